/*
 * Runs the startup screen. onCreate starts a remote-config fetch and activation chain, and
 * startAdsFlow chooses where to go next and then preloads ads according to AdsConfig.
 * checkForUpdate uses updateMode to choose between an update-info request, a version gate that can
 * block with a dialog, and going straight to startAdsFlow. startNextScreen opens either the terms
 * screen or the ad list and finishes this activity. instance, resultLauncher and
 * AdManager.currentActivity are static state that other classes can reach.
 */
package com.belbenor.Ads.AdsActivity;

import callbacks.ResultContract;

import executors.ImmediateExecutor;

import remoteconfig.ActivateContinuation;
import remoteconfig.ConfigComponent;
import remoteconfig.RemoteConfigClient;
import remoteconfig.SettingsBuilder;

import app.call.report.MultiTypeDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.CallTerms.CallTermsUseOfTermsActivity;
import com.belbenor.R;

import core.AppContainer;
import core.ChainStep;

import fetch.FetchContinuation;
import fetch.FetchHandler;
import fetch.MetadataStore;

import jobs.ConfigCallable;

import result.ResultLauncher;

import ads.appopen.AppOpenManager;
import ads.appopen.AppOpenAdHelper;
import ads.SplashTimer;
import ads.loader.AdController;
import app.ads.splash.SplashInterstitialHelper;
import ads.manager.AdManager;
import ads.manager.AdsConfig;
import ads.manager.DismissDialogSplashListener;
import manager.ExitAppListener;

import app.ads2.BannerManager;
import app.ads3.InterstitialAdManager;
import app.ads.interstitial.InterstitialHelper;
import app.ads4.AdPreloader;
import app.nativead.NativeAdHelper;

import app.ads.nativead.NativeManager;

