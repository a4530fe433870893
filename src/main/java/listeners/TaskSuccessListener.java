/*
 * Success callback of the update-check task. Whatever the store reports, the splash goes on
 * exactly as it does on failure.
 */
package listeners;

import com.belbenor.Ads.AdsActivity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import ads.manager.AdManager;

/**
 * The store answered the update check: the splash goes on to the ads flow.
 */
public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;

    public TaskSuccessListener(int kind) {
        this.kind = kind;
    }

    /**
     * Casts AdManager.currentActivity, so the splash must be the current activity when this runs.
     */
    @Override
    public void onSuccess(Object result) {
        ((SplashActivity) AdManager.currentActivity).startAdsFlow();
    }
}
