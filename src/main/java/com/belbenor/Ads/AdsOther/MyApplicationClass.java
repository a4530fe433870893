package com.belbenor.Ads.AdsOther;

import android.app.Application;

import androidx.lifecycle.H_2;

import ads.appopen.AppOpenManager;

public class MyApplicationClass extends Application  {
    @Override
    public final void onCreate() {

        super.onCreate();

        // A single AppOpenManager receives lifecycle callbacks for every activity and is also
        // passed to H_2.b0.Y.a.
        AppOpenManager appOpenManager = new AppOpenManager();

        registerActivityLifecycleCallbacks(appOpenManager);

        H_2.b0.Y.a(appOpenManager);
    }


}
