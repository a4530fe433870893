/*
 * Loads native ads ahead of display and keeps them in its own static fields, separate from
 * NativeAdController's. preload checks network and config, picks an ad type and allows one
 * fallback retry, then loadNativeAd dispatches by type to a Google, Ad Manager or Audience Network
 * request. Load states run 0 idle and 1 loading, and the Google preload listeners set 2 when an ad
 * arrives. When an SDK is disabled or uninitialized, the cache is cleared and fallBack may
 * substitute another type once. populateAdView binds a loaded Google native ad to a NativeAdView,
 * including its media view.
 */
package app.ads4;

import android.app.Activity;
import android.content.res.Resources;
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
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import ads.loader.AdFailureHandler;
import ads.loader.FacebookAdListener;
import ads.manager.AdManager;
import ads.manager.AdsConfig;
import ads.manager.FailAdsRegistry;
import graphics.DrawableTint;

/**
 * Pre-loads native ads.
 *
 * This helper does NOT show the ad on screen;
 * it only caches the loaded ad in memory.
 */
public abstract class AdPreloader {

    /**
     * "1" allows one type substitution after a failure; fallBack sets it back to "0" before
     * retrying, so a second failure stops there.
     */
    public static String fallbackFlag = "0";

    /**
     * Type code read by loadNativeAd: "g", any code containing "gs", "f", "fs" or "c"; with any
     * other value, including the initial "0", loadNativeAd does nothing.
     */
    public static String adType = "0";
    /**
     * 0 idle, 1 request in flight, 2 ad cached by PreloadNativeAdListener.
     */
    public static int nativeLoadState = 0;

    public static NativeAd cachedNativeAd = null;

    public static NativeAd cachedManagerNativeAd = null;
    /**
     * Same 0/1/2 states for the Ad Manager request; PreloadManagerNativeAdListener sets 2.
     */
    public static int managerLoadState = 0;

    public static Ad facebookAd = null;
    public static int facebookLoadState = 0;

    /**
     * Set to 2 for type "c", for which no network request is made.
     */
    public static int pendingFallbackState = 0;


