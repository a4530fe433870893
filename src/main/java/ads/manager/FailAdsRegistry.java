/*
 * Keeps server-supplied fallback mappings for each ad format as key/value AdEntry lists, filled by
 * AdsConfig.loadConfig from strings like "a:b,c:d". Each getter scans its list in order and
 * returns the value of the first entry whose key equals the argument. When nothing matches it
 * returns "0", so "0" also means no fallback. loadConfig appends without clearing, so entries from
 * earlier loads stay and win over later duplicates of the same key.
 */
package ads.manager;

import java.util.ArrayList;

import model.AdEntry;

public abstract class FailAdsRegistry {


    /**
     * The references are final, but loadConfig mutates the contents; the lists are plain
     * ArrayLists with no synchronization.
     */
    public static final ArrayList<AdEntry> interstitialFailList = new ArrayList<>();
    public static final ArrayList<AdEntry> interstitialRecheckList = new ArrayList<>();
    public static final ArrayList<AdEntry> nativeFailList = new ArrayList<>();
    public static final ArrayList<AdEntry> appOpenFailList = new ArrayList<>();
    public static final ArrayList<AdEntry> bannerFailList = new ArrayList<>();
    public static final ArrayList<AdEntry> rewardedFailList = new ArrayList<>();


    /**
     * Example: with entries ("1","5") then ("1","7"), getInterstitialFail("1") returns "5" and
     * getInterstitialFail("2") returns "0". The argument must be non-null because equals is called
     * on it.
     */
    public static String getInterstitialFail(String value) {
        if (interstitialFailList != null) {
            for (int i = 0; i < interstitialFailList.size(); i++) {
                if (value.equals(interstitialFailList.get(i).key)) {
                    return interstitialFailList.get(i).value;
                }
            }
            return "0";
        }
        return "0";
    }

    /**
     * Reads the list filled from the is_interstitial_fail_recheck setting and uses the same
     * first-match, "0"-default rule.
     */
    public static String getInterstitialRecheck(String value) {
        if (interstitialRecheckList != null) {
            for (int i = 0; i < interstitialRecheckList.size(); i++) {
                if (value.equals(interstitialRecheckList.get(i).key)) {
                    return interstitialRecheckList.get(i).value;
                }
            }
            return "0";
        }
        return "0";
    }

    public static String getNativeFail(String value) {
        if (nativeFailList != null) {
            for (int i = 0; i < nativeFailList.size(); i++) {
                if (value.equals(nativeFailList.get(i).key)) {
                    return nativeFailList.get(i).value;
                }
            }
            return "0";
        }
        return "0";
    }

    public static String getAppOpenFail(String value) {
        if (appOpenFailList != null) {
            for (int i = 0; i < appOpenFailList.size(); i++) {
                if (value.equals(appOpenFailList.get(i).key)) {
                    return appOpenFailList.get(i).value;
                }
            }
            return "0";
        }
        return "0";
    }

    public static String getBannerFail(String value) {
        if (bannerFailList != null) {
            for (int i = 0; i < bannerFailList.size(); i++) {
                if (value.equals(bannerFailList.get(i).key)) {
                    return bannerFailList.get(i).value;
                }
            }
            return "0";
        }
        return "0";
    }
}
