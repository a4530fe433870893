package app.call.handlers;

import android.os.CountDownTimer;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

import config.AppConstants;

/**
 * Ends the call: disables endCallButton, stops the call timer, records an unanswered call, then calls
 * endCall.
 */
public final class CallOtherEndCallListener implements View.OnClickListener {

    public final CallOtherAgoraActivity activity;

    public CallOtherEndCallListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallOtherAgoraActivity activity = this.activity;
        activity.endCallButton.setEnabled(false);
        CountDownTimer countDownTimer = activity.callTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Before the other user joins, isUnanswered is set. After, the status text is saved to
        // AppConstants before it is hidden and elapsedTimer is stopped.
        if (!activity.isRemoteUserJoined) {
            activity.isUnanswered = true;
        } else {
            AppConstants.callDuration = activity.statusText.getText().toString();
            activity.statusText.setVisibility(View.GONE);
            CountDownTimer countDownTimer2 = activity.elapsedTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
        }
        CallOtherAgoraActivity.endCall(activity);
    }
}
