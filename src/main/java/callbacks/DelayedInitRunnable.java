/*
 * Back-press callback for each screen, where mode names the screen that owns it. It is built
 * enabled, so it takes every back press while it is registered. Call screens reuse their hang-up
 * click handlers by building one and calling onClick directly, so the back button and the hang-up
 * button share one path.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import ads.manager.AdManager;

import app.call.handlers.CallOtherEndCallListener;
import app.call.handlers.EndCallListener;
import app.call.handlers.MainHangupClickListener;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.Ads.AdsActivity.AppOpenActivity;

import listeners.AppOpenSkipListener;

import util.ActivityStack;

/**
 * Back press of each screen, by mode: the home screen and the app list ask before leaving, a call
 * screen hangs up, the custom app-open page skips, name entry leaves edit mode, and every other
 * screen closes.
 */
public final class DelayedInitRunnable extends OnBackPressedCallback {
    public final int mode;
    public final BaseActivity activity;

    public DelayedInitRunnable(int mode, BaseActivity activity) {
        // Passing true enables the callback at once; if it were disabled, the dispatcher would
        // fall through to the default back behaviour.
        super(true);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (mode) {
            // Modes 3 and 13 show the exit prompt instead of finishing.
            case 3:
            case 13:
                AdManager.showExitPrompt(activity);
                return;
            case 8:
                // The static edit flag is cleared before finishing, so it does not stay set after
                // name entry closes.
                ActivityStack.editingProfile = false;
                activity.finish();
                return;
            case 10:
                // null is passed as the view because no button was actually tapped.
                new CallOtherEndCallListener((CallOtherAgoraActivity) activity).onClick(null);
                return;
            case 11:
                new EndCallListener((FakeCallActivity) activity).onClick(null);
                return;
            case 12:
                new MainHangupClickListener((MainAgoraActivity) activity).onClick(null);
                return;
            case 14:
                new AppOpenSkipListener((AppOpenActivity) activity).onClick(null);
                return;
            // Any mode not listed above simply closes the screen.
            default:
                activity.finish();
        }
    }
}
