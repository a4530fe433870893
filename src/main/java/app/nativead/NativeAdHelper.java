/*
 * Picks one native ad network from the adType code and starts a request, keeping the ad and its
 * load state in shared static fields without drawing anything. It also binds a loaded AdMob ad
 * into a NativeAdView. enableFallback is the entry point: it picks a type, arms one fallback and
 * calls loadNextAd, which sends the request to AdMob, Ad Manager or Audience Network. If a network
 * is off or its SDK is not initialized, that branch clears its fields and advanceAdType swaps
 * adType for its registered fallback, then dispatches once more. All state is static, so every
 * caller in the process shares one set of ads and flags.
 */
package app.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.loader.AdFailureHandler;
import ads.loader.FacebookAdListener;
import ads.manager.AdManager;
import ads.manager.AdsConfig;
import ads.manager.FailAdsRegistry;
import graphics.DrawableTint;
import app.ads4.NoOpVideoCallback;
import com.belbenor.R;

public abstract class NativeAdHelper {
    /**
     * Fallback gate: "1" allows one switch to the fallback ad type, and "0" means it is used up or
     * was never armed.
     */
    public static String fallbackPending = "0";

    /**
     * Network code that loadNextAd dispatches on. "g" is AdMob, codes containing "gs" are Ad
     * Manager, "f" and "fs" are Audience Network, and "c" requests a placeholder.
     */
    public static String adType = "0";
    public static Ad facebookAd;
    /**
     * Request guard: 0 lets loadNextAd start a request, and 1 is set just before a request goes
     * out. The same scheme applies to primaryLoadState and secondaryLoadState.
     */
    public static int facebookLoadState;
    public static NativeAd primaryNativeAd;
    public static int primaryLoadState;
    public static NativeAd secondaryNativeAd;
    public static int secondaryLoadState;
    /**
     * Set to 2 when adType is "c"; no request is made for that code.
     */
    public static int fallbackMode;

