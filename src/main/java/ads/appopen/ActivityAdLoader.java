/*
 * Loads an app open ad for the splash screen and shows it on the given activity as soon as it
 * arrives, with a full-screen callback attached. A load failure can trigger one retry with the
 * fallback unit from FailAdsRegistry, using AppOpenAdHelper's static adUnitId and adFlag as shared
 * state. Otherwise the activity, which must be a SplashActivity for that cast to succeed, moves on
 * to its next screen.
 */
package ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.belbenor.Ads.AdsActivity.SplashActivity;

import ads.ActivityCallback;
import ads.manager.AdManager;
import ads.manager.FailAdsRegistry;

import java.util.Objects;

public final class ActivityAdLoader extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity activity;

    public ActivityAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Objects.toString(error.getCause());
        // A retry happens only while adFlag is "1". Clearing it first means a failure of the retry
        // skips this branch and goes straight to the next screen.
        if (AppOpenAdHelper.adFlag.equals("1")) {
            AppOpenAdHelper.adFlag = "0";
            AppOpenAdHelper.adUnitId = FailAdsRegistry.getAppOpenFail(AppOpenAdHelper.adUnitId);
            String id = AdManager.getAppOpenUnitId(AppOpenAdHelper.adUnitId);
            // "0" from AdManager means no fallback unit exists, so control falls through to the
            // next screen.
            if (!id.equals("0")) {
                AppOpenAdHelper.loadAndShow(activity, id);
                return;
            }
        }
        ((SplashActivity) activity).startNextScreen();
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        String unitId = AdManager.interstitialAdUnitId;
        appOpenAd.setFullScreenContentCallback(new ActivityCallback(6, this));
        appOpenAd.show(activity);
    }
}
