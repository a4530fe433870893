/*
 * Chooses and starts one banner load according to the static adType string. "g" loads a Google
 * AdView, any type containing "gs" loads an Ad Manager view, and "f" or "fs" loads an Audience
 * Network banner; other types load nothing. Each network has its own state (0 idle, 1 loading, 2
 * loaded), which is set to 1 before a load and later moved by the listeners, so a call while
 * loading or loaded returns early. When a network can't start or its listener reports failure,
 * reloadIfFlagged, if reloadFlag is "1", clears the flag, swaps adType for FailAdsRegistry's
 * fallback and calls loadBanner again.
 */
package app.ads2;

import android.app.Activity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import ads.manager.AdManager;
import ads.manager.FailAdsRegistry;

public abstract class BannerManager {
	/**
	 * Drives the branch chosen in loadBanner and is replaced by reloadIfFlagged on failure.
	 */
	public static String adType = "0";
	/**
	 * "1" allows one fallback step; reloadIfFlagged sets it back to "0".
	 */
	public static String reloadFlag = "0";
	// load states: 0 = idle, 1 = loading, 2 = loaded
	public static int facebookState, adViewState, adManagerState;

	static {
		String unitId = AdManager.interstitialAdUnitId;
		facebookState = 0;
		adViewState = 0;
		adManagerState = 0;
	}

	public static void loadBanner(Activity activity) {
		// The exact match "g" is tested first. Any other string containing "gs", such as "gs"
		// itself, takes the Ad Manager branch.
		if(adType.equals("g")) {
			if(AdManager.enabledFlag) {
				// The slot is claimed before the view is built. A state of 1 or 2 means a load is
				// in flight or done, so the call returns.
				if(adViewState==0)
					adViewState = 1;
				else return;
				AdView adView = new AdView(activity);
				adView.setAdSize(AdManager.getAnchoredBannerSize(activity));
				adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.setAdListener(new AdViewListener(adView,activity,0));
				adView.loadAd(adRequest);
			}
			else {
				// The enabledFlag is off, so the slot stays idle and the flagged fallback, if any,
				// moves on to another type.
				adViewState = 0;
				reloadIfFlagged(activity);
			}
		}
		else if (adType.contains("gs")) {
			// The Ad Manager unit id is looked up by the full adType string.
			String adUnitId = AdManager.getBannerUnitId(adType);

			if(AdManager.enabledFlag) {
				if(adManagerState==0)
					adManagerState = 1;
				else return;

				AdManagerAdView adView = new AdManagerAdView(activity);
				adView.setAdSize(AdManager.getAnchoredBannerSize(activity));
				adView.setAdUnitId(adUnitId);
				AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

				adView.setAdListener(new AdManagerViewListener(adView,activity,0));
				adView.loadAd(adRequest);
			}
			else {
				adManagerState = 0;
				reloadIfFlagged(activity);
			}
		}
		else if (adType.equals("f")) {
			String unitId = AdManager.interstitialAdUnitId;
			String facebookTestId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"; // for test
			loadFacebookBanner(activity,facebookTestId);
		}
		else if (adType.equals("fs")) {
			String adUnitId = AdManager.facebookBannerId;
			loadFacebookBanner(activity,adUnitId);
		}
		else {
			// "c" and any other type load no banner here
			String unitId = AdManager.interstitialAdUnitId;
		}
	}

	public static void loadFacebookBanner(Activity activity, String adUnitId) {
		// If Audience Network is not initialized, the state stays 0 and the flagged fallback runs,
		// as for a disabled Google banner.
		if (AudienceNetworkAds.isInitialized(activity)) {
			int state = facebookState;
			String unitId = AdManager.interstitialAdUnitId;
			if(state==0)
				facebookState = 1;
			else return;

			com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50);

			FacebookBannerListener facebookBannerListener =
					new FacebookBannerListener(activity,adView,0);

			com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig =
					adView.buildLoadAdConfig().withAdListener(facebookBannerListener).build();

			adView.loadAd(loadAdConfig);
		}
		else {
			String unitId = AdManager.interstitialAdUnitId;
			facebookState = 0;
			reloadIfFlagged(activity);
		}
	}

	public static void reloadIfFlagged(Activity activity) {
		// Clearing the flag before loadBanner limits each flag to one step. If loadBanner fails at
		// once and calls back here, the flag reads "0" and the recursion stops.
		if(reloadFlag.equals("1")) {
			reloadFlag = "0";

			String newAdType = FailAdsRegistry.getBannerFail(adType);
			adType = newAdType;
			loadBanner(activity);
		}
	}
}