    // -----------------------------------------------------------------------
    // Core loader
    // -----------------------------------------------------------------------
    public static void loadNextAd(Activity activity) {
        // "g" must match exactly, while the Ad Manager branch matches any code that contains "gs".
        // For example, "gs2" skips this branch and reaches the next one.
        if (adType.equals("g")) {
            if (AdManager.enabledFlag) {
                // A non-zero state means a request is already out, so no second one is started.
                if (primaryLoadState == 0) {
                    AdLoader.Builder builder = new AdLoader.Builder(
                            activity, "ca-app-pub-3940256099942544/2247696110");
                    builder.forNativeAd(new PreloadPrimaryNativeAdListener());
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(true).build();
                    builder.withNativeAdOptions(
                            new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                    AdLoader loader = builder.withAdListener(
                            new AdFailureHandler(activity, 6))
                            .build();
                    // The flag is raised before loadAd, so a nested or repeated call during the
                    // request sees 1 and returns without loading again.
                    primaryLoadState = 1;
                    loader.loadAd(new AdRequest.Builder().build());
                }
            } else {
                // AdMob is turned off: clear the stale ad and state, then try the fallback type if
                // one is still armed.
                primaryLoadState = 0;
                primaryNativeAd = null;
                advanceAdType(activity);
            }
        } else if (adType.contains("gs")) {
            // The unit id is looked up from the full adType string, so each "gs" variant can map
            // to its own Ad Manager unit.
            String nativeUnitId = AdManager.getNativeUnitId(adType);
            if (AdManager.enabledFlag) {
                if (secondaryLoadState == 0) {
                    AdLoader loader = new AdLoader.Builder(activity, nativeUnitId)
                            .forNativeAd(new PreloadSecondaryNativeAdListener())
                            .withAdListener(new AdFailureHandler(activity, 7))
                            .withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build();
                    // Marked as loading before the request, for the same reason as the primary
                    // branch.
                    secondaryLoadState = 1;
                    loader.loadAd(new AdManagerAdRequest.Builder().build());
                }
            } else {
                // With the flag off, Ad Manager is treated like an unavailable network and passed
                // on to the fallback.
                secondaryNativeAd = null;
                secondaryLoadState = 0;
                advanceAdType(activity);
            }
        } else {
            String facebookPlacementId;
            if (adType.equals("f")) {
                facebookPlacementId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            } else if (adType.equals("fs")) {
                facebookPlacementId = AdManager.facebookNativeId;
            } else {
                // Codes other than "f" and "fs" start no request. Only "c" leaves a mark, in
                // fallbackMode, and any other code returns without changing anything.
                if (adType.equals("c")) {
                    fallbackMode = 2;
                }
                return;
            }
            // Both "f" and "fs" reach here and share one Facebook state, so only one Audience
            // Network request can be pending at a time.
            loadFacebookAd(activity, facebookPlacementId);
        }
    }

    public static void loadFacebookAd(Activity activity, String placementId) {
        // The SDK must be initialized first. Otherwise the network is skipped the same way as a
        // disabled AdMob branch.
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == 0) {
                NativeAdBase nativeAdBase = new com.facebook.ads.NativeAd(activity, placementId);
                FacebookAdListener adListener = new FacebookAdListener(activity, 3);
                // The flag is set before loadAd, so repeat calls during the request see 1 and
                // skip.
                facebookLoadState = 1;
                nativeAdBase.loadAd(
                        nativeAdBase.buildLoadAdConfig()
                                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                                .withAdListener(adListener)
                                .build());
            }
        } else {
            // Clears any earlier Facebook ad so it is not kept after the network is skipped.
            facebookAd = null;
            facebookLoadState = 0;
            advanceAdType(activity);
        }
    }

    /**
     * Moves to the fallback ad type at most once per armed gate. With the gate at "0", the call
     * does nothing.
     */
    public static void advanceAdType(Activity activity) {
        if (fallbackPending.equals("1")) {
            // The gate is closed before the recursive loadNextAd. If the fallback type also fails
            // at once, the nested advanceAdType sees "0" and stops instead of looping.
            fallbackPending = "0";
            adType = FailAdsRegistry.getNativeFail(adType);
            loadNextAd(activity);
        }
    }

    // Starts loading a native ad when online and enabled in the config,
    // allowing one fallback to the next ad type on failure.
    public static void enableFallback(Activity activity) {
        // The null check precedes the != 0 test because unboxing a null Integer would throw. Since
        // && short-circuits, advanceNativeCycle is called only when online and native ads
        // are enabled, and loading starts only when it returns 0.
        if (AdManager.isNetworkConnected(activity)
                && AdsConfig.getConfig() != null
                && AdsConfig.getConfig().nativeInterval != null
                && AdsConfig.getConfig().nativeInterval != 0
                && AdManager.advanceNativeCycle() == 0) {
            // The type is chosen and the gate armed before loading, so if that type fails at once,
            // advanceAdType can switch to its fallback exactly once.
            adType = AdManager.nextNativeAdType();
            fallbackPending = "1";
            loadNextAd(activity);
        }
    }

    // -----------------------------------------------------------------------
    // Populate a loaded AdMob NativeAd into a NativeAdView
    // -----------------------------------------------------------------------
    public static void populateNativeAdView(Activity activity, NativeAd nativeAd,
                                       NativeAdView adView, boolean compactLayout) {

        // "0" in the config means "no colour set" and falls back to the white_bg resource. Any
        // other string goes to Color.parseColor, which throws IllegalArgumentException if it
        // cannot parse it.
        int adBgColor = AdsConfig.getConfig().backgroundColor != null
                && !AdsConfig.getConfig().backgroundColor.equals("0")
                ? Color.parseColor(AdsConfig.getConfig().backgroundColor)
                : activity.getResources().getColor(R.color.white_bg);
        adView.setBackgroundColor(adBgColor);

        // Asset views are registered with the NativeAdView before setNativeAd is called, so the
        // SDK knows which child views belong to which asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The compact layout has no media view
        if (!compactLayout) {
            // Only the full layout has admob_media. The compact layout skips this block, so no
            // media view is registered there.
            adView.setMediaView((MediaView) adView.findViewById(R.id.admob_media));
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // A missing body is hidden with INVISIBLE, which keeps its space so the layout does not
        // shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);

            // A config text other than "0" replaces the ad's own call-to-action label on the
            // button.
            if (AdsConfig.getConfig().callToActionText != null
                    && !AdsConfig.getConfig().callToActionText.equals("0")) {
                ((Button) adView.getCallToActionView()).setText(AdsConfig.getConfig().callToActionText);
            } else {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // A non-zero ctaButtonStyleFlag picks the rounded background; 0 picks the basic one.
            int cornerStyle = (AdsConfig.getConfig() != null
                    && AdsConfig.getConfig().ctaButtonStyleFlag != 0)
                    ? R.drawable.round_button_bg
                    : R.drawable.basic_button_bg;
            adView.getCallToActionView().setBackgroundResource(cornerStyle);

            // The background set just above is read back and tinted with the config button colour,
            // or colorPrimary when the colour is "0" or null, then set again.
            Drawable ctaBg = adView.getCallToActionView().getBackground();
            DrawableTint.setTint(ctaBg,
                    AdsConfig.getConfig().buttonColor != null
                            && !AdsConfig.getConfig().buttonColor.equals("0")
                            ? Color.parseColor(AdsConfig.getConfig().buttonColor)
                            : activity.getResources().getColor(R.color.colorPrimary));
            adView.getCallToActionView().setBackground(ctaBg);
        }

        // Unlike the body and advertiser, a missing icon uses GONE, so its space collapses.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is filled in, so the ad is bound to the finished view.
        adView.setNativeAd(nativeAd);

        // The video controller is read even for the compact layout. Callbacks are attached only
        // when the media really contains video.
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NoOpVideoCallback());
        }
    }

}
