package com.belbenor.Ads.AdsOther;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.appopen.AppOpenManager;

public class MyApplicationClass extends Application  {
    @Override
    public final void onCreate() {

        super.onCreate();

        // A single AppOpenManager receives lifecycle callbacks for every activity and also
        // observes the process lifecycle.
        AppOpenManager appOpenManager = new AppOpenManager();

        registerActivityLifecycleCallbacks(appOpenManager);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }


}
