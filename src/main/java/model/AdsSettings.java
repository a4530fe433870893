/*
 * Mutable holder of settings with public fields and no behaviour; parsing code writes into it.
 */
package model;

import java.util.ArrayList;

/**
 * Settings parsed from the server config by AdsConfig.loadConfig. A fresh instance carries the
 * same defaults loadConfig gives a missing key, so readers may unbox before any config arrives.
 */
public class AdsSettings {
    /**
     * Integer fields are boxed, so null can be stored in them. While they keep these defaults they
     * unbox without throwing.
     */
    public Integer intentInterval = 0;
    public Integer rateInterval = 0;
    public String interstitialProviders = "0";
    public Integer bannerCycleLimit = 0;
    public String bannerProviders = "0";
    public Integer nativeInterval = 0;
    public String nativeProviders = "0";
    public Integer termsFlag = 0;
    public String appOpenFlag = "0";
    public Integer nativeLimit = 0;
    public String preloadInterstitial = "0";
    public String preloadNative = "0";
    public String bannerFlag = "0";
    public Integer splashAdFlag = 0;
    public Integer exitNativeEnabled = 0;
    public Integer retryLimit = 0;
    public Integer fullScreenMode = 0;
    public String callToActionText = "0";
    public String backgroundColor = "0";
    public String buttonColor = "0";
    public Integer ctaButtonStyleFlag = 0;
    public Integer updateMode = 0;
    public Integer popupInterval = 0;
    public String minVersion = "0";
    /**
     * A few defaults are not zero: startScreen 1, leaveAction 1, callTypes "2",
     * interstitialInterval 8, launchInterval 3 and videoCallDirect 1.
     */
    public Integer startScreen = 1;
    public Integer onboardingStep = 0;
    public String customTabUrl = "0";
    public Integer leaveAction = 1;
    public String callTypes = "2";
    public Integer interstitialInterval = 8;
    public Integer launchInterval = 3;
    /**
     * With the default 1, ResultCallback's room-selection path shows an interstitial; only 0 opens
     * the searching screen directly.
     */
    public Integer videoCallDirect = 1;
    public Integer showOption1 = 0;
    public Integer showOption2 = 0;
    public Integer showOption3 = 0;

    /**
     * Fail-over settings kept as raw strings, each defaulting to "0".
     */
    public String interstitialFail = "0";
    public String interstitialFailRecheck = "0";
    public String nativeFail = "0";
    public String appOpenFail = "0";
    public String bannerFail = "0";
    public String rewardedFail = "0";

    /**
     * The lists start empty rather than null, so the click handlers that index them hit a bounds
     * error, not a null one, before any config arrives.
     */
    public ArrayList<TrendingApp> trendingApps = new ArrayList<>();
    public ArrayList<PopupAd> popupAds = new ArrayList<>();
}
