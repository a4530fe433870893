/*
 * Coordinates ads and related prompts for the app's activities through static methods and static
 * state shared across screens. fetchAppConfig checks connectivity and VPN-style interfaces, then
 * requests the remote configuration; the other methods read that configuration through
 * AdsConfig.getConfig() and mostly expect it to be loaded. Each placement follows one pattern: a
 * counter advances modulo a configured interval, and only when it wraps to 0 is a new provider tag
 * taken from a comma-separated rotation list and a load started; otherwise an already loaded or
 * cached ad is shown. Provider tags such as "g", "gs", "gsN", "f", "fs" and "c" pick the network
 * path and, through the get…UnitId methods, an entry of an '@'-separated unit-id list. The
 * interstitial methods either show a preloaded ad while the process is at least STARTED, or show a
 * loading dialog, start a countdown and load on demand.
 */
package ads.manager;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import appupdate.RequestRunnable;
import appupdate.UpdateComponent;
import appupdate.UpdateComponentHolder;
import appupdate.UpdateManager;
import appupdate.UpdateService;
import app.ads.AdBannerManager;
import callbacks.ActivityAction;
import config.AppConstants;
import dialog.CancelDialog;
import graphics.DrawableTint;
import errors.AppUpdateException;
import app.ads4.AdPreloader;
import app.ads4.NativeAdController;
import handlers.TaskFailureListener;
import app.ads.interstitial.InterstitialController;
import app.ads.interstitial.InterstitialHelper;
import ads.UiInterstitialHelper;
import ads.SplashTimer;
import listeners.TaskSuccessListener;
import logging.PlayCoreLogger;
import model.PopupAd;
import app.nativead.NativeAdHelper;
import app.nativead.NativeAdManager;
import app.call.handlers.AdsResponseHandler;
import provider.ContextProvider;
import service.ServiceConnectionManager;
import app.ads.splash.SplashInterstitialHelper;
import app.ads.splash.SplashManager;
import app.call.report.CallCountdownTimer;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.Ads.AdsActivity.ExitActivity;
import com.belbenor.R;
import com.loopj.android.http.AsyncHttpClient;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Declared abstract, and every member is static, so all callers share one set of counters,
 * rotation indexes, dialog references and ad-unit ids.
 */
public abstract class AdManager {

    // === Ad-unit IDs ===
    public static String interstitialAdUnitId = "/6499/example/interstitial";
    /**
     * Like interstitialAdUnitId above, these may hold several ids joined by '@'; the get…UnitId
     * methods split them and pick an entry by the 'gsN' tag. With the single-id defaults, only tag
     * 'gs' resolves to a real id and 'gs1' or higher falls through to the miss value.
     */
    public static String nativeAdUnitId       = "/6499/example/native";
    public static String appOpenAdUnitId      = "/6499/example/app-open";
    public static String bannerAdUnitId       = "/6499/example/banner";

    // === Facebook placement IDs + server ===
    public static String facebookInterstitialId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookNativeId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    /**
     * fetchAppConfig appends the package name directly to this value and then '&device_id=…', so
     * the value must end where the package name belongs, for example with a query parameter ready
     * to take it.
     */
    public static String serverUrl = "";
    /**
     * Prefixed to PopupAd.imageLink when the popup image is loaded.
     */
    public static String imageBaseUrl = "";

    // === Shared state ===
    public static UpdateManager reviewManager;
    /**
     * Used by requestAppUpdateInfo as its Context. It is dereferenced when the update component is
     * first built, so it must be set before the first call.
     */
    public static Activity currentActivity;
    public static Boolean enabledFlag = false;

    /**
     * A single slot shared by every loading dialog: showLoadingDialog replaces the reference, so
     * dismissLoadingDialog can only reach the most recently shown dialog.
     */
    public static Dialog loadingDialog = null;
    /**
     * Holds the running timer from startCountdown; cancelCountdown cancels it, sets it back to
     * null and sets timerExpired.
     */
    public static CountDownTimer countdownTimer = null;
    /**
     * startCountdown resets this to false and cancelCountdown sets it to true when it actually
     * cancels a timer.
     */
    public static boolean timerExpired = false;

    // === Rating / popup cycle ===
    public static int ratingCounter = 0;
    /**
     * dialogCounter and ratingCounter each cycle from 0 up to their interval minus one;
     * showImageDialog and showRatePrompt act only on the call that wraps the counter back to 0.
     */
    public static int dialogCounter = 0;

    // === Ad cycle counters ===
    public static int nativeRotationIndex;
    /**
     * Index into interstitialProviders, advanced by nextInterstitialAdType.
     */
    public static int interstitialRotationIndex;
    /**
     * Index into bannerProviders, advanced by nextBannerAdType.
     */
    public static int bannerRotationIndex;
    /**
     * Counts qualifying showBannerAd calls and is wrapped by advanceBannerCycle at
     * bannerCycleLimit; a value of 0 after advancing triggers a fresh banner load.
     */
    public static int bannerCycle;
    /**
     * Cycles against nativeInterval in advanceNativeCycle. Both native placement paths share
     * it.
     */
    public static int nativeCycle;
    /**
     * Counter for the on-demand branch of showAdAndStartIntent, wrapped at intentInterval.
     */
    public static int intentCounter;
    /**
     * Index into the appOpenFlag list, advanced by nextAppOpenAdType.
     */
    public static int appOpenRotationIndex;

    // === Screen / custom tab state ===
    public static float screenWidthPx = 0f;
    /**
     * Set to true every time a custom tab is launched from this class, both inside openCustomTab
     * and in the 'c' provider branches just before they call it.
     */
    public static boolean customTabOpened = false;

    public static final AdState adState = new AdState();

    public static int pendingCounter;
    public static int retryCounter;

    public static String TAG = "AdManager";
    public static String status = "";
    public static String defaultText = "";

