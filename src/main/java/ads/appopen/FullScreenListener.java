/*
 * Routes full-screen ad events to the static state of the holder whose ad this callback was
 * attached to. On dismissal or show failure it nulls that holder's ad slot so the stored ad is not
 * reused. Kinds 1 to 4, 9 and the default then notify the holder's adHelper. Kind 0 also tidies
 * AppOpenManager and starts the next preload. Click, impression and showed events only reach the
 * base class, whatever the kind.
 */
package ads.appopen;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.manager.AdManager;
import app.ads3.InterstitialAdManager;
import app.ads.interstitial.InterstitialController;
import app.ads.nativead.NativeManager;
import app.ads.splash.SplashManager;

/**
 * One callback type serves several ad holders, and kind picks which static slots are cleared. 0 is
 * the AppOpenManager ad. 1 and 2 are ads.AdManager, 3 and 4 are InterstitialController, 5 and 6
 * are InterstitialAdManager, 7 and 8 are NativeManager, and 9 and any other value are
 * SplashManager. In each pair the first kind is the admob slot and the second is the adManager
 * slot.
 */
public final class FullScreenListener extends FullScreenContentCallback {
    /**
     * Fixed when the callback is created; every handler switches on it to pick the slot.
     */
    public final int kind;

    public FullScreenListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdClicked() {
        // Both branches defer to the base class, so a click changes no state for any kind.
        switch (kind) {
            case 0:
                super.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Each branch calls the base handler first, then clears the state for its kind.
        switch (kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                // The loading dialog that AppOpenManager showed before the ad must close here, or
                // it would stay over the activity after the ad ends.
                Dialog dialog = AppOpenManager.loadingDialog;
                if (dialog != null)
                    dialog.dismiss();

                // appOpenAd and isShowing are cleared before loadAd runs, because loadAd returns
                // early while appOpenAd is non-null. In the other order, no new ad would be
                // fetched.
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowing = false;
                Activity activity = AppOpenManager.currentActivity;
                // Finishes the activity held by finishOnDismiss and clears the flag, so
                // onActivityStarted tracks newly started activities again.
                if (activity != null && AppOpenManager.finishOnDismiss) {
                    activity.finish();
                    AppOpenManager.finishOnDismiss = false;
                }

                AppOpenManager.loadAd();
                break;
            }
            case 1: {
                super.onAdDismissedFullScreenContent();
                ads.AdManager.admobAd = null;
                // The slot is nulled before the action runs, so whatever the helper does next
                // never sees the dismissed ad.
                ads.AdManager.adHelper.onAdDismissed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            // Same steps as kind 1, applied to the adManager slot of ads.AdManager.
            case 2: {
                super.onAdDismissedFullScreenContent();
                ads.AdManager.adManagerAd = null;
                ads.AdManager.adHelper.onAdDismissed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 3: {
                super.onAdDismissedFullScreenContent();
                InterstitialController.admobAd = null;
                InterstitialController.adHelper.onAdDismissed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            // Same steps as kind 3, applied to the InterstitialController adManager slot.
            case 4: {
                super.onAdDismissedFullScreenContent();
                InterstitialController.adManagerAd = null;
                InterstitialController.adHelper.onAdDismissed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            // Kinds 5 to 8 notify no helper; only the slot is cleared.
            case 5:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.adMobAd = null;
                break;
            case 6:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.adManagerAd = null;
                break;
            case 7:
                super.onAdDismissedFullScreenContent();
                NativeManager.adMobAd = null;
                break;
            case 8:
                super.onAdDismissedFullScreenContent();
                NativeManager.adManagerAd = null;
                break;
            // Kind 9 and the default mirror kinds 1 to 4: null the slot, then tell SplashManager's
            // helper.
            case 9: {
                super.onAdDismissedFullScreenContent();
                SplashManager.admobAd = null;
                SplashManager.adHelper.onAdDismissed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            // As the last branch it needs no break.
            default: {
                super.onAdDismissedFullScreenContent();
                SplashManager.adManagerAd = null;
                SplashManager.adHelper.onAdDismissed();
                String unitId = AdManager.interstitialAdUnitId;
            }
        }

    }

    /**
     * A show failure is handled like a dismissal for kind 0, so the loading dialog and isShowing
     * never stay stuck. The interstitial kinds call onAdFailed instead of
     * onAdDismissed.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                Dialog dialog = AppOpenManager.loadingDialog;
                if (dialog != null)
                    dialog.dismiss();

                adError.getMessage();
                // As on dismissal, the slot is nulled before loadAd so the early return in loadAd
                // does not block the next preload.
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowing = false;
                Activity activity = AppOpenManager.currentActivity;
                if (activity != null && AppOpenManager.finishOnDismiss) {
                    activity.finish();
                    AppOpenManager.finishOnDismiss = false;
                }

                AppOpenManager.loadAd();
                break;
            }
            // The slot is cleared before onAdFailed runs, the same order as on dismissal, so the
            // helper never finds the failed ad still stored.
            case 1: {
                super.onAdFailedToShowFullScreenContent(adError);
                ads.AdManager.admobAd = null;
                ads.AdManager.adHelper.onAdFailed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 2: {
                super.onAdFailedToShowFullScreenContent(adError);
                ads.AdManager.adManagerAd = null;
                ads.AdManager.adHelper.onAdFailed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 3: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialController.admobAd = null;
                InterstitialController.adHelper.onAdFailed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 4: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialController.adManagerAd = null;
                InterstitialController.adHelper.onAdFailed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            // Kinds 5 to 8 again only clear their slot, with no helper call.
            case 5:
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdManager.adMobAd = null;
                break;
            case 6:
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdManager.adManagerAd = null;
                break;
            case 7:
                super.onAdFailedToShowFullScreenContent(adError);
                NativeManager.adMobAd = null;
                break;
            case 8:
                super.onAdFailedToShowFullScreenContent(adError);
                NativeManager.adManagerAd = null;
                break;
            // Kind 9 clears SplashManager's admob slot, then reports the failure to its helper.
            case 9: {
                super.onAdFailedToShowFullScreenContent(adError);
                SplashManager.admobAd = null;
                SplashManager.adHelper.onAdFailed();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                SplashManager.adManagerAd = null;
                SplashManager.adHelper.onAdFailed();
                String unitId = AdManager.interstitialAdUnitId;
            }
        }

    }

    @Override
    public void onAdImpression() {
        // An impression needs no state change for any kind; both branches defer to the base class.
        switch (kind) {
            case 0:
                super.onAdImpression();
                break;
            default:
                super.onAdImpression();
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Showing changes no static state for any kind. For kind 0, AppOpenManager sets isShowing
        // itself just before calling show.
        switch (kind) {
            case 0: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 1: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 2: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 3: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 4: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 5: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 6: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 7: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 8: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            case 9: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            default: {
                super.onAdShowedFullScreenContent();
                String unitId = AdManager.interstitialAdUnitId;
            }
        }

    }
}
