/*
 * One object that serves two callback roles, and which methods run depends on where it was
 * registered. In both roles activity is the screen that navigation starts from. All three ad
 * endings route to the call screen and then close the loading dialog.
 */
package com.google.android.gms.ads.internal.util;

import android.app.Activity;

import ads.manager.AdManager;

import callbacks.ActivityAction;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.Ads.AdsActivity.SplashActivity;

import result.ResultCallback;

/**
 * As the splash's result callback, the update flow's end goes on to the ads flow. As the action of
 * AdManager.showInterstitialAd, the interstitial's end, failure or skip opens the call screen.
 */
public final class f_2 implements ResultCallback, ActivityAction {
    public final Activity activity;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * The result value is not read. Only the cast matters, so this role needs a SplashActivity.
     */
    @Override
    public final void onResult(Object result) {
        ((SplashActivity) activity).startAdsFlow();
    }

    @Override
    public final void onAdDismissed() {
        // In every ending, routing comes before the loading dialog is dismissed.
        BaseActivity.routeToCallActivity(activity);
        AdManager.dismissLoadingDialog();
    }

    @Override
    public final void onAdFailed() {
        // Only the failure path cancels the countdown, and it does so before routing.
        AdManager.cancelCountdown();
        BaseActivity.routeToCallActivity(activity);
        AdManager.dismissLoadingDialog();
    }

    @Override
    public final void onAdSkipped() {
        BaseActivity.routeToCallActivity(activity);
        AdManager.dismissLoadingDialog();
    }
}
