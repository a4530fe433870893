/*
 * Provides the two countdown timers of the MainAgoraActivity call screen, chosen by type. The
 * timeout mode does no work per tick. When it finishes, it either ends the call through endCall or
 * tears the call down and leaves the screen, depending on leaveAction. The display mode writes
 * elapsedSeconds into titleLabel on each tick and restarts the activity's elapsedTimer when it
 * finishes. Because the count lives in the activity and not in the timer, the shown time keeps
 * growing across restarts.
 */
package app.call.handlers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

import io.agora.rtc.RtcEngine;

import java.util.Locale;

import ads.manager.AdsConfig;
import ads.manager.AdManager;

// Type 0: no-answer timeout; otherwise: elapsed call time display
public final class MainCallTimer extends CountDownTimer {
    public final int type;
    public final MainAgoraActivity activity;

    public MainCallTimer(MainAgoraActivity mainAgoraActivity, int type) {
        // Both modes run for 10000 ms and tick about once every 1000 ms; the display mode gets
        // past ten seconds only through the restart in onFinish.
        super(10000L, 1000L);
        this.type = type;
        this.activity = mainAgoraActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        boolean proceed = true;
        switch (this.type) {
            case 0:
                Log.d("vvv", "onFinish: " );
                final MainAgoraActivity mainAgoraActivity = this.activity;
                // hangupButton acts as a one-shot guard. MainHangupClickListener disables it
                // too, so only one of hangup and timeout ends the call. Once video is enabled,
                // nothing happens.
                if (!mainAgoraActivity.isVideoEnabled && mainAgoraActivity.hangupButton.isEnabled()) {
                    mainAgoraActivity.hangupButton.setEnabled(false);



                    // A null leaveAction is treated like any value other than 1: the call ends
                    // through endCall with isReported set.
                    if (AdsConfig.getConfig().leaveAction == null || AdsConfig.getConfig().leaveAction.intValue() != 1) {
                        mainAgoraActivity.isReported = true;
                        MainAgoraActivity.endCall(mainAgoraActivity);
                        return;
                    }


                    // With leaveAction 1 the activity is torn down here: isCallLeft is set, the
                    // video views are removed, the channel is left and the engine destroyed, all
                    // before the next screen is chosen.
                    mainAgoraActivity.isCallLeft = true;

                    mainAgoraActivity.removeVideoViews();

                    mainAgoraActivity.rtcEngine.leaveChannel();
                    RtcEngine.destroy();

                    // The channel is already left either way. If a VPN is active, the "leave2" end
                    // dialog is shown instead of notifying and opening FakeCallActivity.
                    if (AdManager.isVpnActive(mainAgoraActivity)) {
                        proceed = false;
                    }

                    if (proceed) {
                        // notifyCallLeft runs before the switch to FakeCallActivity and before
                        // finish.
                        mainAgoraActivity.notifyCallLeft();

                        mainAgoraActivity.startActivity(new Intent(mainAgoraActivity, FakeCallActivity.class));


                        mainAgoraActivity.finish();
                        return;
                    }

                    mainAgoraActivity.showEndDialog("leave2");
                    return;
                }
                return;
            default:
                // This assumes the display timer is the one stored in elapsedTimer; otherwise a
                // different timer would be restarted.
                this.activity.elapsedTimer.start();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0:
                // The timeout mode has nothing to do per tick.
                return;
            default:
                final MainAgoraActivity mainAgoraActivity = this.activity;
                // elapsedSeconds goes up once a tick. For example, 3725 shows "1:02:05"
                // and 125 shows "02:05".
                int elapsed = mainAgoraActivity.elapsedSeconds;
                int hours = elapsed / 3600;
                int minutes = (elapsed % 3600) / 60;
                int seconds = elapsed % 60;
                if (hours >= 1) {
                    mainAgoraActivity.titleLabel.setText(String.format(Locale.getDefault(), "%d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}));
                } else {
                    mainAgoraActivity.titleLabel.setText(String.format(Locale.getDefault(), "%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}));
                }

                mainAgoraActivity.elapsedSeconds++;
                return;
        }
    }
}
