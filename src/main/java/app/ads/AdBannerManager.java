/*
 * Loads one banner from AdMob, Ad Manager or Audience Network, chosen by adType, and attaches it
 * to a given LinearLayout, all through static fields that every caller shares. loadBanner starts a
 * request and hands the new view to a listener. On success the listener fills the matching banner
 * field, sets its state to 2 and calls showBanner; on failure it clears that pair and calls
 * loadNextNetwork. loadNextNetwork switches adType once through FailAdsRegistry when fallbackFlag
 * is "1" and otherwise falls back to showBanner, which attaches whatever is ready or hides the
 * layout. A placeholder banner stands in when adType is "c".
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Random;
import java.util.UUID;

import ads.manager.BannerCustomTabClickListener;
import ads.manager.AdManager;
import ads.manager.FailAdsRegistry;
import com.belbenor.R;

public abstract class AdBannerManager {

    /**
     * The listeners set these in their load callbacks, and they are cleared on failure or when a
     * network is off; showBanner uses one only when its matching state is 2.
     */
    public static com.google.android.gms.ads.AdView admobBanner;
    public static AdManagerAdView adManagerBanner;
    public static com.facebook.ads.AdView facebookBanner;

    // load states: 0 = idle, 1 = loading, 2 = loaded and waiting to be shown
    public static int admobState;
    public static int adManagerState;
    public static int facebookState;
    /**
     * Takes only 0 or 2: loadBanner sets 2 for adType "c", and showBanner resets it to 0 when it
     * inflates the placeholder.
     */
    public static int placeholderState;

    /**
     * Selects the network in loadBanner. With the default "0" no request is made, and showBanner
     * hides the layout unless an earlier banner is still ready; FailAdsRegistry rewrites the value
     * during fallback.
     */
    public static String adType = "0";
    /**
     * When "1", the next failure moves adType to a fallback network. loadNextNetwork resets it to
     * "0" before reloading, so at most one switch happens each time it is set.
     */
    public static String fallbackFlag = "0";

    /**
     * The checks are ordered: the exact test for "g" runs before the substring test for "gs", so
     * "g" goes to AdMob while "gs" or any longer value containing it goes to Ad Manager. A network
     * whose state is not 0 gets no new request and showBanner runs instead: at state 2 the banner
     * is attached, and at state 1 the layout is hidden unless another banner is ready, leaving the
     * listener to show it later.
     */
    public static void loadBanner(final Activity activity, final LinearLayout layout) {
        if (adType.equals("g")) {
            if (AdManager.enabledFlag) {
                if (admobState == 0) {
                    // Marking the network as loading before the request stops a second call from
                    // starting a parallel request for it.
                    admobState = 1;

                    BaseAdView adView = new com.google.android.gms.ads.AdView(activity);
                    adView.setAdSize(AdManager.getAnchoredBannerSize(activity));
                    adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

                    // These extras, passed through AdMobAdapter, ask for a collapsible banner
                    // anchored at the bottom, and each request gets a fresh random request id.
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    extras.putString("collapsible_request_id", UUID.randomUUID().toString());

                    AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

                    // Type 0 tells the listener to write admobBanner and admobState.
                    adView.setAdListener(new AdMobBannerListener(adView, activity, layout, 0));
                    adView.loadAd(adRequest);
                } else {
                    showBanner(activity, layout);
                }
            } else {
                // With the flag off, the AdMob slot is cleared and treated like a failure, so
                // fallback can still run.
                admobBanner = null;
                admobState = 0;
                loadNextNetwork(activity, layout);
            }
        } else if (adType.contains("gs")) {
            String unitId = AdManager.getBannerUnitId(adType);

            if (AdManager.enabledFlag) {
                if (adManagerState == 0) {
                    adManagerState = 1;

                    AdManagerAdView adView = new AdManagerAdView(activity);
                    // Two sizes are offered, the anchored adaptive size and the standard banner,
                    // and either one can fill the slot.
                    adView.setAdSizes(AdManager.getAnchoredBannerSize(activity), AdSize.BANNER);
                    adView.setAdUnitId(unitId);

                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    extras.putString("collapsible_request_id", UUID.randomUUID().toString());

                    AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

                    // Type 1 makes the listener write the Ad Manager fields.
                    adView.setAdListener(new AdMobBannerListener(adView, activity, layout, 1));
                    adView.loadAd(adRequest);
                } else {
                    showBanner(activity, layout);
                }
            } else {
                adManagerBanner = null;
                adManagerState = 0;
                loadNextNetwork(activity, layout);
            }
        } else if (adType.equals("f")) {
            loadFacebookBanner(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", layout);
        } else if (adType.equals("fs")) {
            loadFacebookBanner(activity, AdManager.facebookBannerId, layout);
        } else {
            // Any other value makes no request. "c" first marks the placeholder as ready so
            // showBanner inflates it, while values such as the default "0" only show whatever is
            // ready or hide the layout.
            if (adType.equals("c")) {
                placeholderState = 2;
            }
            showBanner(activity, layout);
        }
    }

    /**
     * Uses the same state guard as the Google paths: a request starts only from state 0, and an
     * Audience Network SDK that is not initialised is treated as a failure so fallback can run.
     * The listener receives the view it must publish on load.
     */
    public static void loadFacebookBanner(final Activity activity, String placementId, final LinearLayout layout) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookState == 0) {
                facebookState = 1;

                AdView adView = new AdView(activity, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                FacebookBannerListener listener = new FacebookBannerListener(activity, layout, adView);
                AdView.AdViewLoadConfig loadAdConfig = adView
                    .buildLoadAdConfig()
                    .withAdListener(listener)
                    .build();
                adView.loadAd(loadAdConfig);
            } else {
                showBanner(activity, layout);
            }
        } else {
            facebookBanner = null;
            facebookState = 0;
            loadNextNetwork(activity, layout);
        }
    }

    /**
     * Example: with adType "g" and fallbackFlag "1", an AdMob failure clears the AdMob fields,
     * sets the flag to "0", replaces adType with getBannerFail("g") and reloads. If that network
     * fails too, the flag is already "0" and the call ends in showBanner, which hides the layout
     * when nothing is ready. Resetting the flag before reloading keeps this recursion from
     * looping.
     */
    public static void loadNextNetwork(Activity activity, LinearLayout layout) {
        if (AdBannerManager.fallbackFlag.equals("1")) {
            AdBannerManager.fallbackFlag = "0";
            adType = FailAdsRegistry.getBannerFail(adType);
            loadBanner(activity, layout);
        } else {
            showBanner(activity, layout);
        }
    }

    /**
     * Attaches at most one ready banner, checked in the order AdMob, Ad Manager, Audience Network,
     * placeholder, and shows the layout. Its state is reset to 0 so it is attached only once. If
     * none is ready, the layout is hidden. With a null layout, nothing happens.
     */
    public static void showBanner(final Activity activity, final LinearLayout layout) {
        if (layout != null) {
            // An earlier call may have hidden the layout while nothing was ready.
            layout.setVisibility(View.VISIBLE);
            // Only one banner is attached per call, in the fixed order below. Its state goes back
            // to 0, so a later call does not attach it again until a new load finishes.
            if (admobBanner != null && admobState == 2) {
                try {
                    layout.removeAllViews();
                    // An Android view can have only one parent and addView throws otherwise, so
                    // the banner is first detached from its previous container, and that container
                    // is hidden.
                    if (admobBanner.getParent() != null) {
                        ((ViewGroup) admobBanner.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) admobBanner.getParent()).removeView(admobBanner);
                    }
                    layout.addView(admobBanner);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                admobState = 0;
                return;
            }

            if (adManagerBanner != null && adManagerState == 2) {
                try {
                    layout.removeAllViews();
                    if (adManagerBanner.getParent() != null) {
                        ((ViewGroup) adManagerBanner.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) adManagerBanner.getParent()).removeView(adManagerBanner);
                    }
                    layout.addView(adManagerBanner);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                adManagerState = 0;
                return;
            }

            if (facebookBanner != null && facebookState == 2) {
                try {
                    layout.removeAllViews();
                    if (facebookBanner.getParent() != null) {
                        ((ViewGroup) facebookBanner.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
                    }
                    layout.addView(facebookBanner);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                facebookState = 0;
                return;
            }

            if (placeholderState == 2) {
                // Reset first so the placeholder is inflated only once each time it is marked
                // ready.
                placeholderState = 0;

                layout.removeAllViews();

                // placeholder banner layout
                View bannerView = LayoutInflater.from(activity).inflate(R.layout.banner_promo_ad, null);

                // placeholder banner images
                int[] adImages = new int[] {
                    R.drawable.fake_image_ad_1,
                    R.drawable.fake_image_ad_2,
                    R.drawable.fake_image_ad_3,
                    R.drawable.fake_image_ad_4,
                    R.drawable.fake_image_ad_5,
                };
                // With five drawables, nextInt yields an index from 0 to 4.
                int randomIndex = new Random().nextInt(adImages.length);

                ImageView bannerImage = bannerView.findViewById(R.id.adImageView);
                bannerImage.setImageResource(adImages[randomIndex]);

                View bannerButton = bannerView.findViewById(R.id.btnClose);
                // Clicks on the close button go to a BannerCustomTabClickListener built with this
                // activity.
                bannerButton.setOnClickListener(new BannerCustomTabClickListener(activity));

                layout.addView(bannerView);
                return;
            }
        } else {
            if (layout == null) {
                return;
            }
        }

        // Reached when no banner is ready, so the container takes no space.
        layout.setVisibility(View.GONE);
    }
}