    /**
     * Starts an Audience Network native request with all media cached, but only when the SDK is
     * initialized and no request is in flight or cached; an uninitialized SDK clears the state and
     * falls back.
     */
    public static void loadFacebookAd(Activity activity, String placementId) {
        String str = placementId;
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == 0) {
                NativeAdBase nativeAd = new com.facebook.ads.NativeAd(activity, str);
                FacebookAdListener facebookNativeAdListener = new FacebookAdListener(activity, 1);
                // State is set to 1 before loadAd, so a callback fired during that call is not
                // overwritten by a later assignment.
                AdPreloader.facebookLoadState = 1;
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(facebookNativeAdListener).build());
            }
            // With state 1 or 2 no new request is made, so an in-flight or cached ad is kept.
            return;
        }
        AdPreloader.facebookAd = null;
        AdPreloader.facebookLoadState = 0;
        AdPreloader.fallBack(activity);
    }

    /**
     * Does nothing unless the flag is "1". Example: preload picks "g" with the flag "1"; if the
     * SDK flag is off, the flag becomes "0", adType becomes the registry's substitute and
     * loadNativeAd runs once more; a second failure finds "0" and stops.
     */
    public static void fallBack(Activity activity) {
        if (fallbackFlag.equals("1")) {
            // Cleared before the recursive load so a failure during that load cannot retry again.
            fallbackFlag = "0";
            adType = FailAdsRegistry.getNativeFail(adType);
            loadNativeAd(activity);
        }
    }

    /**
     * Starts preloading when the device is online and native ads are enabled in the config.
     */
    public static void preload(BaseActivity activity) {
        // Every condition must hold: network connected, config present, nativeAdEnabledFlag
        // non-null and non-zero, and advanceNativeCycle returning 0. Because &&
        // short-circuits, the cycle advances only when the earlier checks pass.
        Activity typedAct = activity;
        if (AdManager.isNetworkConnected(typedAct) && AdsConfig.getConfig() != null && AdsConfig.getConfig().nativeInterval != null && AdsConfig.getConfig().nativeInterval.intValue() != 0 && AdManager.advanceNativeCycle() == 0) {
            // The type goes into the shared static field that loadNativeAd and fallBack both read.
            adType = AdManager.nextNativeAdType();
            // Arms one fallback retry for this preload cycle.
            fallbackFlag = "1";
            loadNativeAd(typedAct);
        }
    }

    /**
     * "g" is tested by equality before the broader contains("gs") test, so the plain code never
     * reaches the Ad Manager branch.
     */
    public static void loadNativeAd(Activity act) {
        String str;
        if (adType.equals("g")) {
            if (AdManager.enabledFlag) {
                // Only an idle loader starts a request; with state 1 or 2 the method returns
                // without showing anything, because this class only caches.
                if (nativeLoadState == 0) {
                    AdLoader.Builder builder = new AdLoader.Builder(act, "ca-app-pub-0000000000000000/0000000000");
                    builder.forNativeAd(new PreloadNativeAdListener());
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                    builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                    AdLoader build = builder.withAdListener(new AdFailureHandler(act, 2)).build();
                    // Marked as loading before loadAd so a repeated preload does not start a
                    // second request.
                    nativeLoadState = 1;
                    build.loadAd(new AdRequest.Builder().build());
                    return;
                }
                return;
            }
            // With the SDK flag off, the cache is cleared and another type is tried through
            // fallBack.
            nativeLoadState = 0;
            cachedNativeAd = null;
            fallBack(act);
            return;
        }
        if (adType.contains("gs")) {
            // The unit id is resolved from the full type code, so different codes containing "gs"
            // can map to different units.
            String str2 = AdManager.getNativeUnitId(adType);
            if (AdManager.enabledFlag) {
                if (managerLoadState == 0) {
                    AdLoader build2 = new AdLoader.Builder(act, str2).forNativeAd(new PreloadManagerNativeAdListener()).withAdListener(new AdFailureHandler(act, 3)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
                    managerLoadState = 1;
                    build2.loadAd(new AdManagerAdRequest.Builder().build());
                    return;
                }
                return;
            }
            cachedManagerNativeAd = null;
            managerLoadState = 0;
            fallBack(act);
            return;
        }
        // "f" uses a fixed placement id, while "fs" takes its id from AdManager.
        if (adType.equals("f")) {
            str = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            loadFacebookAd(act, str);
            return;
        }
        if (adType.equals("fs")) {
            loadFacebookAd(act, AdManager.facebookNativeId);
            return;
        }
        if (adType.equals("c")) {
            // Type "c" issues no network request; only the pending state is recorded.
            pendingFallbackState = 2;
        }
    }

    /**
     * Fills a NativeAdView from a loaded Google ad: applies configured colours and button style,
     * fills each asset view, hides views whose asset is null, then attaches the ad.
     * AdsConfig.getConfig() must be non-null, since its fields are read on the first line.
     */
    public static void populateAdView(BaseActivity activity, NativeAd nativeAd,
                                      NativeAdView nativeAdView) {
        String hexColor = AdsConfig.getConfig().backgroundColor;
        int bgColor;
        // A null or "0" colour means the white_bg resource is used; otherwise Color.parseColor
        // needs a valid colour string such as "#FFFFFF" and throws IllegalArgumentException for
        // anything else.
        if (hexColor != null && !AdsConfig.getConfig().backgroundColor.equals("0")) {
            String configuredHex = AdsConfig.getConfig().backgroundColor;
            bgColor = Color.parseColor(configuredHex);
        } else {
            Resources res = activity.getResources();
            bgColor = res.getColor(R.color.white_bg);
        }
        nativeAdView.setBackgroundColor(bgColor);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        TextView textView = (TextView) nativeAdView.getHeadlineView();
        String headline = nativeAd.getHeadline();
        textView.setText(headline);
        // The media view is set in every case here; the controller's version skips it for compact
        // layouts.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.admob_media));
        MediaView mediaView = nativeAdView.getMediaView();
        MediaContent mediaContent = nativeAd.getMediaContent();
        mediaView.setMediaContent(mediaContent);
        // A missing body is made INVISIBLE, which keeps its space in the layout.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) nativeAdView.getBodyView();
            String body = nativeAd.getBody();
            textView2.setText(body);
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            String configuredCtaText = AdsConfig.getConfig().callToActionText;
            // A null or "0" config text keeps the ad's own call to action; any other value
            // replaces it for every ad.
            if (configuredCtaText == null || AdsConfig.getConfig().callToActionText.equals("0")) {
                TextView textView3 = (Button) nativeAdView.getCallToActionView();
                String callToAction = nativeAd.getCallToAction();
                textView3.setText(callToAction);
            } else {
                TextView textView4 = (Button) nativeAdView.getCallToActionView();
                String ctaText = AdsConfig.getConfig().callToActionText;
                textView4.setText(ctaText);
            }
            boolean isListStyle = true;
            // A style flag of 0 keeps the basic button background; any non-zero value selects the
            // round one.
            if (AdsConfig.getConfig() != null && AdsConfig.getConfig().ctaButtonStyleFlag.intValue() != 0) {
                isListStyle = false;
            }
            if (isListStyle) {
                nativeAdView.getCallToActionView().setBackgroundResource(R.drawable.basic_button_bg);
            } else {
                nativeAdView.getCallToActionView().setBackgroundResource(R.drawable.round_button_bg);
            }
            int ctaColor;
            // The background is read after setBackgroundResource so the tint lands on the newly
            // set drawable.
            Drawable buttonBg = nativeAdView.getCallToActionView().getBackground();
            String ctaColorHex = AdsConfig.getConfig().buttonColor;
            if (ctaColorHex != null && !AdsConfig.getConfig().buttonColor.equals("0")) {
                String configuredCtaHex = AdsConfig.getConfig().buttonColor;
                ctaColor = Color.parseColor(configuredCtaHex);
            } else {
                Resources res2 = activity.getResources();
                ctaColor = res2.getColor(R.color.colorPrimary);
            }
            DrawableTint.setTint(buttonBg, ctaColor);
            Drawable drawable = buttonBg;
            View view = nativeAdView.getCallToActionView();
            view.setBackground(drawable);
        }
        // A missing icon is set GONE and collapses its space, unlike the INVISIBLE body and
        // advertiser views.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ImageView imageView = (ImageView) nativeAdView.getIconView();
            NativeAd.Image icon = nativeAd.getIcon();
            Drawable drawable2 = icon.getDrawable();
            imageView.setImageDrawable(drawable2);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView textView5 = (TextView) nativeAdView.getAdvertiserView();
            String advertiser = nativeAd.getAdvertiser();
            textView5.setText(advertiser);
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached after every asset view is assigned, so the SDK sees the complete set
        // of views.
        nativeAdView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // The lifecycle callback is installed only when the media holds video.
        if (vc.hasVideoContent()) {
            PreloadNoOpVideoCallback listener = new PreloadNoOpVideoCallback();
            vc.setVideoLifecycleCallbacks(listener);
        }
    }
}
