package app.call.handlers;

import android.content.Intent;
import android.os.CountDownTimer;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

import io.agora.rtc.RtcEngine;

import java.util.Locale;

import ads.manager.AdsConfig;

// Type 0: elapsed call time display; otherwise: no-answer timeout
public final class CallOtherCountdownTimer extends CountDownTimer {
    public final int type;
    public final CallOtherAgoraActivity activity;

    public CallOtherCountdownTimer(CallOtherAgoraActivity callOtherAgoraActivity, int type) {
        // Both types run 10 seconds with a tick every second.
        super(10000L, 1000L);
        this.type = type;
        this.activity = callOtherAgoraActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.type) {
            case 0:
                // Restarts itself through elapsedTimer. elapsedSeconds lives in the activity, so the
                // shown time keeps counting across restarts.
                this.activity.elapsedTimer.start();
                return;
            default:
                // Skipped once a remote user has joined (isRemoteUserJoined). Disabling endCallButton
                // makes the timeout act only once.
                if (!this.activity.isRemoteUserJoined && this.activity.endCallButton.isEnabled()) {
                    CallOtherAgoraActivity callOtherAgoraActivity = this.activity;
                    callOtherAgoraActivity.endCallButton.setEnabled(false);



                    if (AdsConfig.getConfig().leaveAction.intValue() != 1) {

                        // Any leaveAction other than 1 ends the call through endCall with
                        // isUnanswered set.
                        this.activity.isUnanswered = true;
                        CallOtherAgoraActivity.endCall(this.activity);
                        return;
                    }

                    this.activity.isEndCall = true;
                    // Otherwise the channel is left, the engine destroyed and the views removed
                    // before moving to FakeCallActivity.
                    this.activity.rtcEngine.leaveChannel();
                    RtcEngine.destroy();
                    this.activity.removeVideoViews();
                    callOtherAgoraActivity.startActivity(new Intent(callOtherAgoraActivity, FakeCallActivity.class));
                    callOtherAgoraActivity.finish();
                    return;
                }
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0:
                final CallOtherAgoraActivity callOtherAgoraActivity = this.activity;
                // elapsedSeconds goes up once a tick. For example, 59 shows "00:59" and 3600 shows
                // "1:00:00".
                int elapsed = callOtherAgoraActivity.elapsedSeconds;
                int hours = elapsed / 3600;
                int minutes = (elapsed % 3600) / 60;
                int seconds = elapsed % 60;
                if (hours >= 1) {
                    callOtherAgoraActivity.statusText.setText(String.format(Locale.getDefault(), "%d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}));
                } else {
                    callOtherAgoraActivity.statusText.setText(String.format(Locale.getDefault(), "%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}));
                }

                this.activity.elapsedSeconds++;
                return;
            default:
                return;
        }
    }
}
