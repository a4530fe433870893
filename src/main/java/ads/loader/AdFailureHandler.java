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
 * {@link #flag_} selects the loader and ad slot: its load state is reset
 * (and its stored ad cleared where it keeps one), then that loader's
 * retry step is called to move on to the next fallback ad type.
 */
public final class AdFailureHandler extends AdListener {

    public final int flag_;
    public final Activity context;

    public AdFailureHandler(final Activity context, final int flag_) {
        this.flag_ = flag_;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError error) {
        // 0 and 1 are AdController's AdMob and Ad Manager slots, 2 and 3 AdPreloader's, 4 and 5
        // NativeAdHelper's, and 6 NativeAdManager's AdMob slot. Any other value, negatives
        // included, is NativeAdManager's Ad Manager slot.
        switch (flag_) {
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
                AdPreloader.admobLoadState = 0;
                AdPreloader.admobAd = null;
                AdPreloader.retryLoadAfterInit(context);
                return;
            case 3:
                AdPreloader.admobManagerAd = null;
                AdPreloader.admobManagerLoadState = 0;
                AdPreloader.retryLoadAfterInit(context);
                return;
            case 4:
                NativeAdHelper.admobLoadState = 0;
                NativeAdHelper.admobAd = null;
                NativeAdHelper.retryLoadAfterInit(context);
                return;
            case 5:
                NativeAdHelper.admobManagerAd = null;
                NativeAdHelper.admobManagerLoadState = 0;
                NativeAdHelper.retryLoadAfterInit(context);
                return;
            case 6:
                NativeAdManager.admobLoadState = 0;
                NativeAdManager.admobAd = null;
                NativeAdManager.retryLoadAfterInit(context);
                return;
            default:
                NativeAdManager.admobManagerAd = null;
                NativeAdManager.admobManagerLoadState = 0;
                NativeAdManager.retryLoadAfterInit(context);
                return;
        }
    }
}
