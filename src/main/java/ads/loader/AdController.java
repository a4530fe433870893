package ads.loader;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.manager.AdManager;
import ads.manager.FailAdsRegistry;

/**
 * Loads native ads from AdMob, Ad Manager or Facebook Audience Network,
 * moving on to a fallback ad type when a load fails.
 */
public abstract class AdController {

    /** Retry flag: when "1", a failed load moves on to the next fallback ad type. */
    public static String pendingRetry = "0";

    /**
     * Current logical ad type token: "g" for AdMob, "gs" for Ad Manager,
     * "f" and "fs" for Facebook; "c" and other types load nothing here.
     * Replaced through {@link FailAdsRegistry} as fallbacks are tried.
     */
    public static String adType = "0";

    /** The loaded Facebook ad instance, if available. */
    public static Ad facebookAd;

    /** Facebook load lifecycle: 0=not loaded, 1=loading, 2=loaded. */
    public static int facebookLoadState = 0;

    /** The loaded AdMob native ad, if available. */
    public static com.google.android.gms.ads.nativead.NativeAd admobAd;

    /** AdMob lifecycle: 0=not loaded, 1=loading, 2=loaded. */
    public static int admobLoadState = 0;

    /** The loaded AdMob Ad Manager native ad, if available. */
    public static com.google.android.gms.ads.nativead.NativeAd admobManagerAd;

    /** AdMob Ad Manager lifecycle: 0=not loaded, 1=loading, 2=loaded. */
    public static int admobManagerLoadState = 0;

    static {
        String tag = AdManager.TAG;
    }

    /**
     * Does nothing while a Facebook load is running or done (state 1 or 2). An uninitialized SDK
     * counts as a failure: the state goes to 0 and the retry step runs.
     */
    public static void loadFacebookNative(final Activity context,
                                          final String placementId) {
        if (!AudienceNetworkAds.isInitialized(context))
        {
            String tag = AdManager.TAG;
            AdController.facebookLoadState = 0;
            retryLoadAfterInit(context);
            return;
        }

        String tag = AdManager.TAG;
        if (AdController.facebookLoadState != 0)
        {
            return;
        }

        // Create and load the Facebook Native ad
        final NativeAd facebookNativeAd = new NativeAd(context, placementId);
        final NativeAdListener listener = new FacebookAdListener(context, 0);

        // The state is set to 1 before loadAd, so a callback made from within loadAd is not
        // overwritten afterwards.
        AdController.facebookLoadState = 1;
        facebookNativeAd.loadAd(
                facebookNativeAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(listener)
                        .build()
        );
    }

    /**
     * Dispatches on adType. "g" must match exactly, while any token containing "gs" takes the Ad
     * Manager path and so never reaches the Facebook checks. When AdManager.enabledFlag is false,
     * an AdMob type fails at once and goes to the retry step.
     */
    public static void loadAd(final Activity context)
    {
        if (adType.equals("g"))
        {
            if (AdManager.enabledFlag)
            {
                if (AdController.admobLoadState == 0)
                {
                    final AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-3940256099942544/2247696110");
                    builder.forNativeAd(new FeedNativeAdLoaded());
                    final VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                    final NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    final AdLoader adLoader = builder.withNativeAdOptions(nativeAdOptions).withAdListener(new AdFailureHandler(context, 0)).build();
                    // The state is set to 1 before loadAd, so a callback made from within loadAd
                    // is not overwritten afterwards.
                    AdController.admobLoadState = 1;
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }

            else
            {
                AdController.admobLoadState = 0;
                retryLoadAfterInit(context);
            }
            return;
        }

        if (adType.contains("gs"))
        {
            final String nativeUnitId = AdManager.getNativeUnitId(adType);
            if (AdManager.enabledFlag)
            {
                if (AdController.admobManagerLoadState == 0)
                {
                    final AdLoader adLoader =
                            new AdLoader.Builder(context, nativeUnitId)
                        .forNativeAd(new ManagerNativeAdLoaded())
                        .withAdListener(new AdFailureHandler(context, 1))
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();
                    AdController.admobManagerLoadState = 1;
                    adLoader.loadAd(new AdManagerAdRequest.Builder().build());
                }
            }
            else
            {
                AdController.admobManagerLoadState = 0;
                retryLoadAfterInit(context);
            }
            return;
        }

        if (adType.equals("f"))
        {
            String tag = AdManager.TAG;
            final String nativeUnitId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            loadFacebookNative(context, nativeUnitId);
            return;
        }

        if (adType.equals("fs"))
        {
            loadFacebookNative(context, AdManager.facebookNativeId);
            return;
        }

        // "c" and any other type load nothing here
        adType.equals("c");
        String tag = AdManager.TAG;
    }

    /**
     * Final step of the retry flow.
     * <p>
     * If {@link #pendingRetry} is "1", the flag is cleared, {@link #adType} is
     * replaced by its fallback from {@link FailAdsRegistry} and
     * {@link #loadAd(Activity)} is called again.
     *
     * @param context Activity context used to re-trigger {@link #loadAd(Activity)}.
     */
    public static void retryLoadAfterInit(final Activity context) {
        // The flag is cleared before loadAd, so a failure inside that call finds "0" and stops.
        // Each retry that is set to "1" advances at most one fallback with no recursion. For
        // example, with adType "g" and ads disabled, one call moves to getNativeFail("g") and goes
        // no further.
        if (AdController.pendingRetry.equals("1")) {
            AdController.pendingRetry = "0";
            AdController.adType = FailAdsRegistry.getNativeFail(AdController.adType);
            loadAd(context);
        }
    }
}
