package ads.loader;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads4.AdPreloader;
import app.nativead.NativeAdHelper;
import app.nativead.NativeAdManager;
import ads.manager.AdManager;

/**
 * AdMob load-failure listener shared by several ad loaders.
 * <p>
 * {@link #kind} selects the loader and ad slot: its load state is reset
 * (and its stored ad cleared where it keeps one), then that loader's
 * retry step is called to move on to the next fallback ad type.
 */
public final class AdFailureHandler extends AdListener {

    public final int kind;
    public final Activity context;

    public AdFailureHandler(final Activity context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError error) {
        // 0 and 1 are AdController's AdMob and Ad Manager slots, 2 and 3 AdPreloader's, 4 and 5
        // NativeAdManager's, and 6 NativeAdHelper's AdMob slot. Any other value, negatives
        // included, is NativeAdHelper's Ad Manager slot.
        switch (kind) {
            case 0: {
                String retryFlag = AdController.pendingRetry;
                String tag = AdManager.TAG;
                // The state is reset before the retry step because loadAd starts a request only
                // from state 0. Without the reset, a fallback of the same type could not load
                // again.
                AdController.admobLoadState = 0;
                AdController.retryLoadAfterInit(context);
                return;
            }
            case 1: {
                String retryFlag = AdController.pendingRetry;
                String tag = AdManager.TAG;
                AdController.admobManagerLoadState = 0;
                AdController.retryLoadAfterInit(context);
                return;
            }
            case 2:
                AdPreloader.nativeLoadState = 0;
                AdPreloader.cachedNativeAd = null;
                AdPreloader.fallBack(context);
                return;
            case 3:
                AdPreloader.cachedManagerNativeAd = null;
                AdPreloader.managerLoadState = 0;
                AdPreloader.fallBack(context);
                return;
            case 4:
                NativeAdManager.primaryLoadState = 0;
                NativeAdManager.primaryNativeAd = null;
                NativeAdManager.advanceAdType(context);
                return;
            case 5:
                NativeAdManager.secondaryNativeAd = null;
                NativeAdManager.secondaryLoadState = 0;
                NativeAdManager.advanceAdType(context);
                return;
            case 6:
                NativeAdHelper.primaryLoadState = 0;
                NativeAdHelper.primaryNativeAd = null;
                NativeAdHelper.advanceAdType(context);
                return;
            default:
                NativeAdHelper.secondaryNativeAd = null;
                NativeAdHelper.secondaryLoadState = 0;
                NativeAdHelper.advanceAdType(context);
                return;
        }
    }
}