import ads.UiInterstitialHelper;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class SplashActivity extends BaseActivity {
    /**
     * instance is set in onCreate and is never cleared in this class.
     */
    public static SplashActivity instance = null;

    /**
     * resultLauncher is registered again on every onCreate, with ResultContract(4) and an f_2
     * built from instance.
     */
    public static ResultLauncher resultLauncher;

    public final void startNextScreen() {
        Intent intent;
        // A termsFlag of 0 sends the user to the terms screen, and any other value goes straight
        // to the ad list. finish() removes the splash from the back stack.
        if (AdsConfig.getConfig().termsFlag == 0) {
            intent = new Intent(SplashActivity.this, CallTermsUseOfTermsActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, AdsAppListActivity.class);
        }
        startActivity(intent);
        finish();
    }

    public final void startAdsFlow() {
        String CurrentAdId;
        // imageLinkID holds the type code that opens AppOpenActivity instead of loading an ad.
        String imageLinkID = "c";
        String imgLinkId;
        // The splash app-open ad runs only when appOpenFlag is set and not "0" and splashAdFlag is
        // 1. Every other case goes straight to startNextScreen.
        if (AdsConfig.getConfig().appOpenFlag != null && !AdsConfig.getConfig().appOpenFlag.equals("0") && AdsConfig.getConfig().splashAdFlag != null && AdsConfig.getConfig().splashAdFlag == 1) {
            if (AdsConfig.getConfig() != null && AdsConfig.getConfig().appOpenFlag != null && !AdsConfig.getConfig().appOpenFlag.equals("0")) {
                // The next app-open type is stored both in AppOpenAdHelper.adUnitId and locally,
                // and it chooses the branch: "0" moves on, imageLinkID opens AppOpenActivity, and
                // any other value is mapped to a unit id.
                imgLinkId = AppOpenAdHelper.adUnitId = AdManager.nextAppOpenAdType();

                if (imgLinkId.equals("0")) {
                    startNextScreen();
                } else if (imgLinkId.equals(imageLinkID)) {
                    startActivity(new Intent(SplashActivity.this, AppOpenActivity.class));
                    finish();
                } else {
                    CurrentAdId = AdManager.getAppOpenUnitId(imgLinkId);

                    // A missing or "0" unit id also moves on. Otherwise enabledFlag chooses
                    // between AppOpenAdHelper.loadAndShow, after setting adFlag to "1", and
                    // starting a SplashTimer with the unit id.
                    if (CurrentAdId == null || CurrentAdId.equals("0")) {
                        startNextScreen();
                    } else if (AdManager.enabledFlag) {
                        AppOpenAdHelper.adFlag = "1";
                        AppOpenAdHelper.loadAndShow(SplashActivity.this, CurrentAdId);
                    } else {
                        new SplashTimer(SplashActivity.this, CurrentAdId).start();
                    }
                }
            } else {
                startNextScreen();
            }
        } else {
            startNextScreen();
        }
        // These preload sections run after navigation has started. finish() does not end this
        // method, so they still run and use this activity as their context.
        if (AdsConfig.getConfig().preloadNative != null && AdsConfig.getConfig().preloadNative.equals("1")) {
            NativeAdHelper.enableFallback(SplashActivity.this);

            if (AdManager.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().nativeInterval != null && AdsConfig.getConfig().nativeInterval.intValue() != 0) {
                // pendingCounter counts calls modulo nativeInterval and loads only when it wraps
                // to 0. With an interval of 3 and a counter of 0, successive calls give 1, 2, then
                // 0 with a load, so there is one load every three calls; with an interval of 1,
                // every call loads.
                if (++AdManager.pendingCounter >= AdsConfig.getConfig().nativeInterval.intValue()) {
                    AdManager.pendingCounter = 0;
                }
                if (AdManager.pendingCounter == 0) {
                    AdController.adType = AdManager.nextNativeAdType();
                    AdController.pendingRetry = "1";
                    AdController.loadAd(SplashActivity.this);
                }
            }


            AdPreloader.preload(SplashActivity.this);
        }

        if (AdsConfig.getConfig().bannerFlag != null && AdsConfig.getConfig().bannerFlag.equals("1")) {

            // Because && short-circuits, advanceBannerCycle runs only after the network and limit
            // checks pass, and the banner loads when it returns 0. The next block makes the same
            // checks and advances the cycle again.
            if (AdManager.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().bannerCycleLimit != null &&
                    AdsConfig.getConfig().bannerCycleLimit.intValue() != 0 && AdManager.advanceBannerCycle() == 0) {
                BannerManager.adType = AdManager.nextBannerAdType();
                BannerManager.reloadFlag = "1";
                BannerManager.loadBanner(SplashActivity.this);
            }

            if (AdManager.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().bannerCycleLimit != null
                    && AdsConfig.getConfig().bannerCycleLimit.intValue() != 0 && AdManager.advanceBannerCycle() == 0) {
                BannerManager.adType = AdManager.nextBannerAdType();
                BannerManager.reloadFlag = "1";
                BannerManager.loadBanner(SplashActivity.this);
            }

        }

        if (AdsConfig.getConfig().preloadInterstitial != null && AdsConfig.getConfig().preloadInterstitial.equals("1")) {

            UiInterstitialHelper.checkRotation(SplashActivity.this);

            // The NativeManager load depends only on the network and a nonzero nativeLimit; no
            // counter is involved.
            if (AdManager.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().nativeLimit != null && AdsConfig.getConfig().nativeLimit.intValue() != 0) {
                NativeManager.adType = AdManager.nextInterstitialAdType();
                NativeManager.loadFlag = "1";
                NativeManager.loadAd(SplashActivity.this);
            }

            if (AdManager.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().retryLimit != null && AdsConfig.getConfig().retryLimit.intValue() != 0) {
                // retryCounter wraps in the same way as pendingCounter, but against retryLimit,
                // and InterstitialAdManager loads only on the wrap to 0.
                if (++AdManager.retryCounter >= AdsConfig.getConfig().retryLimit.intValue()) {
                    AdManager.retryCounter = 0;
                }
                if (AdManager.retryCounter == 0) {
                    InterstitialAdManager.adType = AdManager.nextInterstitialAdType();
                    InterstitialAdManager.flowState = "1";
                    InterstitialAdManager.loadAd(SplashActivity.this);
                }
            }

            InterstitialHelper.checkRotation(SplashActivity.this);

            SplashInterstitialHelper.checkRotation(SplashActivity.this);

        }
        // An app-open ad is loaded for later use only when none is held yet, whichever branch was
        // taken above.
        if (AdsConfig.getConfig().appOpenFlag != null && !AdsConfig.getConfig().appOpenFlag.equals("0") &&
                AppOpenManager.appOpenAd == null)
            AppOpenManager.loadAd();
    }

    public final void checkForUpdate() {
        // Set first, so the dialog and the casts to SplashActivity below refer to this activity
        // and the casts succeed.
        AdManager.currentActivity = this;

        int updateMode = AdsConfig.getConfig().updateMode;
        // Mode 1 hands over to AdManager.requestAppUpdateInfo and does not call startAdsFlow here.
        if (updateMode == 1) {
            AdManager.requestAppUpdateInfo();
        } else if (updateMode == 2) {
            String minVersion = AdsConfig.getConfig().minVersion;
            if (minVersion != null && !minVersion.isEmpty()) {
                Context context = AdManager.currentActivity;
                String versionName;
                try {
                    // If the package lookup fails, the installed version is treated as "0", so any
                    // minVersion with a part above 0 shows the dialog.
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionName = "0";
                }
                // Both are compared part by part as whole numbers, a missing part counting as 0.
                // For example, version "2.5" against minVersion "3.0", or "1.2.3" against "1.10",
                // shows the dialog.
                String[] installed = versionName.split("\\."), required = minVersion.split("\\.");
                int order = 0;
                for (int i = 0; order == 0 && i < Math.max(installed.length, required.length); i++) {
                    order = Integer.compare(i < installed.length ? Integer.parseInt(installed[i]) : 0,
                            i < required.length ? Integer.parseInt(required[i]) : 0);
                }
                // The dialog cannot be dismissed with back or by touching outside it. Accept goes
                // to ExitAppListener and cancel to DismissDialogSplashListener. The return skips
                // startAdsFlow, which otherwise runs when the version is high enough or minVersion
                // is null or empty.
                if (order < 0) {
                    Toast.makeText(AdManager.currentActivity, "Update Required", Toast.LENGTH_LONG).show();

                    Dialog dialogue = new Dialog(AdManager.currentActivity);
                    dialogue.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialogue.setContentView(R.layout.dialog_update);

                    dialogue.setCancelable(false);
                    dialogue.setCanceledOnTouchOutside(false);

                    TextView btnAccept = dialogue.findViewById(R.id.btnAccept);
                    TextView btnCancel = dialogue.findViewById(R.id.btnExit);
                    btnCancel.setVisibility(View.VISIBLE);

                    btnAccept.setOnClickListener(new ExitAppListener());
                    btnCancel.setOnClickListener(new DismissDialogSplashListener(dialogue));

                    dialogue.show();
                    return;
                }
            }
            ((SplashActivity) AdManager.currentActivity).startAdsFlow();
        } else if (updateMode == 0) {
            ((SplashActivity) AdManager.currentActivity).startAdsFlow();
        } else {
            // Any updateMode other than 0, 1 or 2 only shows a toast, and this method starts no
            // navigation.
            Toast.makeText(AdManager.currentActivity, "oops,something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_new);

        instance = this;

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it sits in onCreate.
        resultLauncher = registerForActivityResult(new ResultContract(4), new com.google.android.gms.ads.internal.util.f_2(instance));

        AppContainer app = AppContainer.getInstance();
        app.ensureActive();
        RemoteConfigClient remoteConfig = ((ConfigComponent) app.components.get(ConfigComponent.class)).getDefault();
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        // defaultInterval is used only as the fallback when no stored
        // minimum_fetch_interval_in_seconds value exists.
        long defaultInterval = FetchHandler.defaultMinimumInterval;
        // A minimum fetch interval of 3600 seconds is applied by a ConfigCallable(2, ...) task on
        // the config executor. Its Task is not awaited before the fetch below starts.
        settingsBuilder.minimumFetchInterval = 3600L;
        SettingsBuilder settings = new SettingsBuilder();
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval;
        ConfigCallable applySettings = new ConfigCallable(2, remoteConfig, settings);
        Executor executor = remoteConfig.executor;
        Tasks.call(executor, applySettings);

        // Fetch the remote values, honouring the stored minimum interval
        FetchHandler fetchHandler = remoteConfig.fetchHandler;
        MetadataStore metadata = fetchHandler.metadata;
        long minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The handler's custom headers are copied, so adding the fetch-type header leaves the
        // handler's own map unchanged.
        HashMap headers = new HashMap<>(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.cache.get();
        // continueWithTask runs its continuation whether the cached-values task succeeds or fails,
        // so the fetch is attempted in both cases.
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumInterval, headers);
        // The chain runs cached values, then the fetch, then ChainStep, then activation. The
        // completion listener is scoped to this activity, so the Tasks API drops it when the
        // activity stops. Failures go to MultiTypeDispatcher.
        cachedTask.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(ImmediateExecutor.INSTANCE, new ChainStep(29)).onSuccessTask(executor, new ActivateContinuation(remoteConfig))
                .addOnCompleteListener(this, new b5_2(this, remoteConfig, 11, false)).addOnFailureListener(new MultiTypeDispatcher(20, this));
    }

}
