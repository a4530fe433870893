/*
 * Turns the server's ad configuration into a fresh AdsSettings, writes ad unit ids into
 * AdManager's static fields and fills FailAdsRegistry's fallback lists. After that it initializes
 * the Google Mobile Ads and Audience Network SDKs and starts a CallCountdownTimer. Scalar settings
 * are read through getIntValue and getStringValue, which look keys up in the static configJson,
 * not in the jsonObject argument. Only the Trending_Apps and Popup_Ads arrays come from the
 * argument. So configJson and activity must both be set before loadConfig runs.
 */
package ads.manager;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import config.ConfigRequest;

import app.call.report.CallCountdownTimer;

import model.AdEntry;
import model.AdsSettings;
import model.PopupAd;
import model.TrendingApp;

public abstract class AdsConfig {


    /**
     * Starts as an all-default AdsSettings so readers get non-null settings before the first
     * loadConfig; each load replaces the whole object.
     */
    public static AdsSettings config = new AdsSettings();

    /**
     * Must be set before loadConfig, which passes it to both SDK initializers.
     */
    public static Activity activity;
    /**
     * Raw server response: each top-level key maps to an object whose "value" field holds the
     * setting, as the two getters expect.
     */
    public static JSONObject configJson;

    /**
     * Returns the current shared settings object; callers see defaults until loadConfig publishes
     * the parsed settings.
     */
    public static AdsSettings getConfig() {
        if (config == null) {
            getActivity();
        }
        return config;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void loadConfig(JSONObject jsonObject) {
        config = new AdsSettings();
        AdsSettings serverConfig = new AdsSettings();

        // Integer keys fall back to AdsConstants.DEFAULT_VALUE (0) when absent, so an empty
        // response turns every such feature flag and interval off.
        serverConfig.intentInterval = getIntValue("ads_priority", AdsConstants.DEFAULT_VALUE);
        serverConfig.rateInterval = getIntValue("show_rate", AdsConstants.DEFAULT_VALUE);
        serverConfig.interstitialProviders = getStringValue("ads_sequence", "0");
        serverConfig.bannerCycleLimit = getIntValue("show_banner", AdsConstants.DEFAULT_VALUE);
        serverConfig.bannerProviders = getStringValue("banner_sequence", "0");
        serverConfig.nativeInterval = getIntValue("show_native_priority", AdsConstants.DEFAULT_VALUE);
        serverConfig.nativeProviders = getStringValue("show_native", "0");
        serverConfig.termsFlag = getIntValue("get_started", AdsConstants.DEFAULT_VALUE);
        serverConfig.appOpenFlag = getStringValue("app_open", "0");
        serverConfig.nativeLimit = getIntValue("isShowIntrestitialOnBack", AdsConstants.DEFAULT_VALUE);

        getStringValue("show_reward", "0");

        serverConfig.preloadInterstitial = getStringValue("is_preload_Interstitial", "0");
        serverConfig.preloadNative = getStringValue("is_preload_native", "0");
        serverConfig.bannerFlag = getStringValue("is_preload_banner", "0");
        getIntValue("isShowAppOpenOnBack", AdsConstants.DEFAULT_VALUE);
        serverConfig.splashAdFlag = getIntValue("is_show_appOpen_on_start", AdsConstants.DEFAULT_VALUE);
        serverConfig.exitNativeEnabled = getIntValue("is_show_extra_native", AdsConstants.DEFAULT_VALUE);
        serverConfig.retryLimit = getIntValue("show_extra_interstitial_priority", AdsConstants.DEFAULT_VALUE);
        getIntValue("list_ads_priority", AdsConstants.DEFAULT_VALUE);
        serverConfig.fullScreenMode = getIntValue("is_hide_navigation", AdsConstants.DEFAULT_VALUE);
        serverConfig.callToActionText = getStringValue("native_static_text", "0");
        serverConfig.backgroundColor = getStringValue("Ads_BG_Color", "0");
        serverConfig.buttonColor = getStringValue("Ads_Button_Color", "0");
        serverConfig.ctaButtonStyleFlag = getIntValue("is_native_button_rounded", AdsConstants.DEFAULT_VALUE);
        serverConfig.updateMode = getIntValue("is_update", AdsConstants.DEFAULT_VALUE);
        serverConfig.popupInterval = getIntValue("ads_popup_priority", AdsConstants.DEFAULT_VALUE);
        serverConfig.minVersion = getStringValue("app_version_code", "0");
        // startScreen is one of the few integer settings whose fallback is 1 instead of 0.
        serverConfig.startScreen = getIntValue("is_skip_screen", 1);
        serverConfig.onboardingStep = getIntValue("is_show_extra_screen", AdsConstants.DEFAULT_VALUE);

        serverConfig.customTabUrl = getStringValue("ad_link", "0");


        // These call-related keys carry their own fallbacks: leaveAction 1, callTypes "2",
        // interstitialInterval 8, launchInterval 3 and videoCallDirect 1.
        serverConfig.leaveAction = getIntValue("is_show_dummy_video", 1);
        serverConfig.callTypes =getStringValue("call_type", "2");
        serverConfig.interstitialInterval =getIntValue("call_start_ads_priority", 8);
        serverConfig.launchInterval =getIntValue("call_end_ads_priority", 3);
        serverConfig.videoCallDirect =getIntValue("is_video_call_direct", 1);
        serverConfig.showOption1 = getIntValue("is_show_advice_call_option", AdsConstants.DEFAULT_VALUE);
        serverConfig.showOption3 = getIntValue("is_show_dating_call_option", AdsConstants.DEFAULT_VALUE);
        serverConfig.showOption2 =getIntValue("is_show_random_call_option", AdsConstants.DEFAULT_VALUE);

        // Each fail string has the form key:value,key:value and is split into FailAdsRegistry
        // entries below; "0" means no entries.
        serverConfig.interstitialFail = getStringValue("is_interstitial_fail", "0");
        serverConfig.interstitialFailRecheck = getStringValue("is_interstitial_fail_recheck", "0");
        serverConfig.nativeFail = getStringValue("is_native_fail", "0");
        serverConfig.appOpenFail = getStringValue("is_app_open_fail", "0");
        serverConfig.bannerFail = getStringValue("is_banner_fail", "0");
        serverConfig.rewardedFail = getStringValue("is_rewarded_fail", "0");

        // Ad unit ids go straight into AdManager's static fields, not into serverConfig; a missing
        // key leaves the literal "0" as the id.
        AdManager.interstitialAdUnitId = getStringValue("google_interstitial", "0");
        AdManager.nativeAdUnitId = getStringValue("google_native", "0");
        AdManager.appOpenAdUnitId = getStringValue("google_app_open", "0");
        getStringValue("google_reward", "0");

        AdManager.facebookInterstitialId = getStringValue("facebook_interstitial", "0");
        AdManager.facebookNativeId = getStringValue("facebook_native", "0");
        getStringValue("facebook_native_banner", "0");
        AdManager.facebookBannerId = getStringValue("facebook_banner", "0");
        getStringValue("facebook_reward", "0");

        AdManager.bannerAdUnitId = getStringValue("google_banner", "0");

        // Each array element becomes one TrendingApp, and every element must be a JSON object
        // because optJSONObject(i) is dereferenced directly. A missing array yields an empty list,
        // so trendingApps is never null after a load.
        JSONArray trendingApps_jsonObject = jsonObject.optJSONArray("Trending_Apps");
        ArrayList<TrendingApp> trendingAppArrayList = new ArrayList<>();
        if (trendingApps_jsonObject != null) {
            for (int i = 0; i < trendingApps_jsonObject.length(); i++) {
                TrendingApp trendingApp = new TrendingApp();
                trendingApp.appId = trendingApps_jsonObject.optJSONObject(i).optString("app_id");
                trendingApp.title = trendingApps_jsonObject.optJSONObject(i).optString("app_name");
                trendingApp.imageLink = trendingApps_jsonObject.optJSONObject(i).optString("app_icon");
                trendingApp.description = trendingApps_jsonObject.optJSONObject(i).optString("app_description");
                trendingAppArrayList.add(trendingApp);
            }
            serverConfig.trendingApps = trendingAppArrayList;
        } else {
            serverConfig.trendingApps = new ArrayList<>();
        }

        // Popup_Ads is parsed the same way into popupAds, with an empty list when the array is
        // absent.
        JSONArray trendingApps_popupObject = jsonObject.optJSONArray("Popup_Ads");
        ArrayList<PopupAd> PopupAdArrayList = new ArrayList<>();
        if (trendingApps_popupObject != null) {
            for (int i = 0; i < trendingApps_popupObject.length(); i++) {
                PopupAd popupAd = new PopupAd();
                popupAd.appId = trendingApps_popupObject.optJSONObject(i).optString("app_id");
                popupAd.title = trendingApps_popupObject.optJSONObject(i).optString("app_name");
                popupAd.imageLink = trendingApps_popupObject.optJSONObject(i).optString("app_icon");
                popupAd.description = trendingApps_popupObject.optJSONObject(i).optString("app_description");
                trendingApps_popupObject.optJSONObject(i).optString("is_redirect");
                PopupAdArrayList.add(popupAd);
            }
            serverConfig.popupAds = PopupAdArrayList;
        } else {
            serverConfig.popupAds = new ArrayList<>();
        }

        // serverConfig is published only after both lists are built. While parsing runs, readers
        // of config see the defaults set at the start rather than a half-filled object.
        config = serverConfig;


        ArrayList<AdEntry> failedInterstitial = FailAdsRegistry.interstitialFailList;
        // fail interstitial
        if (config.interstitialFail != null && !config.interstitialFail.equals("0")) {
            String[] interstitial = config.interstitialFail.split(",");
            for (int i = 0; i < interstitial.length; i++) {
                String[] pair = interstitial[i].split(":");
                if (pair != null && pair.length > 1) {
                    FailAdsRegistry.interstitialFailList.add(new AdEntry(pair[0], pair[1]));
                }
            }
        }
        // fail recheck interstitial
        if (config.interstitialFailRecheck != null && !config.interstitialFailRecheck.equals("0")) {
            String[] interstitial = config.interstitialFailRecheck.split(",");
            for (int i = 0; i < interstitial.length; i++) {
                String[] pair = interstitial[i].split(":");
                if (pair != null && pair.length > 1) {
                    FailAdsRegistry.interstitialRecheckList.add(new AdEntry(pair[0], pair[1]));
                }
            }
        }
        // fail Native
        if (config.nativeFail != null && !config.nativeFail.equals("0")) {
            String[] native_ids = config.nativeFail.split(",");
            for (int i = 0; i < native_ids.length; i++) {
                String[] pair = native_ids[i].split(":");
                if (pair != null && pair.length > 1) {
                    FailAdsRegistry.nativeFailList.add(new AdEntry(pair[0], pair[1]));
                }
            }
        }
        // fail AppOpen
        if (config.appOpenFail != null && !config.appOpenFail.equals("0")) {
            String[] appOpen = config.appOpenFail.split(",");
            for (int i = 0; i < appOpen.length; i++) {
                String[] pair = appOpen[i].split(":");
                if (pair != null && pair.length > 1) {
                    FailAdsRegistry.appOpenFailList.add(new AdEntry(pair[0], pair[1]));
                }
            }
        }
        // fail Banner
        if (config.bannerFail != null && !config.bannerFail.equals("0")) {
            String[] banner = config.bannerFail.split(",");
            for (int i = 0; i < banner.length; i++) {
                String[] pair = banner[i].split(":");
                if (pair != null && pair.length > 1) {
                    FailAdsRegistry.bannerFailList.add(new AdEntry(pair[0], pair[1]));
                }
            }
        }
        // fail Rewarded
        if (config.rewardedFail != null && !config.rewardedFail.equals("0")) {
            String[] banner = config.rewardedFail.split(",");
            for (int i = 0; i < banner.length; i++) {
                String[] pair = banner[i].split(":");
                if (pair != null && pair.length > 1) {
                    FailAdsRegistry.rewardedFailList.add(new AdEntry(pair[0], pair[1]));
                }
            }
        }


        // SDKs are initialized only after settings and fail lists are in place, using the static
        // activity rather than anything in the argument.
        MobileAds.initialize(activity, new AdsInitListener());
        AudienceNetworkAds.buildInitSettings(activity).initialize();

        // Every load ends by starting a new CallCountdownTimer on a new ConfigRequest.
        ConfigRequest conf = new ConfigRequest();
        new CallCountdownTimer(conf).start();
    }

    /**
     * Looks the key up as a nested object in configJson and returns its "value" field. A key that
     * is absent or not an object gives defaultValue. For example, {"show_rate":{"value":3}} gives
     * 3 for "show_rate". A present object without a numeric "value" gives 0 from optInt, even
     * where defaultValue is 1.
     */
    public static Integer getIntValue(String key, Integer defaultValue) {
        if (getConfigJson().optJSONObject(key) == null) {
            getActivity();
            return defaultValue;
        }
        return getConfigJson().optJSONObject(key).optInt("value");
    }

    /**
     * Uses the same lookup as getIntValue but reads "value" with optString, which also turns a
     * numeric value into its text; an absent key gives defaultValue.
     */
    public static String getStringValue(String key, String defaultValue) {
        if (getConfigJson().optJSONObject(key) == null) {
            getActivity();
            return defaultValue;
        }
        return (getConfigJson().optJSONObject(key).optString("value") != null ? getConfigJson().optJSONObject(key).optString("value") : defaultValue);
    }

    /**
     * Returns configJson unchanged; it must be non-null before any getter call, since both getters
     * call optJSONObject on the result.
     */
    public static JSONObject getConfigJson() {
        if (configJson == null) {
            getActivity();
        }
        return configJson;
    }
}
