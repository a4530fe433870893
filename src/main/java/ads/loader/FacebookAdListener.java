package ads.loader;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import app.ads4.AdPreloader;
import app.nativead.NativeAdHelper;
import app.nativead.NativeAdManager;
import ads.manager.AdManager;

/**
 * An implementation of {@link NativeAdListener} specifically for handling Facebook ad events,
 * such as when the ad is clicked, loaded, or fails to load.
 * <p>
 * {@link #kind} selects the loader whose ad slot is updated.
 */
public final class FacebookAdListener implements NativeAdListener {

    public final int kind;
    public final Activity context;

    public FacebookAdListener(final Activity context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Click, impression and media callbacks change no ad state.
     */
    @Override
    public void onAdClicked(final Ad ad) {
        if (kind == 0) {
            String retryFlag = AdController.pendingRetry;
        }
        String tag = AdManager.TAG;
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // 0 is AdController, 1 AdPreloader and 2 NativeAdManager; any other value goes to
        // NativeAdHelper. The ad is stored before the state turns 2, so code that sees 2 finds it
        // set.
        switch (kind) {
            case 0: {
                String retryFlag = AdController.pendingRetry;
                AdController.facebookAd = ad;
                AdController.facebookLoadState = 2;
                return;
            }
            case 1:
                AdPreloader.facebookAd = ad;
                AdPreloader.facebookLoadState = 2;
                return;
            case 2:
                NativeAdManager.facebookAd = ad;
                NativeAdManager.facebookLoadState = 2;
                // Only NativeAdManager is notified of the load here.
                NativeAdManager.showCardSlots(context);
                return;
            default:
                NativeAdHelper.facebookAd = ad;
                NativeAdHelper.facebookLoadState = 2;
                return;
        }
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        // The state goes back to 0 before the retry step so that the fallback may request again.
        switch (kind) {
            case 0: {
                String retryFlag = AdController.pendingRetry;
                adError.getErrorMessage();
                String tag = AdManager.TAG;
                // For AdController only the state is reset, and facebookAd keeps whatever it held.
                AdController.facebookLoadState = 0;
                AdController.retryLoadAfterInit(context);
                return;
            }
            case 1:
                adError.getErrorMessage();
                AdPreloader.facebookAd = null;
                AdPreloader.facebookLoadState = 0;
                AdPreloader.fallBack(context);
                return;
            case 2:
                adError.getErrorMessage();
                NativeAdManager.facebookAd = null;
                NativeAdManager.facebookLoadState = 0;
                NativeAdManager.advanceAdType(context);
                return;
            default:
                adError.getErrorMessage();
                NativeAdHelper.facebookAd = null;
                NativeAdHelper.facebookLoadState = 0;
                NativeAdHelper.advanceAdType(context);
                return;
        }
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
        if (kind == 0) {
            String retryFlag = AdController.pendingRetry;
        }
        String tag = AdManager.TAG;
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
        if (kind == 0) {
            String retryFlag = AdController.pendingRetry;
        }
        String tag = AdManager.TAG;
    }
}