    /**
     * Show a native ad in the activity's adsLayout card.
     */
    public static void showAdInLayout(boolean isMedium, Activity activity) {
        // Preload mode ('1') shows whichever cached native ad is ready instead of loading now.
        // Objects.requireNonNull throws when the config has not been loaded yet, so the config
        // must be in place before this is called.
        if (Objects.requireNonNull(AdsConfig.getConfig()).preloadNative != null && AdsConfig.getConfig().preloadNative.equals("1")) {
            // The card is looked up by resource name at run time, so in a layout without an
            // 'adsLayout1' id the lookup returns null and the whole preload branch does nothing.
            CardView adCard = activity.findViewById(activity.getResources().getIdentifier("adsLayout1", "id", activity.getPackageName()));
            if (adCard != null) {

                adCard.setVisibility(View.VISIBLE);
                // Candidates are tried in a fixed order: the primary ad for tag 'g', the secondary
                // ad for any tag containing 'gs', then the Facebook ad for 'f' or 'fs'. Each needs
                // its object present and its load state equal to 2; the first match fills the
                // card.
                if (NativeAdHelper.primaryNativeAd != null && NativeAdHelper.primaryLoadState == 2 && NativeAdHelper.adType.equals("g")) {
                    View nativeAdView;
                    // isMedium selects the large native layout; otherwise the compact banner-style
                    // layout is inflated.
                    if (isMedium)
                        nativeAdView = activity.getLayoutInflater().inflate(R.layout.admob_native_ad, null);
                    else
                        nativeAdView = activity.getLayoutInflater().inflate(R.layout.admob_banner_ad, null);

                    // Populating happens before the view is attached, so the card never shows a
                    // half-filled template.
                    NativeAdHelper.populateNativeAdView(activity, NativeAdHelper.primaryNativeAd, (NativeAdView) nativeAdView, isMedium);

                    // Clearing first keeps the card holding a single ad view when the same card is
                    // reused on later calls.
                    adCard.removeAllViews();
                    adCard.addView(nativeAdView);
                    // Setting the state back to 0 keeps later calls out of this branch with the
                    // same ad until something sets the state to 2 again.
                    NativeAdHelper.primaryLoadState = 0;
                } else if (NativeAdHelper.secondaryNativeAd != null && NativeAdHelper.secondaryLoadState == 2 && NativeAdHelper.adType.contains("gs")) {
                    View nativeAdView;
                    if (isMedium)
                        nativeAdView = activity.getLayoutInflater().inflate(R.layout.admob_native_ad, null);
                    else
                        nativeAdView = activity.getLayoutInflater().inflate(R.layout.admob_banner_ad, null);

                    // Same steps as the primary branch, using the secondary cached ad and its own
                    // load state.
                    NativeAdHelper.populateNativeAdView(activity, NativeAdHelper.secondaryNativeAd, (NativeAdView) nativeAdView, isMedium);

                    adCard.removeAllViews();
                    adCard.addView(nativeAdView);
                    NativeAdHelper.secondaryLoadState = 0;
                } else if (NativeAdHelper.facebookAd instanceof Ad && NativeAdHelper.facebookLoadState == 2 && (NativeAdHelper.adType.equals("fs") || NativeAdHelper.adType.equals("f"))) {
                    NativeAdLayout nativeAdLayout;
                    if (isMedium)
                        nativeAdLayout = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.fb_big_native_ad, null);
                    else
                        nativeAdLayout = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.facebook_banner_ad, null);

                    // facebookAd must hold a NativeAd here for this cast to succeed, since the
                    // check above tests for the Ad interface.
                    NativeAd nativeAd = (NativeAd) NativeAdHelper.facebookAd;

                    // Detaches the cached ad from any view it was registered with before, so it
                    // can be registered with the freshly inflated layout further down.
                    nativeAd.unregisterView();

                    // Colour settings use null or '0' to mean the default colour; any other value
                    // goes to Color.parseColor, which throws IllegalArgumentException on text it
                    // cannot parse, such as a value missing its leading '#'.
                    nativeAdLayout.setBackgroundColor(AdsConfig.getConfig().backgroundColor != null && !AdsConfig.getConfig().backgroundColor.equals("0") ? Color.parseColor(AdsConfig.getConfig().backgroundColor) : activity.getResources().getColor(R.color.ads_white));
                    // Add the AdOptionsView
                    LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
                    // The container is cleared and the options view inserted at index 0, so
                    // exactly one options control appears in it.
                    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
                    nativeAdMedia.requestFocus();
                    TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
                    TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
                    AppCompatButton nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    // A configured callToActionText replaces the ad's own label unless it is null
                    // or '0'. Visibility above still depends only on whether the ad has a call to
                    // action, and INVISIBLE keeps the button's space in the layout.
                    nativeAdCallToAction.setText(AdsConfig.getConfig().callToActionText != null && !AdsConfig.getConfig().callToActionText.equals("0") ? AdsConfig.getConfig().callToActionText : nativeAd.getAdCallToAction());
                    // Set styles
                    nativeAdCallToAction.setBackgroundResource(AdsConfig.getConfig() != null && AdsConfig.getConfig().ctaButtonStyleFlag != 0 ? R.drawable.ads_admob_icon : R.drawable.ads_admob_icon_gray);
                    // The background is read back after setBackgroundResource so the tint lands on
                    // the drawable just chosen: ads_admob_icon when ctaButtonStyleFlag is nonzero,
                    // else ads_admob_icon_gray. buttonColor follows the same null/'0' default
                    // rule, falling back to ads_fb_blue.
                    Drawable shape = nativeAdCallToAction.getBackground();
                    DrawableTint.setTint(shape, AdsConfig.getConfig().buttonColor != null && !AdsConfig.getConfig().buttonColor.equals("0") ? Color.parseColor(AdsConfig.getConfig().buttonColor) : activity.getResources().getColor(R.color.ads_fb_blue));
                    nativeAdCallToAction.setBackground(shape);

                    // The title shows the advertiser name, and the social-context line shows the
                    // SDK's sponsored label in the device language.
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());

                    // Register the title, CTA button and media to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    clickableViews.add(nativeAdMedia);
                    nativeAd.registerViewForInteraction(
                            nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

                    adCard.removeAllViews();
                    adCard.addView(nativeAdLayout);
                    // Reset to 0 like the other two branches, so this cached ad is not picked
                    // again until its state returns to 2.
                    NativeAdHelper.facebookLoadState = 0;
                } else {
                    // No ready ad: when fallbackMode is 2, one placeholder promo card is shown and
                    // the mode is reset to 0; any other value hides the card.
                    if (NativeAdHelper.fallbackMode == 2) {
                        NativeAdHelper.fallbackMode = 0;
                        adCard.removeAllViews();
                        adCard.addView(createPlaceholderView(activity));
                    } else
                        adCard.setVisibility(View.GONE);
                }

                // An optional view named 'ivHideImage' is hidden once the card is visible and at
                // least one ad object exists. The test looks at whether any ad object is present,
                // not at which branch filled the card, so a placeholder card also hides it while
                // an ad object is still held.
                View adView = activity.findViewById(activity.getResources().getIdentifier("ivHideImage", "id", activity.getPackageName()));

                if (adView != null && adCard.getVisibility() == View.VISIBLE && (NativeAdHelper.primaryNativeAd != null || NativeAdHelper.secondaryNativeAd != null || NativeAdHelper.facebookAd instanceof Ad))
                    adView.setVisibility(View.GONE);

                // Runs after every pass through the card branch, whichever ad or fallback was
                // used.
                NativeAdHelper.enableFallback(activity);
            }
        } else {
            // On-demand mode fills NativeAdManager's static fields before either call below: the
            // current activity, one card slot, and isMedium as useCompactLayout.
            NativeAdManager.currentActivity = activity;
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, activity.getResources().getDisplayMetrics());
            NativeAdManager.cardSlotCount = 1;
            NativeAdManager.useCompactLayout = isMedium;

            // The conditions are evaluated left to right, so advanceNativeCycle runs, and the
            // shared nativeCycle moves, only when the network is up and nativeInterval is set and
            // nonzero. With nativeInterval 3, qualifying calls take the cycle to 1, 2, 0, so every
            // third call loads a new ad and the others show what is already held.
            if (isNetworkConnected(activity) && AdsConfig.getConfig() != null && AdsConfig.getConfig().nativeInterval != null && AdsConfig.getConfig().nativeInterval != 0 && advanceNativeCycle() == 0) {
                // The tag comes from the nativeProviders rotation, and fallbackPending is set to
                // '1' with each fresh load.
                NativeAdManager.adType = nextNativeAdType();
                NativeAdManager.fallbackPending = "1";

                NativeAdManager.loadNextAd(activity);
            } else {
                // Taken offline, when the interval is unset or 0, and on every non-zero cycle
                // position.
                NativeAdManager.showCardSlots(activity);
            }
        }
    }

    /**
     * Show rate-app dialog every N invocations.
     */
    public static void showRatePrompt(Activity activity) {
        // Once 'isRated' in the 'AdsData' preferences is true the prompt is skipped entirely; this
        // method only reads the flag.
        SharedPreferences prefs = activity.getSharedPreferences("AdsData", Context.MODE_PRIVATE);
        boolean isRated = prefs.getBoolean("isRated", false);

        // The counter moves only while the interval is positive and the app is unrated. With
        // rateInterval 3 it goes 1, 2, 0 and the dialog appears on the third call; with
        // rateInterval 1 it resets on every call, so every call shows it.
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().rateInterval != null && AdsConfig.getConfig().rateInterval > 0 && !isRated) {
            ratingCounter++;
            if (ratingCounter >= AdsConfig.getConfig().rateInterval)
                ratingCounter = 0;

            if (ratingCounter == 0) {
                RatingDialog customRatingDialog = new RatingDialog(activity);
                customRatingDialog.show();
            }
        }
    }

    /**
     * Show the notice dialog used when a VPN is detected.
     */
    public static void showNoticeDialog(Activity activity) {
        // Back presses and outside touches are both disabled, so the OK button with its
        // DismissDialogExitListenerAlt is the only control that acts on the dialog.
        Dialog noticeDialog = new Dialog(activity);
        noticeDialog.setContentView(R.layout.vpn_dialog);
        noticeDialog.setCancelable(false);
        noticeDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own background define the dialog's
        // look instead of the default window frame.
        Objects.requireNonNull(noticeDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noticeDialog.show();
        TextView btnOkay = noticeDialog.findViewById(R.id.btnOkay);
        btnOkay.setOnClickListener(new DismissDialogExitListenerAlt(activity, noticeDialog));
    }

    /**
     * Show custom popup-ad every N invocations.
     */
    public static void showImageDialog(Activity activity) {
        // Same wrap-at-interval counter as showRatePrompt, using dialogCounter and popupInterval.
        // The counter advances even when popupAds is null or empty; that case only skips the
        // dialog.
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().popupInterval != null && AdsConfig.getConfig().popupInterval > 0) {
            dialogCounter++;
            if (dialogCounter >= AdsConfig.getConfig().popupInterval)
                dialogCounter = 0;

            if (dialogCounter == 0 && AdsConfig.getConfig().popupAds != null && AdsConfig.getConfig().popupAds.size() > 0) {
                int rand;
                Dialog customDialog = new Dialog(activity);
                customDialog.setContentView(R.layout.popup_ad_layout);
                // setCancelable(false) blocks both the back key and outside touches, leaving the
                // two buttons as the ways to close it.
                customDialog.setCancelable(false);
                Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Random rand1 = new Random();
                // One random index is drawn and reused for the image, title, description and click
                // listener, so all four refer to the same PopupAd. nextInt(size) yields 0 to size
                // minus 1, for example 0, 1 or 2 for three ads.
                rand = rand1.nextInt(AdsConfig.getConfig().popupAds.size());
                LinearLayout btnBody = customDialog.findViewById(R.id.button);
                ImageView customPopImage = customDialog.findViewById(R.id.customPopImage);
                TextView customPopTitle = customDialog.findViewById(R.id.customPopTitle);
                TextView customPopDesc = customDialog.findViewById(R.id.customPopDesc);
                // Glide is bound to the application context, so the image load follows the
                // application's lifecycle rather than this activity's. The URL is imageBaseUrl
                // followed by the entry's imageLink.
                Glide.with(activity.getApplicationContext()).load(imageBaseUrl + ((PopupAd) AdsConfig.getConfig().popupAds.get(rand)).imageLink).into(customPopImage);
                customPopTitle.setText(((PopupAd) AdsConfig.getConfig().popupAds.get(rand)).title);
                customPopDesc.setText(((PopupAd) AdsConfig.getConfig().popupAds.get(rand)).description);
                View btnLater = customDialog.findViewById(R.id.btnLater);
                // The 'later' button only dismisses the dialog; the body's PopupAdClickListener
                // receives the dialog, the activity and the chosen index.
                btnLater.setOnClickListener(new DismissDialogOnlyListener(customDialog));
                int finalRand1 = rand;
                btnBody.setOnClickListener(new PopupAdClickListener(customDialog, activity, finalRand1));

                customDialog.show();
            }
        }
    }

    /**
     * Start the countdown timer for the given action.
     */
    public static void startCountdown(ActivityAction action) {
        // timerExpired is cleared before starting, so the flag from a previous cancelled countdown
        // does not carry into this one. start() returns the timer itself, which is kept so
        // cancelCountdown can stop it.
        timerExpired = false;
        countdownTimer = new CallCountdownTimer(action).start();
    }

    /**
     * Cancel the countdown timer if running.
     */
    public static void cancelCountdown() {
        // Does nothing when no timer is held, so repeated calls do nothing and leave timerExpired
        // unchanged.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            timerExpired = true;
        }
    }

    /**
     * Request in-app update info from Play Core.
     */
    public static void requestAppUpdateInfo() {
        // currentActivity is only dereferenced when the component still has to be built, which
        // makes it required for the first call.
        Context context = currentActivity;
        UpdateComponent component;
        // The component is created lazily and cached in UpdateComponentHolder; holding the class
        // lock keeps two threads from each building one.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred so the cached component does not keep an
                // activity alive; the activity itself is used only if getApplicationContext
                // returns null.
                ContextProvider contextProvider = new ContextProvider(applicationContext != null ? applicationContext : context, 5);
                UpdateComponentHolder.component = new UpdateComponent(contextProvider);
            }
            component = UpdateComponentHolder.component;
        }

        UpdateManager manager = (UpdateManager) component.managerProvider.get();
        reviewManager = manager;
        // The manager's listener registry is cleared under the manager's own lock before a new
        // request is issued.
        synchronized (manager) {
            manager.listenerRegistry.reset();
        }

        String packageName = reviewManager.context.getPackageName();
        PlayCoreLogger logger = UpdateService.logger;
        UpdateService service = reviewManager.service;
        ServiceConnectionManager connection = service.connection;
        Task task;
        // Without a service connection the request fails at once: an error is logged when the
        // 'PlayCore' tag allows ERROR, and the task is completed with AppUpdateException(-9).
        if (connection == null) {
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
            }
            task = Tasks.forException(new AppUpdateException(-9));
        } else {
            // Two runnables are chained: the one posted to the connection's handler wraps the
            // request runnable, and both share the TaskCompletionSource whose task is returned
            // below.
            logger.info("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource source = new TaskCompletionSource<>();
            RequestRunnable requestRunnable = new RequestRunnable(service, source, packageName, source);
            RequestRunnable connectRunnable = new RequestRunnable(connection, source, source, requestRunnable);
            connection.getHandler().post(connectRunnable);
            task = source.getTask();
        }

        // The listeners are attached after either path has built the task, so the immediate
        // failure and the posted request report through the same two listeners.
        task.addOnSuccessListener(new TaskSuccessListener(12));
        task.addOnFailureListener(new TaskFailureListener(25));
    }

    /**
     * Request the ad configuration from the server.
     */
    public static void fetchAppConfig(Activity activity) {
        // Checks run in order: no network shows a non-cancelable error dialog and stops; a
        // detected VPN interface shows the notice dialog and stops; only then is the request sent.
        if (!isNetworkConnected(activity)) {
            Dialog serverErrDialog = new Dialog(activity);
            Objects.requireNonNull(serverErrDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            serverErrDialog.setContentView(R.layout.error_dialog);
            serverErrDialog.setCancelable(false);
            serverErrDialog.setCanceledOnTouchOutside(false);
            TextView btnExit = serverErrDialog.findViewById(R.id.btnExit);
            btnExit.setOnClickListener(new DismissDialogExitListener(activity, serverErrDialog));
            serverErrDialog.show();
            return;
        }

        if (isVpnActive(activity)) {
            showNoticeDialog(activity);
            return;
        }

        // The activity is stored in AdsConfig before the asynchronous request is sent.
        AdsConfig.activity = activity;
        AsyncHttpClient client = new AsyncHttpClient();
        // 30000 ms, that is 30 seconds, for the HTTP client's timeout.
        client.setTimeout(30000);

        String defaultDeviceId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // ANDROID_ID can come back null; a fixed text is sent instead so the device_id parameter
        // still carries a value.
        if (defaultDeviceId == null)
            defaultDeviceId = "Device Issue";

        // Stays '0' if the package lookup throws; the exception is only printed.
        String versionStr = "0";
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionStr = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The country is sent as a display name, not an ISO code: the network country ISO from
        // TelephonyManager is used when non-empty, else the default locale's country. For example
        // 'fr' becomes France's name in the device's default language. If anything here throws,
        // countryCode stays null and the text 'null' is appended.
        String countryCode = null;
        try {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String countryISO = tm.getNetworkCountryIso();
            if (!countryISO.equals("")) {
                Locale locale = new Locale("", countryISO);
                countryCode = locale.getDisplayCountry();
            } else {
                countryISO = Locale.getDefault().getCountry();
                Locale locale = new Locale("", countryISO);
                countryCode = locale.getDisplayCountry();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Query values follow serverUrl and the package name in the order device_id, app_version,
        // country.
        String serverLink = serverUrl + activity.getPackageName() + "&device_id=" + defaultDeviceId
                + "&app_version=" + versionStr + "&country=" + countryCode;
        // AdsResponseHandler handles the reply asynchronously; this method returns before the
        // response arrives.
        client.get(serverLink, null, new AdsResponseHandler(1));
    }

    /**
     * Dismiss the currently-shown loading dialog (if any).
     */
    public static void dismissLoadingDialog() {
        // isShowing keeps dismiss from being called on a dialog that was never shown or is already
        // closed.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Calculate adaptive anchored banner size for AdMob.
     */
    public static AdSize getAnchoredBannerSize(Activity activity) {
        // AdMob adaptive sizes take the width in dp, computed as widthPixels divided by density
        // and truncated. Example: 1080 px at density 2.75 gives 392.7, so 392 dp. The raw pixel
        // width is also stored in screenWidthPx.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidthPx = displayMetrics.widthPixels;
        float scaleDensity = activity.getResources().getDisplayMetrics().density;
        int adWidth = (int) (screenWidthPx / scaleDensity);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        return adSize;
    }

    /**
     * Advance banner cycle counter.
     */
    public static int advanceBannerCycle() {
        // Returns the new position in 0 to bannerCycleLimit minus 1, and callers act when it is 0.
        // bannerCycleLimit is unboxed here, so the config and the limit must be non-null;
        // showBannerAd checks both before calling.
        bannerCycle++;
        if (bannerCycle >= AdsConfig.getConfig().bannerCycleLimit)
            bannerCycle = 0;
        return bannerCycle;
    }

    /**
     * Creates an in-layout placeholder when no ad is available.
     */
    public static View createPlaceholderView(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View placeholderView = inflater.inflate(R.layout.view_app_promo_card, null);

        ImageView backgroundImageView = placeholderView.findViewById(R.id.adImageView);
        Random rand = new Random();
        // nextInt(6) yields 0 to 5, matching the six drawables in the array below; adding a
        // drawable means raising this bound as well.
        int n = rand.nextInt(6) + 0;
        int[] images = {R.drawable.fake_image_ad_1, R.drawable.fake_image_ad_2, R.drawable.fake_image_ad_3, R.drawable.fake_image_ad_4, R.drawable.fake_image_ad_5, R.drawable.fake_image_ad_6};

        backgroundImageView.setImageResource(images[n]);

        View closeButton = placeholderView.findViewById(R.id.btnClose);
        // The close button gets a CustomTabClickListener bound to the activity.
        closeButton.setOnClickListener(new CustomTabClickListener(activity));

        return placeholderView;
    }

    /**
     * Decodes the Base64 text formed by the characters at odd positions.
     */
    public static String decodeInterleavedBase64(String encoded) {
        // Keeps only characters at odd indexes 1, 3, 5 and so on, so a six-character input keeps
        // its 2nd, 4th and 6th characters. The remainder is Base64-decoded with NO_WRAP and turned
        // into a String with the platform default charset; Base64.decode throws
        // IllegalArgumentException on invalid input.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            if (i % 2 != 0)
                sb.append(encoded.charAt(i));
        }
        encoded = sb.toString();
        return new String(Base64.decode(encoded, Base64.NO_WRAP));
    }

    /**
     * Resolve the App-Open ad-unit ID for the given provider tag.
     * - null or "0" -> "0"
     * - "g"   -> test id
     * - "gs"  -> first id in the @-delimited list
     * - "gsN" (N >= 1) -> id at index N
     * Anything else -> "0".
     */
    public static String getAppOpenUnitId(String type) {
        // Unlike the other unit-id getters, this one accepts null and '0' and returns '0' for
        // both.
        if (type == null || type.equals("0")) {
            return "0";
        }

        // Tag 'g' returns a fixed id that does not depend on appOpenAdUnitId.
        if (type.equals("g")) {
            return "ca-app-pub-3940256099942544/3419835294";
        }

        // Example with appOpenAdUnitId 'A@B@C': 'gs' gives 'A', 'gs1' gives 'B', 'gs2' gives 'C',
        // while 'gs3' and 'gs0' fall through to '0'. The loop starts at index 0 but rejects i ==
        // 0, so 'gs0' is never matched.
        String[] adUnitIdSplit = appOpenAdUnitId.split("@");

        if (type.equals("gs")) {
            return adUnitIdSplit[0];
        }

        int i = 0;
        while (i < adUnitIdSplit.length) {
            if (type.equals("gs" + i) && !type.equals("gs") && i != 0) {
                return adUnitIdSplit[i];
            }

            i++;
        }

        return "0";
    }

    /**
     * Resolve the Banner ad-unit ID for the given provider tag.
     * - "gs"  -> first id in the @-delimited list
     * - "gsN" (N >= 1) -> id at index N
     * Anything else -> "0".
     */
    public static String getBannerUnitId(String type) {
        // type must be non-null, since equals is called on it. split always returns at least one
        // element, so the loop body runs at least once; an empty bannerAdUnitId therefore answers
        // 'gs' with an empty string.
        String[] adUnitIdSplit = bannerAdUnitId.split("@");

        int i = 0;
        while (i < adUnitIdSplit.length) {
            // The 'gs' test does not depend on i, so it is settled on the first iteration; the
            // later iterations only look for 'gsN' with N from 1 to the list length minus 1.
            if (type.equals("gs")) {
                return adUnitIdSplit[0];
            } else if (type.equals("gs" + i) && !type.equals("gs") && i != 0) {
                return adUnitIdSplit[i];
            }

            i++;
        }

        return "0";
    }

    /**
     * Resolve the Native ad-unit ID for the given provider tag.
     * - "gs"  -> first id in the @-delimited list
     * - "gsN" (N >= 1) -> id at index N
     * Anything else -> "0".
     */
    public static String getNativeUnitId(String type) {
        // Same rules as getBannerUnitId over nativeAdUnitId; for example with 'X@Y', 'gs1' gives
        // 'Y' and 'gs2' gives '0'.
        String[] adUnitIdSplit = nativeAdUnitId.split("@");

        int i = 0;
        while (i < adUnitIdSplit.length) {
            if (type.equals("gs")) {
                return adUnitIdSplit[0];
            } else if (type.equals("gs" + i) && !type.equals("gs") && i != 0) {
                return adUnitIdSplit[i];
            }

            i++;
        }

        return "0";
    }

    /**
     * Resolve the Interstitial ad-unit ID for the given provider tag.
     * - "gs"  -> first id in the @-delimited list
     * - "gsN" (N >= 1) -> id at index N
     * Anything else -> "".
     */
    public static String getInterstitialUnitId(String type) {
        // Same matching as getBannerUnitId over interstitialAdUnitId; an unmatched tag yields an
        // empty string instead of '0', which is the value callers have to test for.
        String[] adUnitIdSplit = interstitialAdUnitId.split("@");

        int i = 0;
        while (i < adUnitIdSplit.length) {
            if (type.equals("gs")) {
                return adUnitIdSplit[0];
            } else if (type.equals("gs" + i) && !type.equals("gs") && i != 0) {
                return adUnitIdSplit[i];
            }

            i++;
        }

        return "";
    }

    /**
     * Calculate inline adaptive banner size for AdMob.
     */
    public static AdSize getInlineBannerSize(Activity con) {
        // Computes the same dp width as getAnchoredBannerSize but requests an inline adaptive
        // size; it also overwrites screenWidthPx.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        con.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidthPx = displayMetrics.widthPixels;
        float scaleDensity = con.getResources().getDisplayMetrics().density;
        int adWidth = (int) (screenWidthPx / scaleDensity);
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(con, adWidth);
        return adSize;
    }

    /**
     * Advance native ad cycle counter.
     */
    public static int advanceNativeCycle() {
        // Shared by showAdInLayout and loadNativeAdInto. With nativeInterval 2 the values
        // alternate 1, 0, 1, 0, so every second qualifying call across both placements starts a
        // load. nativeInterval is unboxed here, so callers check it is non-null first.
        nativeCycle++;
        if (nativeCycle >= AdsConfig.getConfig().nativeInterval)
            nativeCycle = 0;
        return nativeCycle;
    }

    /**
     * Return next app-open provider id and rotate counter.
     */
    public static String nextAppOpenAdType() {
        // '0' means no provider, both as the result when appOpenFlag is null or '0' and as the
        // config value that turns the rotation off.
        String result = "0";

        if (AdsConfig.getConfig().appOpenFlag != null && !AdsConfig.getConfig().appOpenFlag.equals("0")) {
            String[] adTypes = AdsConfig.getConfig().appOpenFlag.split(",");

            // The bounds check runs before reading, so the index wraps to 0 after the last entry
            // and also recovers when the list has become shorter. Example 'g,gs1': calls return
            // 'g', 'gs1', 'g', and so on. Entries are not trimmed, so 'g, gs1' yields ' gs1' with
            // a leading space.
            if (appOpenRotationIndex >= adTypes.length)
                appOpenRotationIndex = 0;

            result = adTypes[appOpenRotationIndex];
            appOpenRotationIndex++;
        }

        return result;
    }

    /**
     * Return next banner provider id and rotate counter.
     */
    public static String nextBannerAdType() {
        String result = "0";

        // Same rotation as nextAppOpenAdType over bannerProviders, but only null turns it off; a
        // value of '0' splits into the single entry '0', returned on every call.
        if (AdsConfig.getConfig().bannerProviders != null) {
            String[] adTypes = AdsConfig.getConfig().bannerProviders.split(",");

            if (bannerRotationIndex >= adTypes.length)
                bannerRotationIndex = 0;

            result = adTypes[bannerRotationIndex];
            bannerRotationIndex++;
        }

        return result;
    }

    /**
     * Return next provider for interstitial cycle, rotating internal index.
     */
    public static String nextInterstitialAdType() {
        String result = "0";
        // Called from the on-demand branch of all three interstitial methods, so a load through
        // one of them advances the provider for the others too.
        if (AdsConfig.getConfig().interstitialProviders != null) {
            String[] adTypes = AdsConfig.getConfig().interstitialProviders.split(",");

            if (interstitialRotationIndex >= adTypes.length)
                interstitialRotationIndex = 0;

            result = adTypes[interstitialRotationIndex];
            interstitialRotationIndex++;
        }

        return result;
    }

    /**
     * Return next provider for native cycle, rotating internal index.
     */
    public static String nextNativeAdType() {
        String result = "0";
        // Rotation over nativeProviders, used by both native placements; it follows the same wrap
        // rule as the other rotation methods.
        if (AdsConfig.getConfig().nativeProviders != null) {
            String[] nativeAds = AdsConfig.getConfig().nativeProviders.split(",");

            if (nativeRotationIndex >= nativeAds.length)
                nativeRotationIndex = 0;

            result = nativeAds[nativeRotationIndex];
            nativeRotationIndex++;
        }

        return result;
    }

    /**
     * True when an active internet connection exists.
     */
    public static boolean isNetworkConnected(Activity activity) {
        // A network that is still connecting already counts as connected, and no active network
        // gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * True when a tun, ppp or pptp network interface is up.
     */
    public static boolean isVpnActive(Activity activity) {
        boolean vpnInUse = false;
        ArrayList<String> networkList = new ArrayList<String>();

        try {
            // Only interfaces that are up are collected. If the enumeration throws, a toast is
            // shown and the names gathered so far are still checked.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception ex) {
            Toast.makeText(activity, "isVpnUsing Network List didn't received", Toast.LENGTH_SHORT).show();
        }

        // The test is a substring match on the list's string form, such as '[wlan0, tun0]', so any
        // up interface whose name contains 'tun', 'ppp' or 'pptp' counts, not only exact names.
        if (networkList.toString().trim().contains("tun"))
            vpnInUse = true;
        else if (networkList.toString().trim().contains("ppp"))
            vpnInUse = true;
        else if (networkList.toString().trim().contains("pptp"))
            vpnInUse = true;

        return vpnInUse;
    }

    /**
     * Open the configured URL in a Chrome custom tab.
     */
    public static void openCustomTab(Context c) {
        // Nothing happens unless customTabUrl is set to something other than '0'.
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().customTabUrl != null && !AdsConfig.getConfig().customTabUrl.equals("0")) {
            customTabOpened = true;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The Custom Tabs extras are set by their string keys: an exit animation bundle that
            // slides in from the left and out to the right, instant apps enabled, and share state
            // 0.
            intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                    ActivityOptions.makeCustomAnimation(c, android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right).toBundle());
            // The session key, even with a null binder, is what makes a browser treat this VIEW
            // intent as a custom tab; it is added only when the intent does not already carry it.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // The intent is pinned to the Chrome package, so startActivity throws
            // ActivityNotFoundException on devices where that package is missing or disabled.
            intent.setPackage("com.android.chrome");
            intent.setData(Uri.parse(AdsConfig.getConfig().customTabUrl));
            c.startActivity(intent, null);
        }
    }

    /**
     * Creates a new loading dialog that back presses and outside touches cannot close, and stores
     * it in loadingDialog in place of any earlier reference so dismissLoadingDialog can close it.
     * The on-demand interstitial branches show it before starting their countdown.
     */
    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.ad_loading_dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Show or load a banner in the given container.
     */
    public static void showBannerAd(Activity activity, LinearLayout adsLayout) {
        // The container is made visible first, whichever of the two banner calls follows.
        if (adsLayout != null) {
            adsLayout.setVisibility(View.VISIBLE);
        }

        // Same short-circuit order as the native path: advanceBannerCycle runs only when online
        // and bannerCycleLimit is set and nonzero. When it returns 0, a new provider is taken and
        // loadBanner starts a fresh load; every other call goes to showBanner.
        if (isNetworkConnected(activity) && AdsConfig.getConfig() != null && AdsConfig.getConfig().bannerCycleLimit != null && AdsConfig.getConfig().bannerCycleLimit != 0 && advanceBannerCycle() == 0) {
            AdBannerManager.adType = nextBannerAdType();
            AdBannerManager.fallbackFlag = "1";

            AdBannerManager.loadBanner(activity, adsLayout);
        } else {
            AdBannerManager.showBanner(activity, adsLayout);
        }
    }

    /**
     * Show an exit dialog and background native.
     */
    public static void showExitPrompt(BaseActivity activity) {
        // With popup ads configured, the exit flow is handed to ExitActivity; otherwise an exit
        // dialog with a native ad card is built here.
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().popupAds != null && AdsConfig.getConfig().popupAds.size() > 0) {
            Intent intent = new Intent(activity, ExitActivity.class);
            activity.startActivity(intent);
        } else {
            // The content view is inflated on its own and its child views are found through it
            // rather than through the dialog.
            CancelDialog cancelDialog = new CancelDialog(activity, R.style.CancelDialogThemeTwo);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null);
            Objects.requireNonNull(cancelDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            cancelDialog.setContentView(contentView);
            cancelDialog.show();

            CardView adCard = contentView.findViewById(R.id.adCardView);
            // The native ad is requested after show(), into the dialog's card; when exit natives
            // are turned off, loadNativeAdInto hides the card.
            loadNativeAdInto(activity, adCard);

            // Set up the stay button
            View btnStay = contentView.findViewById(R.id.cancel_btn);
            // The stay button gets a DismissDialogClickListener for the dialog only.
            btnStay.setOnClickListener(new DismissDialogClickListener(cancelDialog));

            // Set up the leave button
            View btnLeave = contentView.findViewById(R.id.disagree_txt);
            // The leave button's DismissDialogFinishAffinityListener receives both the dialog and
            // the activity.
            btnLeave.setOnClickListener(new DismissDialogFinishAffinityListener(cancelDialog, activity));
        }
    }

    /**
     * Load native into an inline container card.
     */
    public static void loadNativeAdInto(BaseActivity activity, CardView cardView) {
        // Early exit: a missing config, or exitNativeEnabled null or 0, hides the card if one was
        // passed and does nothing else.
        if (AdsConfig.getConfig() == null || AdsConfig.getConfig().exitNativeEnabled == null || AdsConfig.getConfig().exitNativeEnabled == 0) {
            if (cardView != null)
                cardView.setVisibility(View.GONE);

            return;
        }

        // Preload mode follows the same steps as showAdInLayout but reads AdPreloader's cache and
        // always uses the compact banner layouts.
        if (AdsConfig.getConfig().preloadNative != null && AdsConfig.getConfig().preloadNative.equals("1")) {
            if (cardView != null) {
                cardView.setVisibility(View.VISIBLE);

                // Tried in order: cachedNativeAd for 'g', cachedManagerNativeAd for tags
                // containing 'gs', then facebookAd for 'f' or 'fs'. Each needs load state 2 and is
                // reset to 0 after being shown.
                if (AdPreloader.cachedNativeAd != null && AdPreloader.nativeLoadState == 2 && AdPreloader.adType.equals("g")) {
                    View nativeAdView = activity.getLayoutInflater().inflate(R.layout.admob_banner_ad, null);

                    AdPreloader.populateAdView(activity, AdPreloader.cachedNativeAd, (NativeAdView) nativeAdView);

                    cardView.removeAllViews();
                    cardView.addView(nativeAdView);

                    AdPreloader.nativeLoadState = 0;
                } else if (AdPreloader.cachedManagerNativeAd != null && AdPreloader.managerLoadState == 2 && AdPreloader.adType.contains("gs")) {
                    View nativeAdView = activity.getLayoutInflater().inflate(R.layout.admob_banner_ad, null);

                    AdPreloader.populateAdView(activity, AdPreloader.cachedManagerNativeAd, (NativeAdView) nativeAdView);

                    cardView.removeAllViews();
                    cardView.addView(nativeAdView);

                    AdPreloader.managerLoadState = 0;
                } else if (AdPreloader.facebookAd instanceof Ad && AdPreloader.facebookLoadState == 2 && (AdPreloader.adType.equals("fs") || AdPreloader.adType.equals("f"))) {
                    NativeAdLayout nativeAdLayout = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.facebook_banner_ad, null);

                    NativeAd nativeAd = (NativeAd) AdPreloader.facebookAd;

                    // Unregistering first lets the cached ad be bound to the newly inflated
                    // layout.
                    nativeAd.unregisterView();

                    // Same null/'0' default rule for the background colour as in showAdInLayout,
                    // falling back to ads_white.
                    nativeAdLayout.setBackgroundColor(AdsConfig.getConfig().backgroundColor != null && !AdsConfig.getConfig().backgroundColor.equals("0") ? Color.parseColor(AdsConfig.getConfig().backgroundColor) : activity.getResources().getColor(R.color.ads_white));
                    // Add the AdOptionsView
                    LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
                    nativeAdMedia.requestFocus();
                    TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
                    TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
                    AppCompatButton nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(AdsConfig.getConfig().callToActionText != null && !AdsConfig.getConfig().callToActionText.equals("0") ? AdsConfig.getConfig().callToActionText : nativeAd.getAdCallToAction());
                    // Set styles
                    nativeAdCallToAction.setBackgroundResource(AdsConfig.getConfig() != null && AdsConfig.getConfig().ctaButtonStyleFlag != 0 ? R.drawable.ads_admob_icon : R.drawable.ads_admob_icon_gray);
                    Drawable shape = nativeAdCallToAction.getBackground();
                    DrawableTint.setTint(shape, AdsConfig.getConfig().buttonColor != null && !AdsConfig.getConfig().buttonColor.equals("0") ? Color.parseColor(AdsConfig.getConfig().buttonColor) : activity.getResources().getColor(R.color.ads_fb_blue));
                    nativeAdCallToAction.setBackground(shape);

                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());

                    // Register the title, CTA button and media to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    clickableViews.add(nativeAdMedia);
                    nativeAd.registerViewForInteraction(
                            nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

                    cardView.removeAllViews();
                    cardView.addView(nativeAdLayout);
                    AdPreloader.facebookLoadState = 0;
                } else {
                    // pendingFallbackState 2 gives one placeholder card and is then reset to 0;
                    // any other value hides the card.
                    if (AdPreloader.pendingFallbackState == 2) {
                        AdPreloader.pendingFallbackState = 0;
                        cardView.removeAllViews();
                        cardView.addView(createPlaceholderView(activity));
                    } else
                        cardView.setVisibility(View.GONE);
                }

                // Runs after the card is filled or hidden, and only when a card was passed in,
                // since it sits inside the null check.
                AdPreloader.preload(activity);
            }
        } else {
            // On-demand mode fills NativeAdController's static fields first: the activity, one ad,
            // and the non-compact layout.
            NativeAdController.activity = activity;
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, activity.getResources().getDisplayMetrics());
            NativeAdController.adCount = 1;
            NativeAdController.useCompactLayout = false;

            // This shares nativeCycle and the nativeProviders rotation with showAdInLayout,
            // so both placements advance the same counters.
            if (isNetworkConnected(activity) && AdsConfig.getConfig() != null && AdsConfig.getConfig().nativeInterval != null && AdsConfig.getConfig().nativeInterval != 0 && advanceNativeCycle() == 0) {
                NativeAdController.adType = nextNativeAdType();
                NativeAdController.fallbackFlag = "1";

                NativeAdController.loadNativeAd(activity, cardView);
            } else {
                NativeAdController.showAd(activity, cardView);
            }
        }
    }

    /**
     * Start an activity and attempt to show interstitial in-between.
     */
    public static void showInterstitialAndStart(Activity activity, Intent startActivity) {
        // getConfig() is dereferenced without a null check, so the config must be loaded. '1'
        // selects the preloaded path; any other value loads on demand behind a loading dialog.
        if (AdsConfig.getConfig().preloadInterstitial != null && AdsConfig.getConfig().preloadInterstitial.equals("1")) {
            // The launcher wraps the target intent; the last argument is 2 here and 3 in the
            // on-demand branch.
            ActivityLauncher launcher = new ActivityLauncher(activity, startActivity, 2);
            // Ads are shown only while the process is at least STARTED; otherwise the launcher is
            // told the ad failed and the helper's rotation is checked.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // The launcher is stored in the helper before any of the show() calls below.
                UiInterstitialHelper.adHelper = launcher;

                // The cached ad is picked by tag: 'g' uses admobAd, any tag containing 'gs' uses
                // adManagerAd, and 'f' or 'fs' use facebookAd only once it reports isAdLoaded.
                if (UiInterstitialHelper.adType.equals("g") && UiInterstitialHelper.admobAd != null) {
                    UiInterstitialHelper.admobAd.show(activity);
                } else if (UiInterstitialHelper.adType.contains("gs") && UiInterstitialHelper.adManagerAd != null) {
                    UiInterstitialHelper.adManagerAd.show(activity);
                } else if (UiInterstitialHelper.adType.equals("f") && UiInterstitialHelper.facebookAd != null && UiInterstitialHelper.facebookAd.isAdLoaded()) {
                    UiInterstitialHelper.facebookAd.show();
                } else if (UiInterstitialHelper.adType.equals("fs") && UiInterstitialHelper.facebookAd != null && UiInterstitialHelper.facebookAd.isAdLoaded()) {
                    UiInterstitialHelper.facebookAd.show();
                } else if (UiInterstitialHelper.adType.equals("c") && UiInterstitialHelper.showPending) {
                    // Tag 'c' with a pending show opens a custom tab instead of an ad, after
                    // starting a SplashTimer tied to the launcher; without a usable customTabUrl
                    // the launcher's onAdSkipped runs instead.
                    if (AdsConfig.getConfig() != null && AdsConfig.getConfig().customTabUrl != null && !AdsConfig.getConfig().customTabUrl.equals("0")) {
                        customTabOpened = true;
                        UiInterstitialHelper.countdownTimer = new SplashTimer(launcher, activity, 0).start();
                        openCustomTab(activity);
                    } else
                        launcher.onAdSkipped();
                } else {
                    // No usable ad: failure is reported through the stored helper, then
                    // checkRotation runs.
                    UiInterstitialHelper.adHelper.onAdFailed();
                    UiInterstitialHelper.checkRotation(activity);
                }
            } else {
                launcher.onAdFailed();
                UiInterstitialHelper.checkRotation(activity);
            }
        } else {
            // The dialog and the countdown start before the frequency check, so even calls that
            // end in onAdFailed show the dialog first. ads.AdManager is a different class from
            // this one; the unqualified AdManager refers to this class.
            showLoadingDialog(activity);
            ads.AdManager.adHelper = new ActivityLauncher(activity, startActivity, 3);
            AdManager.startCountdown(ads.AdManager.adHelper);

            // launchCounter wraps at launchInterval, and only its 0 position picks the next
            // interstitial provider, sets adMode to '1' and loads. With launchInterval 4, calls 1
            // to 3 fail straight away and call 4 loads.
            if (isNetworkConnected(activity) && AdsConfig.getConfig() != null && AdsConfig.getConfig().launchInterval != null && AdsConfig.getConfig().launchInterval != 0) {
                AppConstants.launchCounter++;
                if (AppConstants.launchCounter >= AdsConfig.getConfig().launchInterval)
                    AppConstants.launchCounter = 0;

                if (AppConstants.launchCounter == 0) {
                    ads.AdManager.adType = nextInterstitialAdType();
                    ads.AdManager.adMode = "1";

                    ads.AdManager.loadAd(activity);
                } else
                    ads.AdManager.adHelper.onAdFailed();
            } else {
                ads.AdManager.adHelper.onAdFailed();
            }
        }
    }

    /**
     * Show interstitial without starting an activity.
     */
    public static void showInterstitialAd(Activity activity) {
        // Same flow as showInterstitialAndStart without a target intent; the helper is an f_2
        // built from the activity and stored in InterstitialHelper or InterstitialController.
        if (AdsConfig.getConfig().preloadInterstitial != null && AdsConfig.getConfig().preloadInterstitial.equals("1")) {
            com.google.android.gms.ads.internal.util.f_2 adHelper = new com.google.android.gms.ads.internal.util.f_2(activity);

            // Background check as in showInterstitialAndStart: outside STARTED the helper fails
            // and the rotation is checked.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                InterstitialHelper.adHelper = adHelper;

                if (InterstitialHelper.adType.equals("g") && InterstitialHelper.admobAd != null) {
                    InterstitialHelper.admobAd.show(activity);
                } else if (InterstitialHelper.adType.contains("gs") && InterstitialHelper.adManagerAd != null) {
                    InterstitialHelper.adManagerAd.show(activity);
                } else if (InterstitialHelper.adType.equals("f") && InterstitialHelper.facebookAd != null && InterstitialHelper.facebookAd.isAdLoaded()) {
                    InterstitialHelper.facebookAd.show();
                } else if (InterstitialHelper.adType.equals("fs") && InterstitialHelper.facebookAd != null && InterstitialHelper.facebookAd.isAdLoaded()) {
                    InterstitialHelper.facebookAd.show();
                } else if (InterstitialHelper.adType.equals("c") && InterstitialHelper.showPending) {
                    if (AdsConfig.getConfig() != null && AdsConfig.getConfig().customTabUrl != null && !AdsConfig.getConfig().customTabUrl.equals("0")) {
                        customTabOpened = true;
                        // The SplashTimer here is tied to the f_2 helper and receives 1 as its
                        // last argument.
                        InterstitialHelper.countdownTimer = new SplashTimer(adHelper, activity, 1).start();
                        openCustomTab(activity);
                    } else
                        adHelper.onAdSkipped();
                } else {
                    InterstitialHelper.adHelper.onAdFailed();
                    InterstitialHelper.checkRotation(activity);
                }
            } else {
                adHelper.onAdFailed();
                InterstitialHelper.checkRotation(activity);
            }
        } else {
            // The loading dialog and countdown start before the interval check, as in the
            // on-demand branch of showInterstitialAndStart.
            showLoadingDialog(activity);
            InterstitialController.adHelper = new com.google.android.gms.ads.internal.util.f_2(activity);

            AdManager.startCountdown(InterstitialController.adHelper);

            // Frequency uses AppConstants.interstitialCounter against interstitialInterval, a
            // counter separate from launchCounter; only the 0 position sets adState to '1' and
            // loads.
            if (isNetworkConnected(activity) && AdsConfig.getConfig() != null && AdsConfig.getConfig().interstitialInterval != null && AdsConfig.getConfig().interstitialInterval != 0) {
                AppConstants.interstitialCounter++;
                if (AppConstants.interstitialCounter >= AdsConfig.getConfig().interstitialInterval)
                    AppConstants.interstitialCounter = 0;

                if (AppConstants.interstitialCounter == 0) {
                    InterstitialController.adType = nextInterstitialAdType();
                    InterstitialController.adState = "1";

                    InterstitialController.loadForType(activity);
                } else
                    InterstitialController.adHelper.onAdFailed();
            } else {
                InterstitialController.adHelper.onAdFailed();
            }
        }
    }

    /**
     * Show interstitial, then start the given intent.
     */
    public static void showAdAndStartIntent(Activity activity, Intent intent, boolean isFinishActivity) {
        // Requires a loaded config. The structure matches showInterstitialAndStart, using the
        // SplashInterstitialHelper slots and the launcher's finish flag.
        if (AdsConfig.getConfig().preloadInterstitial != null && AdsConfig.getConfig().preloadInterstitial.equals("1")) {
            // isFinishActivity is passed on to the launcher; the last argument is 0 here and 1 in
            // the on-demand branch.
            ActivityLauncher launcher = new ActivityLauncher(activity, intent, isFinishActivity, 0);
            // Outside the STARTED state the launcher is told the ad failed and
            // SplashInterstitialHelper's rotation is checked.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                SplashInterstitialHelper.adHelper = launcher;

                if (SplashInterstitialHelper.adType.equals("g") && SplashInterstitialHelper.admobAd != null) {
                    SplashInterstitialHelper.admobAd.show(activity);
                } else if (SplashInterstitialHelper.adType.contains("gs") && SplashInterstitialHelper.adManagerAd != null) {
                    SplashInterstitialHelper.adManagerAd.show(activity);
                } else if (SplashInterstitialHelper.adType.equals("f") && SplashInterstitialHelper.facebookAd != null && SplashInterstitialHelper.facebookAd.isAdLoaded()) {
                    SplashInterstitialHelper.facebookAd.show();
                } else if (SplashInterstitialHelper.adType.equals("fs") && SplashInterstitialHelper.facebookAd != null && SplashInterstitialHelper.facebookAd.isAdLoaded()) {
                    SplashInterstitialHelper.facebookAd.show();
                } else if (SplashInterstitialHelper.adType.equals("c") && SplashInterstitialHelper.showPending) {
                    if (AdsConfig.getConfig() != null && AdsConfig.getConfig().customTabUrl != null && !AdsConfig.getConfig().customTabUrl.equals("0")) {
                        customTabOpened = true;
                        // The SplashTimer here receives 2 as its last argument and is stored in
                        // SplashInterstitialHelper.
                        SplashInterstitialHelper.countdownTimer = new SplashTimer(launcher, activity, 2).start();
                        openCustomTab(activity);
                    } else
                        launcher.onAdSkipped();
                } else {
                    SplashInterstitialHelper.adHelper.onAdFailed();
                    SplashInterstitialHelper.checkRotation(activity);
                }
            } else {
                launcher.onAdFailed();
                SplashInterstitialHelper.checkRotation(activity);
            }
        } else {
            // The loading dialog and countdown start before the intentInterval check, so every
            // call through this branch shows the dialog first.
            showLoadingDialog(activity);
            SplashManager.adHelper = new ActivityLauncher(activity, intent, isFinishActivity, 1);
            AdManager.startCountdown(SplashManager.adHelper);

            if (isNetworkConnected(activity) && AdsConfig.getConfig() != null && AdsConfig.getConfig().intentInterval != null && AdsConfig.getConfig().intentInterval != 0) {
                // Cycles against intentInterval through intentCounter. A load happens on every
                // intentInterval-th qualifying call.
                intentCounter++;
                if (intentCounter >= AdsConfig.getConfig().intentInterval)
                    intentCounter = 0;

                if (intentCounter == 0) {
                    // The provider comes from the interstitial rotation shared with the other two
                    // interstitial methods, and adMode is set to '1' before loading.
                    SplashManager.adType = nextInterstitialAdType();
                    SplashManager.adMode = "1";

                    SplashManager.loadForType(activity);
                } else {
                    SplashManager.adHelper.onAdFailed();
                }
            } else {
                SplashManager.adHelper.onAdFailed();
            }
        }
    }
}
