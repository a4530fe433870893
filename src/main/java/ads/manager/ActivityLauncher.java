/*
 * Ad callback that ends each way an ad can finish (dismissed, failed or skipped) by starting the
 * stored intent and, when finishAfterLaunch is set, finishing the host activity. For modes other
 * than 0 and 2 it also closes AdManager's loading dialog, and on failure it first cancels
 * AdManager's countdown. A null activity skips both the launch and the finish; a null intent only
 * skips the launch.
 */
package ads.manager;

import android.app.Activity;
import android.content.Intent;

import callbacks.ActivityAction;

public final class ActivityLauncher implements ActivityAction {
    public final int mode;
    public final Activity activity;
    public final Intent intent;
    /**
     * When true, the host activity is finished right after startActivity, so it leaves the back
     * stack and the new screen replaces it.
     */
    public final boolean finishAfterLaunch;

    /**
     * The three-argument form sets finishAfterLaunch to true, so the host is always finished after
     * the launch.
     */
    public ActivityLauncher(Activity activity, Intent intent, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
        this.finishAfterLaunch = true;
    }

    public ActivityLauncher(Activity activity, Intent intent, boolean finishAfterLaunch, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    @Override
    public void onAdDismissed() {
        if (activity != null && intent != null) {
            activity.startActivity(intent);
        }
        if (activity != null && finishAfterLaunch) {
            activity.finish();
        }
        // Modes 0 and 2 only launch; every other mode also closes the loading dialog
        if (mode != 0 && mode != 2) {
            AdManager.dismissLoadingDialog();
        }
    }

    @Override
    public void onAdFailed() {
        // Only the failure path cancels the countdown, and it does so before the launch, for the
        // same modes that later close the loading dialog.
        if (mode != 0 && mode != 2) {
            AdManager.cancelCountdown();
        }
        if (activity != null && intent != null) {
            activity.startActivity(intent);
        }
        if (activity != null && finishAfterLaunch) {
            activity.finish();
        }
        if (mode != 0 && mode != 2) {
            AdManager.dismissLoadingDialog();
        }
    }

    @Override
    public void onAdSkipped() {
        if (activity != null && intent != null) {
            activity.startActivity(intent);
        }
        if (activity != null && finishAfterLaunch) {
            activity.finish();
        }
        if (mode != 0 && mode != 2) {
            AdManager.dismissLoadingDialog();
        }
    }
}
