/*
 * Ends a MainAgoraActivity call when the attached view is clicked. It disables hangupButton,
 * cancels ringTimer if one exists, then branches on isVideoEnabled. Before video it only marks the
 * call as reported. After video it saves the shown elapsed time and stops the elapsed timer. Both
 * branches finish through endCall.
 */
package app.call.handlers;

import android.os.CountDownTimer;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

import config.AppConstants;

public final class MainHangupClickListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainHangupClickListener(MainAgoraActivity mainAgoraActivity) {
        this.activity = mainAgoraActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        final MainAgoraActivity mainAgoraActivity = this.activity;
        mainAgoraActivity.hangupButton.setEnabled(false);

        CountDownTimer countDownTimer = mainAgoraActivity.ringTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        if (!mainAgoraActivity.isVideoEnabled) {
            mainAgoraActivity.isReported = true;

        } else {
            // callDuration is read before titleLabel is hidden and elapsedTimer is cancelled, so
            // it keeps the last value shown, such as "02:05".
            AppConstants.callDuration = mainAgoraActivity.titleLabel.getText().toString();
            mainAgoraActivity.titleLabel.setVisibility(8);

            CountDownTimer callTimer = mainAgoraActivity.elapsedTimer;
            if (callTimer != null) {
                callTimer.cancel();
            }
        }

        MainAgoraActivity.endCall(mainAgoraActivity);
    }
}
