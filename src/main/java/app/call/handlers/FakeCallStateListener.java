/*
 * Drives FakeCallActivity's screen from a media3 player's playback state. When state 3 is
 * reported, it shows the call views and starts a CallTimer kept in timerHelper. When state 4 is
 * reported, it records the shown title text, cancels that timer and calls the activity's
 * resetCallViews and then openAgainCall. backButton is a one-shot guard for the end path, so
 * state-4 reports after it is disabled do nothing. Other states are ignored.
 */
package app.call.handlers;

import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;

import androidx.media3.common.Player;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class FakeCallStateListener implements Player.Listener {
    public final FakeCallActivity activity;

    public FakeCallStateListener(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        final FakeCallActivity activity = this.activity;
        if (state != 3) {
            if (state == 4 && activity.backButton.isEnabled()) {
                activity.backButton.setEnabled(false);

                // The title text is kept in AppConstants.callDuration before the label is hidden (8 is
                // View.GONE).
                config.AppConstants.callDuration = activity.titleLabel.getText().toString();
                activity.titleLabel.setVisibility(8);

                // timerHelper is still null if state 4 arrives without an earlier state 3, which
                // is why the null check is needed.
                CountDownTimer countDownTimer = activity.timerHelper;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                FakeCallActivity.resetCallViews(activity);
                FakeCallActivity.openAgainCall(activity);
                return;
            }
            return;
        }

        // State 3: show the call views and start the call timer
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and above the remote preview is shown; on older versions the local
                // preview is shown instead.
                activity.remotePreview.setVisibility(View.VISIBLE);
            } else {
                activity.localPreview.setVisibility(View.VISIBLE);
            }

            activity.callFrame.setVisibility(View.GONE);
            activity.callPanel.setVisibility(View.GONE);
            activity.overlayLayout.setVisibility(View.VISIBLE);
            activity.isVideoEnabled = true;

            activity.titleLabel.setVisibility(View.VISIBLE);

            // The timer is stored in timerHelper so the state-4 branch can cancel it.
            activity.timerHelper = new CallTimer(activity, 1);
            activity.timerHelper.start();


            activity.flipCameraButton.setVisibility(View.GONE);
            activity.contactPanel.setVisibility(View.VISIBLE);
            activity.actionPanel.setVisibility(View.VISIBLE);
            activity.videoPanel.setVisibility(View.VISIBLE);
        }

}
