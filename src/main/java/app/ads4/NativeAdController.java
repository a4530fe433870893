/*
 * Loads and shows native ads inside a CardView, with all state in static fields. loadNativeAd
 * dispatches on adType to a Google, Ad Manager or Audience Network request, or to a placeholder
 * for type "c". The per-card listeners cache the loaded ad, set its state to 2 and call showAd,
 * while failures go through fallBack, which swaps in a substitute type once or else shows whatever
 * is ready. showAd inflates a layout for the cached ad matching the current type and resets its
 * state to 0 once shown. The static activity field must be set before showAd inflates anything.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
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

import java.util.ArrayList;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import ads.manager.FailAdsRegistry;
import graphics.DrawableTint;
import com.belbenor.R;

public abstract class NativeAdController {

    // Fallback: "0"=off, "1"=try the next ad type once after a failure
    public static String fallbackFlag = "0";


    /**
     * Type codes: "g" standard Google, any code containing "gs" Ad Manager, "f" and "fs" Audience
     * Network, "c" placeholder view.
     */
    public static String adType = "0";
    /**
     * Number of passes showAd makes. Each pass replaces the card content, and only the last pass
     * resets the load state.
     */
    public static Integer adCount = 1;
    /**
     * showAd inflates and binds ads through this field rather than its activity parameter, so it
     * must be non-null whenever a cached ad is shown.
     */
    public static Activity activity;
    /**
     * true selects the banner layouts and makes populateAdView skip the media view.
     */
    public static boolean useCompactLayout = false;

    public static NativeAd cachedNativeAd = null;
    public static int nativeLoadState = 0; // 0=idle, 1=loading, 2=ready

    public static NativeAd cachedManagerNativeAd = null;
    /**
     * Same 0 idle, 1 loading, 2 ready states as nativeLoadState, for Ad Manager requests.
     */
    public static int managerLoadState = 0;

    public static Ad cachedFacebookAd = null;
    /**
     * Same 0/1/2 states for Audience Network requests.
     */
    public static int facebookLoadState = 0;

    // Set to 2 for ad type "c"; the view from AdManager is shown instead of a network ad.
    public static int pendingFallbackState = 0;

    /**
     * "g" is tested by equality before contains("gs"). When a request is already in flight or
     * ready, showAd is called instead: state 2 shows the cached ad, while state 1 finds nothing to
     * show and hides the card unless a placeholder is pending.
     */
    public static void loadNativeAd(Activity act, CardView cardView) {
        String path;
        if (NativeAdController.adType.equals("g")) {
            if (AdManager.enabledFlag) {
                if (NativeAdController.nativeLoadState == 0) {
                    AdLoader.Builder builder = new AdLoader.Builder(act, "ca-app-pub-0000000000000000/0000000000");
                    builder.forNativeAd(new CardNativeAdListener(act, cardView));
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                    builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                    AdLoader build = builder.withAdListener(new AdFailureListener(act, cardView, 0)).build();
                    // State is set before loadAd so a callback fired during that call keeps the
                    // state it sets.
                    NativeAdController.nativeLoadState = 1;
                    build.loadAd(new AdRequest.Builder().build());
                    return;
                }
                NativeAdController.showAd(act, cardView);
                return;
            }
            // With the SDK flag off, the cache is cleared and another type is tried through
            // fallBack.
            NativeAdController.cachedNativeAd = null;
            NativeAdController.nativeLoadState = 0;
            NativeAdController.fallBack(act, cardView);
            return;
        }
        if (NativeAdController.adType.contains("gs")) {
            // The unit id is resolved from the full type code.
            String str = AdManager.getNativeUnitId(NativeAdController.adType);
            if (AdManager.enabledFlag) {
                if (NativeAdController.managerLoadState == 0) {
                    AdLoader build2 = new AdLoader.Builder(act, str).forNativeAd(new ManagerNativeAdListener(act, cardView)).withAdListener(new AdFailureListener(act, cardView, 1)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
                    NativeAdController.managerLoadState = 1;
                    build2.loadAd(new AdManagerAdRequest.Builder().build());
                    return;
                }
                NativeAdController.showAd(act, cardView);
                return;
            }
            NativeAdController.cachedManagerNativeAd = null;
            NativeAdController.managerLoadState = 0;
            NativeAdController.fallBack(act, cardView);
            return;
        }
        // "f" uses a fixed placement id, while "fs" takes its id from AdManager.
        if (NativeAdController.adType.equals("f")) {
            path = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            loadFacebookAd(act, cardView, path);
            return;
        }
        if (NativeAdController.adType.equals("fs")) {
            loadFacebookAd(act, cardView, AdManager.facebookNativeId);
            return;
        }
        // "c" only marks the placeholder as pending. Every remaining type, including unknown ones,
        // falls through to showAd, which for an unknown type hides the card unless a placeholder
        // is pending.
        if (NativeAdController.adType.equals("c")) {
            NativeAdController.pendingFallbackState = 2;
        }
        NativeAdController.showAd(act, cardView);
    }


    /**
     * Starts an Audience Network request with all media cached when the SDK is initialized and the
     * loader is idle. A busy or ready loader goes straight to showAd, and an uninitialized SDK
     * clears the state and falls back.
     */
    public static void loadFacebookAd(Activity activity, CardView cardView, String placementId) {
        String str = placementId;
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == 0) {
                NativeAdBase nativeAd = new com.facebook.ads.NativeAd(activity, str);
                FacebookNativeAdListener facebookNativeAdListener = new FacebookNativeAdListener(activity, cardView);
                // Set before loadAd so an immediate error callback resetting to 0 is not
                // overwritten afterwards.
                NativeAdController.facebookLoadState = 1;
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(facebookNativeAdListener).build());
                return;
            }
            NativeAdController.showAd(activity, cardView);
            return;
        }
        NativeAdController.cachedFacebookAd = null;
        NativeAdController.facebookLoadState = 0;
        NativeAdController.fallBack(activity, cardView);
    }


    /**
     * With the flag "1", substitutes a type once and reloads; otherwise shows what is ready.
     * Example: "gs" fails with the flag "1", so the flag becomes "0", adType becomes the
     * registry's substitute and loadNativeAd runs; if that also fails, this method reaches the
     * showAd branch.
     */
    public static void fallBack(Activity activity, CardView cardView) {
        if (fallbackFlag.equals("1")) {
            // Cleared before the recursive load, so the recursion is at most one retry deep.
            fallbackFlag = "0";
            adType = FailAdsRegistry.getNativeFail(adType);
            loadNativeAd(activity, cardView);
        } else {
            // With nothing cached for the current type, showAd ends by hiding the card.
            showAd(activity, cardView);
        }
    }


    /**
     * Binds a loaded Google ad into an inflated NativeAdView using configured colours and button
     * style. AdsConfig.getConfig() must be non-null, since its fields are read on the first line.
     * compact is true for the banner layout, where no media view is bound.
     */
    public static void populateAdView(Activity activity, NativeAd nativeAd, NativeAdView nativeAdView, boolean compact) {
        String hexColor = AdsConfig.getConfig().backgroundColor;
        int bgColor;
        // A null or "0" colour falls back to the white_bg resource; otherwise Color.parseColor
        // needs a string such as "#FFFFFF" and throws IllegalArgumentException on an unknown
        // value.
        if (hexColor != null && !AdsConfig.getConfig().backgroundColor.equals("0")) {
            String colorHex = AdsConfig.getConfig().backgroundColor;
            bgColor = Color.parseColor(colorHex);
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
        // The compact banner layout gets no media view, so media content is bound only for the
        // full layout.
        if (!compact) {
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.admob_media));
            MediaView mediaView = nativeAdView.getMediaView();
            MediaContent mediaContent = nativeAd.getMediaContent();
            mediaView.setMediaContent(mediaContent);
        }
        // A missing body is made INVISIBLE, keeping its space in the layout.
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
            String ctaOverride = AdsConfig.getConfig().callToActionText;
            // A null or "0" config text keeps the ad's own call to action; any other value
            // overrides it for every ad.
            if (ctaOverride == null || AdsConfig.getConfig().callToActionText.equals("0")) {
                TextView textView3 = (Button) nativeAdView.getCallToActionView();
                String callToAction = nativeAd.getCallToAction();
                textView3.setText(callToAction);
            } else {
                TextView textView4 = (Button) nativeAdView.getCallToActionView();
                String ctaOverride2 = AdsConfig.getConfig().callToActionText;
                textView4.setText(ctaOverride2);
            }
            boolean isButtonStyle = true;
            // A style flag of 0 keeps the basic button background; any non-zero value selects the
            // round one.
            if (AdsConfig.getConfig() != null && AdsConfig.getConfig().ctaButtonStyleFlag.intValue() != 0) {
                isButtonStyle = false;
            }
            if (isButtonStyle) {
                nativeAdView.getCallToActionView().setBackgroundResource(R.drawable.basic_button_bg);
            } else {
                nativeAdView.getCallToActionView().setBackgroundResource(R.drawable.round_button_bg);
            }
            int ctaColor;
            // The background is read after setBackgroundResource so the tint applies to the
            // drawable just set.
            Drawable buttonBg = nativeAdView.getCallToActionView().getBackground();
            String ctaColorHex = AdsConfig.getConfig().buttonColor;
            if (ctaColorHex != null && !AdsConfig.getConfig().buttonColor.equals("0")) {
                String colorHex2 = AdsConfig.getConfig().buttonColor;
                ctaColor = Color.parseColor(colorHex2);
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
        // The ad is attached after every asset view is assigned, so the SDK sees the full set of
        // views.
        nativeAdView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // The lifecycle callback is installed only when the media holds video.
        if (vc.hasVideoContent()) {
            NoOpVideoCallback listener = new NoOpVideoCallback();
            vc.setVideoLifecycleCallbacks(listener);
        }
    }


    /**
     * Shows the cached ad that matches adType, or the placeholder for "c". If nothing matches, the
     * card is hidden.
     */
    public static void showAd(Activity activity, CardView cardView) {
        // With no card nothing happens, and any ready ad stays cached with state 2.
        if (cardView == null) return;
        cardView.setVisibility(View.VISIBLE);

        // Example with adCount 2: pass 0 inflates and adds the ad with the state still 2, so pass
        // 1 matches again, replaces the view and resets the state to 0.
        for (int i = 0; i < adCount; i++) {
            // A cached ad is used only when it is ready and its type matches adType; a ready ad of
            // another type is ignored.
            if (cachedNativeAd != null && nativeLoadState == 2 && adType.equals("g")) {
                NativeAdView adView = (NativeAdView) (useCompactLayout
                        ? NativeAdController.activity.getLayoutInflater().inflate(R.layout.admob_banner_ad, null)
                        : NativeAdController.activity.getLayoutInflater().inflate(R.layout.admob_native_ad, null));
                populateAdView(NativeAdController.activity, cachedNativeAd, adView, useCompactLayout);
                // Clearing first leaves exactly one ad view in the card after each pass.
                cardView.removeAllViews();
                cardView.addView(adView);
                // Only the state is reset and the cached reference is kept; with state 0, the next
                // loadNativeAd starts a new request.
                if (i + 1 >= adCount) {
                    nativeLoadState = 0;
                }
            } else if (cachedManagerNativeAd != null && managerLoadState == 2 && adType.contains("gs")) {
                NativeAdView adView = (NativeAdView) (useCompactLayout
                        ? NativeAdController.activity.getLayoutInflater().inflate(R.layout.admob_banner_ad, null)
                        : NativeAdController.activity.getLayoutInflater().inflate(R.layout.admob_native_ad, null));
                populateAdView(NativeAdController.activity, cachedManagerNativeAd, adView, useCompactLayout);
                cardView.removeAllViews();
                cardView.addView(adView);
                if (i + 1 >= adCount) {
                    managerLoadState = 0;
                }
            } else if (cachedFacebookAd != null && facebookLoadState == 2
                    && (adType.equals("fs") || adType.equals("f"))) {
                // Compact mode uses the Audience Network banner layout, otherwise the large native
                // layout.
                int layoutId = useCompactLayout ? R.layout.facebook_banner_ad : R.layout.fb_big_native_ad;
                NativeAdLayout fbAdView = (NativeAdLayout) (useCompactLayout
                        ? NativeAdController.activity.getLayoutInflater().inflate(layoutId, null)
                        : NativeAdController.activity.getLayoutInflater().inflate(layoutId, null));

                Context ctx = NativeAdController.activity;
                com.facebook.ads.NativeAd fbNativeAd = (com.facebook.ads.NativeAd) cachedFacebookAd;
                // Any earlier view registration is detached so the ad can be bound to the layout
                // just inflated.
                fbNativeAd.unregisterView();

                int bgColor;
                String bgHex = AdsConfig.getConfig().backgroundColor;
                // Same colour rule as populateAdView: null or "0" means the white_bg resource.
                if (bgHex == null || AdsConfig.getConfig().backgroundColor.equals("0")) {
                    bgColor = ctx.getResources().getColor(R.color.white_bg);
                } else {
                    bgColor = Color.parseColor(AdsConfig.getConfig().backgroundColor);
                }
                fbAdView.setBackgroundColor(bgColor);

                LinearLayout adChoicesContainer = fbAdView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(ctx, fbNativeAd, fbAdView);
                adChoicesContainer.removeAllViews();
                // The ad options view becomes the first child of its container, replacing anything
                // left there.
                adChoicesContainer.addView(adOptionsView, 0);

                com.facebook.ads.MediaView nativeAdIcon = fbAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = fbAdView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = fbAdView.findViewById(R.id.native_ad_media);
                nativeAdMedia.requestFocus();
                TextView nativeAdBody = fbAdView.findViewById(R.id.native_ad_body);
                TextView nativeAdSocialContext = fbAdView.findViewById(R.id.native_ad_social_context);
                AppCompatButton nativeAdCallToAction = fbAdView.findViewById(R.id.native_ad_call_to_action);

                // The button is hidden, keeping its space, when the ad has no call to action,
                // though its text is still set below.
                nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                String cta;
                String ctaOverride = AdsConfig.getConfig().callToActionText;
                if (ctaOverride == null || AdsConfig.getConfig().callToActionText.equals("0")) {
                    cta = fbNativeAd.getAdCallToAction();
                } else {
                    cta = AdsConfig.getConfig().callToActionText;
                }
                nativeAdCallToAction.setText(cta);
                // A null config or a style flag of 0 selects the basic background; a non-zero flag
                // selects the round one.
                int ctaBgRes = (AdsConfig.getConfig() == null || AdsConfig.getConfig().ctaButtonStyleFlag.intValue() == 0)
                        ? R.drawable.basic_button_bg : R.drawable.round_button_bg;
                nativeAdCallToAction.setBackgroundResource(ctaBgRes);
                int ctaColor;
                Drawable cbg = nativeAdCallToAction.getBackground();
                String cta2 = AdsConfig.getConfig().buttonColor;
                if (cta2 == null || AdsConfig.getConfig().buttonColor.equals("0")) {
                    ctaColor = ctx.getResources().getColor(R.color.colorPrimary);
                } else {
                    ctaColor = Color.parseColor(AdsConfig.getConfig().buttonColor);
                }
                DrawableTint.setTint(cbg, ctaColor);
                nativeAdCallToAction.setBackground(cbg);

                // The title view shows the advertiser name, and the social context view shows the
                // sponsored label.
                nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
                nativeAdBody.setText(fbNativeAd.getAdBodyText());
                nativeAdSocialContext.setText(fbNativeAd.getSponsoredTranslation());
                // Only the title, button and media view respond to clicks; the icon is passed
                // separately and is not in this list.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                clickableViews.add(nativeAdMedia);
                fbNativeAd.registerViewForInteraction(fbAdView, nativeAdMedia, nativeAdIcon, clickableViews);

                cardView.removeAllViews();
                cardView.addView(fbAdView);
                if (i + 1 >= adCount) {
                    facebookLoadState = 0;
                }
            } else if (pendingFallbackState == 2) {
                if (i + 1 >= adCount) {
                    pendingFallbackState = 0;
                }
                cardView.removeAllViews();
                cardView.addView(AdManager.createPlaceholderView(activity));
            } else {
                // The card was made visible on entry and is hidden again when nothing matches.
                cardView.setVisibility(View.GONE);
            }
        }
    }

}
