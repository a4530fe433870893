/*
 * Loads one interstitial ad at a time from the provider named by the code in adType, keeping each
 * provider's loaded ad and in-flight flag in shared static fields. loadAd dispatches on adType and
 * starts a request only when that provider is neither loading nor already holding an ad. advance
 * steps flowState from "1" to "2" to "0", swapping adType through FailAdsRegistry at each step and
 * calling loadAd again.
 */
package app.ads3;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.appopen.FullScreenListener;

import ads.AdManagerLoadCallback;
import ads.FacebookInterstitialListener;
import ads.InterstitialLoadCallback;

import ads.manager.AdManager;
import ads.manager.FailAdsRegistry;

public abstract class InterstitialAdManager {
    /**
     * Only "1" and "2" make advance act; with any other value, including the initial "0", advance
     * does nothing.
     */
    public static String flowState = "0";
    public static String adType = "0";
    public static InterstitialAd adMobAd;
    public static com.facebook.ads.InterstitialAd facebookAd;
    public static AdManagerInterstitialAd adManagerAd;
    public static boolean adMobLoading, adManagerLoading, facebookLoading;

    // Moves to the next fallback ad type and loads it.
    public static void advance(Activity context) {
        // A full cycle is two calls: "1" takes the fail mapping of adType, then "2" takes the
        // recheck mapping and resets flowState to "0".
        if(flowState.equals("1")) { flowState="2"; adType=FailAdsRegistry.getInterstitialFail(adType); loadAd(context); }
        else if(flowState.equals("2")) { if(flowState.equals("2")) { flowState="0"; adType=FailAdsRegistry.getInterstitialRecheck(adType); loadAd(context); } }
    }

    public static void loadAd(Activity context) {
        // "g" is matched exactly and the next branch uses contains, so a code such as "gs1"
        // reaches the Ad Manager branch; "c" and unknown codes load nothing.
        if(adType.equals("g")) {
            if(!AdManager.enabledFlag) {
                // While AdManager.enabledFlag is false, any held AdMob ad is dropped instead of a
                // new one being requested.
                adMobAd=null; return;
            }
            else {
            // This guard keeps at most one AdMob request in flight and never replaces an ad that
            // is already loaded.
            FullScreenListener adLoadListener=new FullScreenListener(5); if(adMobLoading || adMobAd != null) return;
            // The loading flag is set before load is called, so a second loadAd call made in the
            // meantime returns at the guard.
            AdRequest adRequest = new AdRequest.Builder().build(); adMobLoading=true;
            InterstitialAd.load(context, "ca-app-pub-3940256099942544/1033173712", adRequest, new InterstitialLoadCallback(adLoadListener, context, 4));
            }
        }
        else if(adType.contains("gs")) {
            // The unit ID is looked up from the full adType code, so different "gs" variants can
            // map to different units.
            String targetAdUnit = AdManager.getInterstitialUnitId(adType);
            if(!AdManager.enabledFlag) {
                adManagerAd=null; return;
            }
            else {
            // The same single-request guard as the AdMob branch, using the Ad Manager fields.
            FullScreenListener adLoadListener=new FullScreenListener(6); if(adManagerLoading || adManagerAd != null) return;
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build(); adManagerLoading=true;
            AdManagerInterstitialAd.load(context, targetAdUnit, adRequest, new AdManagerLoadCallback(adLoadListener, context, 4));
            }
        }
        else if(adType.equals("f")) { loadFacebookAd(context, "IMG_16_9_LINK#YOUR_PLACEMENT_ID"); }
        else if(adType.equals("fs")) { loadFacebookAd(context, AdManager.facebookInterstitialId); }
        else if(adType.equals("c")) {  }
    }

    public static void loadFacebookAd(Activity context, String placementId) {
        FacebookInterstitialListener adLoadListener=new FacebookInterstitialListener(context, 4);
        // The Facebook ad is created and loaded only when none is loading or held; otherwise the
        // call changes no state.
        if(!facebookLoading && facebookAd == null) {
            facebookLoading=true; facebookAd = new com.facebook.ads.InterstitialAd(context, placementId);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(adLoadListener).build());
        }
        String status = AdManager.status;
    }
}
