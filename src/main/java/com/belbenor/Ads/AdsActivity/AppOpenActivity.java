/*
 * Shows the activity_ad_new layout, sends the install and skip buttons to AppOpenClickListener and
 * AppOpenSkipListener, and registers a DelayedInitRunnable with code 14 as the back-press
 * callback.
 */
package com.belbenor.Ads.AdsActivity;

import callbacks.DelayedInitRunnable;

import android.os.Bundle;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import listeners.AppOpenClickListener;
import listeners.AppOpenSkipListener;

public class AppOpenActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_new);

        findViewById(R.id.btnInstallNow).setOnClickListener(new AppOpenClickListener(AppOpenActivity.this));
        findViewById(R.id.txtSkipApp).setOnClickListener(new AppOpenSkipListener(AppOpenActivity.this));

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable(14, AppOpenActivity.this));
    }
}
