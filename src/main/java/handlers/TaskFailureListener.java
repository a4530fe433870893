/*
 * Failure callback of the update-check task. The splash goes on the same way whatever the error
 * is.
 */
package handlers;

import com.belbenor.Ads.AdsActivity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;

import ads.manager.AdManager;

/**
 * The update check failed, for example with no store on the device: the splash goes on to the ads
 * flow.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    /**
     * Casts AdManager.currentActivity, so the splash must be the current activity when this runs,
     * or the cast throws.
     */
    @Override
    public void onFailure(Exception e) {
        ((SplashActivity) AdManager.currentActivity).startAdsFlow();
    }
}
