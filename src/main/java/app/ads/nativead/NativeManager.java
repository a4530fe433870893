/*
 * Static-only loader that warms one interstitial per network, with adType choosing the network.
 * loadAd requests the ad with tag 5, using FullScreenListener codes 7 and 8 for AdMob and Ad
 * Manager. advance walks loadFlag through the fallback and recheck types and loads again at each
 * step. Nothing here shows or clears an ad, so a loaded ad stays in its field and blocks further
 * requests for that network.
 */
package app.ads.nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdManagerLoadCallback;
import ads.FacebookInterstitialListener;
import ads.InterstitialLoadCallback;
import ads.appopen.FullScreenListener;
import ads.manager.AdManager;
import ads.manager.FailAdsRegistry;

/**
 * Second interstitial warm-up started by the splash, run like InterstitialAdManager with its own
 * static state. It only loads; nothing shows its ads.
 */
public abstract class NativeManager {
    /**
     * Nothing in this class sets "1", so code outside it must set loadFlag to "1" before advance
     * can walk the chain. Once it is "0", advance does nothing.
     */
    public static String loadFlag = "0";
    public static String adType = "0";
    public static InterstitialAd adMobAd;
    public static com.facebook.ads.InterstitialAd facebookAd;
    public static AdManagerInterstitialAd adManagerAd;
    public static boolean adMobLoading, adManagerLoading, facebookLoading;

    // Steps loadFlag from "1" to "2" to "0", swapping adType for its fallback each time; any
    // other value does nothing.
    public static void advance(Activity context) {
        if (loadFlag.equals("1")) {
            loadFlag = "2";
            adType = FailAdsRegistry.getInterstitialFail(adType);
            loadAd(context);
        } else if (loadFlag.equals("2")) {
            loadFlag = "0";
            adType = FailAdsRegistry.getInterstitialRecheck(adType);
            loadAd(context);
        }
    }

    public static void loadAd(Activity context) {
        // "c" and unknown types load nothing.
        if (adType.equals("g")) {
            // While the SDK is not initialized, the cached AdMob ad is dropped and no retry is
            // scheduled here.
            if (!AdManager.enabledFlag) {
                adMobAd = null;
                return;
            }
            // A load in flight or a cached ad ends the call, so repeated loadAd calls make at most
            // one request per network.
            if (adMobLoading || adMobAd != null) return;
            adMobLoading = true;
            InterstitialAd.load(context, "ca-app-pub-3940256099942544/1033173712",
                    new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(new FullScreenListener(7), context, 5));
        } else if (adType.contains("gs")) {
            String unitId = AdManager.getInterstitialUnitId(adType);
            if (!AdManager.enabledFlag) {
                adManagerAd = null;
                return;
            }
            if (adManagerLoading || adManagerAd != null) return;
            adManagerLoading = true;
            AdManagerInterstitialAd.load(context, unitId, new AdManagerAdRequest.Builder().build(),
                    new AdManagerLoadCallback(new FullScreenListener(8), context, 5));
        } else if (adType.equals("f")) {
            loadFacebookAd(context, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        } else if (adType.equals("fs")) {
            loadFacebookAd(context, AdManager.facebookInterstitialId);
        }
    }

    public static void loadFacebookAd(Activity context, String placementId) {
        // One Facebook instance is reused. It is created only when none exists and none is
        // loading, so a different placementId has no effect while one is cached.
        if (!facebookLoading && facebookAd == null) {
            facebookLoading = true;
            facebookAd = new com.facebook.ads.InterstitialAd(context, placementId);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                    .withAdListener(new FacebookInterstitialListener(context, 5)).build());
        }
    }
}
