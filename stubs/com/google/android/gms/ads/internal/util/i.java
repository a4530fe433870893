package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for an AdMob internal broadcast receiver. */
public class i extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
