/*
 * Loads one native ad from the network named by adType and draws it into the activity's numbered
 * CardView slots, or shows a placeholder or hides them. loadNextAd picks the network and starts a
 * request; the listener in this package stores the ad, sets its state to 2 and calls
 * showCardSlots. When a network is off, a fallback type is tried once; otherwise showCardSlots
 * redraws with whatever is loaded. showCardSlots copies the same ad into every slot,
 * populateNativeAdView binds AdMob and Ad Manager ads, and the Facebook branch binds its ad
 * inline. All state lives in static fields that the loaders, listeners and renderer share, and
 * currentActivity must be set before anything is drawn.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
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
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import ads.loader.AdFailureHandler;
import ads.loader.FacebookAdListener;
import ads.manager.AdManager;
import ads.manager.AdsConfig;
import ads.manager.FailAdsRegistry;
import graphics.DrawableTint;
import app.ads4.NoOpVideoCallback;
import com.belbenor.R;

public abstract class NativeAdManager {
    public static String fallbackPending = "0";

    public static String adType = "0";
    /**
     * Number of slots to fill, adsLayout1 through adsLayoutN. It is an Integer, so the loop
     * compares against its unboxed value.
     */
    public static Integer cardSlotCount = 1;
    /**
     * Activity whose views showCardSlots finds and inflates into. It must not be null when a slot
     * is drawn.
     */
    public static Activity currentActivity = null;

    public static Ad facebookAd = null;
    /**
     * Load states: 0 is idle, 1 means a request is out, and 2 means an ad arrived and is ready to
     * draw. showCardSlots sets the state back to 0 after the last slot uses the ad.
     */
    public static int facebookLoadState = 0;
    public static NativeAd primaryNativeAd = null;
    public static int primaryLoadState = 0;
    public static NativeAd secondaryNativeAd = null;
    public static int secondaryLoadState = 0;

    // 0 = hide placeholder, 2 = show AdManager.createPlaceholderView
    public static int fallbackMode = 0;

    /**
     * Picks the small layouts without a media view instead of the full ones, for all three
     * networks.
     */
    public static boolean useCompactLayout = false;

    // -----------------------------------------------------------------------
    // Core loader
    // -----------------------------------------------------------------------
    public static void loadNextAd(Activity activity) {
        // Unlike the preload helper, every branch here ends by drawing. An idle state starts a
        // request, while a busy or loaded state goes straight to showCardSlots, which shows a
        // loaded ad or hides the card while a request is still out.
        if (adType.equals("g")) {
            if (AdManager.enabledFlag) {
                // A state of 1 or 2 skips the request. At 2 the stored ad is drawn again, and at 1
                // the primary branch in showCardSlots fails, so the card is hidden or shows the
                // placeholder.
                if (primaryLoadState == 0) {
                    AdLoader.Builder builder = new AdLoader.Builder(
                            activity, "ca-app-pub-3940256099942544/2247696110");
                    builder.forNativeAd(new PrimaryNativeAdListener(activity));
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(true).build();
                    builder.withNativeAdOptions(
                            new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                    AdLoader loader = builder.withAdListener(
                            new AdFailureHandler(activity, 4))
                            .build();
                    // The flag is set before loadAd, so repeat calls while loading fall into the
                    // drawing path instead of sending a second request.
                    primaryLoadState = 1;
                    loader.loadAd(new AdRequest.Builder().build());
                } else {
                    showCardSlots(activity);
                }
            } else {
                // AdMob is off: clear the stale ad, then either switch to the fallback type or
                // just redraw the slots.
                primaryNativeAd = null;
                primaryLoadState = 0;
                advanceAdType(activity);
            }
        } else if (adType.contains("gs")) {
            // The unit id comes from the full adType string, so each "gs" variant can map to its
            // own Ad Manager unit.
            String nativeUnitId = AdManager.getNativeUnitId(adType);
            if (AdManager.enabledFlag) {
                if (secondaryLoadState == 0) {
                    AdLoader loader = new AdLoader.Builder(activity, nativeUnitId)
                            .forNativeAd(new SecondaryNativeAdListener(activity))
                            .withAdListener(new AdFailureHandler(activity, 5))
                            .withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build();
                    // Marked as loading before the request, so repeat calls draw instead of
                    // loading again.
                    secondaryLoadState = 1;
                    loader.loadAd(new AdManagerAdRequest.Builder().build());
                } else {
                    showCardSlots(activity);
                }
            } else {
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
                // No request is made for codes other than "f" and "fs". "c" also sets the
                // placeholder mode, so the redraw below puts AdManager's placeholder into the
                // slots.
                if (adType.equals("c")) {
                    fallbackMode = 2;
                }
                showCardSlots(activity);
                return;
            }
            loadFacebookAd(activity, facebookPlacementId);
        }
    }

    public static void loadFacebookAd(Activity activity, String placementId) {
        // Without an initialized SDK the network is skipped, the same way as a disabled AdMob
        // branch.
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == 0) {
                NativeAdBase nativeAdBase = new com.facebook.ads.NativeAd(activity, placementId);
                FacebookAdListener adListener = new FacebookAdListener(activity, 2);
                // Set before loadAd, so a repeat call while loading goes to showCardSlots instead.
                facebookLoadState = 1;
                nativeAdBase.loadAd(
                        nativeAdBase.buildLoadAdConfig()
                                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                                .withAdListener(adListener)
                                .build());
            } else {
                showCardSlots(activity);
            }
        } else {
            facebookAd = null;
            facebookLoadState = 0;
            advanceAdType(activity);
        }
    }

    /**
     * Switches to the fallback type once if the gate is armed, and closes the gate before the
     * recursive load so the chain stops. Otherwise it redraws with what is available.
     */
    public static void advanceAdType(Activity activity) {
        if (fallbackPending.equals("1")) {
            fallbackPending = "0";
            adType = FailAdsRegistry.getNativeFail(adType);
            loadNextAd(activity);
        } else {
            showCardSlots(activity);
        }
    }

    // -----------------------------------------------------------------------
    // Populate a loaded AdMob NativeAd into a NativeAdView
    // -----------------------------------------------------------------------
    public static void populateNativeAdView(Activity activity, NativeAd nativeAd,
                                            NativeAdView adView, boolean compactLayout) {

        // Same binding as the preload helper's populateNativeAdView: config strings equal to "0"
        // mean "use the default", and any other colour string must parse with Color.parseColor.
        // Asset views are registered before setNativeAd so the SDK can tie them to the ad.
        int adBgColor = AdsConfig.getConfig().backgroundColor != null
                && !AdsConfig.getConfig().backgroundColor.equals("0")
                ? Color.parseColor(AdsConfig.getConfig().backgroundColor)
                : activity.getResources().getColor(R.color.white_bg);
        adView.setBackgroundColor(adBgColor);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The compact layout has no media view
        if (!compactLayout) {
            // Only the full layout has admob_media, so the media view is bound only when
            // compactLayout is false.
            adView.setMediaView((MediaView) adView.findViewById(R.id.admob_media));
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // INVISIBLE keeps the body's space; only the missing icon below uses GONE.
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

            // A config text other than "0" overrides the label the ad supplies.
            if (AdsConfig.getConfig().callToActionText != null
                    && !AdsConfig.getConfig().callToActionText.equals("0")) {
                ((Button) adView.getCallToActionView()).setText(AdsConfig.getConfig().callToActionText);
            } else {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            int cornerStyle = (AdsConfig.getConfig() != null
                    && AdsConfig.getConfig().ctaButtonStyleFlag != 0)
                    ? R.drawable.round_button_bg
                    : R.drawable.basic_button_bg;
            adView.getCallToActionView().setBackgroundResource(cornerStyle);

            // The background chosen just above is read back, tinted with the configured button
            // colour or colorPrimary, and set again.
            Drawable ctaBg = adView.getCallToActionView().getBackground();
            DrawableTint.setTint(ctaBg,
                    AdsConfig.getConfig().buttonColor != null
                            && !AdsConfig.getConfig().buttonColor.equals("0")
                            ? Color.parseColor(AdsConfig.getConfig().buttonColor)
                            : activity.getResources().getColor(R.color.colorPrimary));
            adView.getCallToActionView().setBackground(ctaBg);
        }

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

        // Bound after all assets are filled so the finished view is what the SDK tracks.
        adView.setNativeAd(nativeAd);

        // Video callbacks are attached only when the media has video, whatever the layout.
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NoOpVideoCallback());
        }
    }

    // -----------------------------------------------------------------------
    // Inflate ads into the adsLayoutN card slots on the current activity
    // -----------------------------------------------------------------------
    public static void showCardSlots(Activity activity) {
        // Slot ids are built by name at run time: slot 0 looks up "adsLayout1", slot 1
        // "adsLayout2", and so on. Finding and inflating go through currentActivity, while the
        // placeholder and the ivHideImage lookup use the activity argument.
        for (int slot = 0; slot < cardSlotCount; slot++) {
            CardView cardView = (CardView) currentActivity.findViewById(
                    currentActivity.getResources().getIdentifier("adsLayout" + (slot + 1),
                            "id", currentActivity.getPackageName()));

            // The first missing card ends the whole call. If the loop stops before the last slot,
            // the load-state reset never runs and the state stays 2.
            if (cardView == null) return;

            cardView.setVisibility(View.VISIBLE);

            // A branch is taken only when the ad exists, is marked 2, and matches the current
            // adType. For example, after a fallback from "g" to "f", a leftover AdMob ad is not
            // shown.
            if (primaryNativeAd != null && primaryLoadState == 2 && adType.equals("g")) {
                // AdMob native
                NativeAdView adView;
                if (useCompactLayout) {
                    adView = (NativeAdView) currentActivity.getLayoutInflater()
                            .inflate(R.layout.small_ad_view, null);
                } else {
                    adView = (NativeAdView) currentActivity.getLayoutInflater()
                            .inflate(R.layout.custom_ad_view, null);
                }
                // Each slot gets a fresh inflated view, but the same NativeAd object is bound into
                // every one.
                populateNativeAdView(currentActivity, primaryNativeAd, adView, useCompactLayout);
                cardView.removeAllViews();
                cardView.addView(adView);
                // The state is reset only at the last slot. With cardSlotCount = 2, slot 0 gives 1
                // >= 2, which is false, and slot 1 gives 2 >= 2, which is true, so both slots draw
                // before the next loadNextAd may request again.
                if (slot + 1 >= cardSlotCount) {
                    primaryLoadState = 0;
                }

            } else if (secondaryNativeAd != null && secondaryLoadState == 2
                    && adType.contains("gs")) {
                // Ad Manager native
                NativeAdView adView;
                if (useCompactLayout) {
                    adView = (NativeAdView) currentActivity.getLayoutInflater()
                            .inflate(R.layout.small_ad_view, null);
                } else {
                    adView = (NativeAdView) currentActivity.getLayoutInflater()
                            .inflate(R.layout.custom_ad_view, null);
                }
                // Ad Manager ads use the same AdMob binding and layouts as the primary branch.
                populateNativeAdView(currentActivity, secondaryNativeAd, adView, useCompactLayout);
                cardView.removeAllViews();
                cardView.addView(adView);
                // Reset on the last slot, as in the AdMob branch.
                if (slot + 1 >= cardSlotCount) {
                    secondaryLoadState = 0;
                }

            } else if (facebookAd != null && facebookLoadState == 2
                    && (adType.equals("fs") || adType.equals("f"))) {
                // Facebook native
                NativeAdLayout nativeAdLayout;
                if (useCompactLayout) {
                    nativeAdLayout = (NativeAdLayout) currentActivity.getLayoutInflater()
                            .inflate(R.layout.fb_small_ad_view, null);
                } else {
                    nativeAdLayout = (NativeAdLayout) currentActivity.getLayoutInflater()
                            .inflate(R.layout.fb_custom_ad_view, null);
                }

                Context ctx = currentActivity;
                com.facebook.ads.NativeAd fbAd =
                        (com.facebook.ads.NativeAd) facebookAd;
                // The same Facebook ad is registered to a new layout for each slot, so any earlier
                // registration is dropped first.
                fbAd.unregisterView();

                // Mirrors populateNativeAdView's rules: "0" or null means the white_bg default,
                // and any other string is parsed.
                int fbBgColor = AdsConfig.getConfig().backgroundColor != null
                        && !AdsConfig.getConfig().backgroundColor.equals("0")
                        ? Color.parseColor(AdsConfig.getConfig().backgroundColor)
                        : ctx.getResources().getColor(R.color.white_bg);
                nativeAdLayout.setBackgroundColor(fbBgColor);

                LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
                // The ad choices view is put into a cleared container at index 0, so the container
                // holds just this one choices view.
                AdOptionsView adOptionsView = new AdOptionsView(ctx, fbAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                com.facebook.ads.MediaView fbIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
                TextView fbTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView fbMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
                fbMedia.requestFocus();
                TextView fbBody = nativeAdLayout.findViewById(R.id.native_ad_body);
                TextView fbSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
                AppCompatButton fbCta = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

                // The button is hidden with INVISIBLE when the ad has no call to action, but its
                // text and style are still set below.
                fbCta.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                if (AdsConfig.getConfig().callToActionText != null
                        && !AdsConfig.getConfig().callToActionText.equals("0")) {
                    fbCta.setText(AdsConfig.getConfig().callToActionText);
                } else {
                    fbCta.setText(fbAd.getAdCallToAction());
                }

                // Same rule as the AdMob binding: a non-zero flag gives the rounded background.
                int fbCtaBg = (AdsConfig.getConfig() != null
                        && AdsConfig.getConfig().ctaButtonStyleFlag != 0)
                        ? R.drawable.round_button_bg
                        : R.drawable.basic_button_bg;
                fbCta.setBackgroundResource(fbCtaBg);

                Drawable fbCtaDrawable = fbCta.getBackground();
                DrawableTint.setTint(fbCtaDrawable,
                        AdsConfig.getConfig().buttonColor != null
                                && !AdsConfig.getConfig().buttonColor.equals("0")
                                ? Color.parseColor(AdsConfig.getConfig().buttonColor)
                                : ctx.getResources().getColor(R.color.colorPrimary));
                fbCta.setBackground(fbCtaDrawable);

                // The title view shows the advertiser name, and the social-context view shows the
                // sponsored label.
                fbTitle.setText(fbAd.getAdvertiserName());
                fbBody.setText(fbAd.getAdBodyText());
                fbSocialContext.setText(fbAd.getSponsoredTranslation());
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(fbTitle);
                clickableViews.add(fbCta);
                clickableViews.add(fbMedia);
                // The icon view is given only here and is not filled by this code. Only the title,
                // the button and the media view are registered as clickable.
                fbAd.registerViewForInteraction(nativeAdLayout, fbMedia, fbIcon, clickableViews);
                cardView.removeAllViews();
                cardView.addView(nativeAdLayout);
                // The state is reset after the last slot, as in the other branches.
                if (slot + 1 >= cardSlotCount) {
                    facebookLoadState = 0;
                }

            } else if (fallbackMode == 2) {
                if (slot + 1 >= cardSlotCount) {
                    fallbackMode = 0;
                }
                cardView.removeAllViews();
                cardView.addView(AdManager.createPlaceholderView(activity));

            } else {
                // No ad and no placeholder: the whole card collapses.
                cardView.setVisibility(View.GONE);
            }

            // Looked up by name on the activity argument. The check runs after each slot, so one
            // visible card is enough to hide it.
            View hideImageView = activity.findViewById(
                    activity.getResources().getIdentifier("ivHideImage", "id",
                            activity.getPackageName()));
            if (hideImageView != null && cardView.getVisibility() == View.VISIBLE) {
                // This checks whether any ad object exists, not the one just drawn, so the image
                // is also hidden when a placeholder is shown while an older ad is still stored.
                // The instanceof test is simply a null check on facebookAd.
                if (primaryNativeAd != null || secondaryNativeAd != null
                        || facebookAd instanceof Ad) {
                    hideImageView.setVisibility(View.GONE);
                }
            }
        }
    }
}
