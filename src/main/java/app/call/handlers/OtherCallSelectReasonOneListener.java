/*
 * Handles a tap on row one of the other call activity's child-safety dialog. It passes that row's
 * title (userStatusText, from tvTitle2) and the first check icon to the activity's static
 * selectReasonGroupOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

public final class OtherCallSelectReasonOneListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public OtherCallSelectReasonOneListener(CallOtherAgoraActivity callOtherAgoraActivity) {
        this.activity = callOtherAgoraActivity;
    }

    @Override
    public void onClick(View view) {
        // The title is read when the row is clicked, so it comes from the dialog opened most
        // recently.
        CallOtherAgoraActivity callOtherAgoraActivity = this.activity;
        CallOtherAgoraActivity.selectReasonGroupOne(callOtherAgoraActivity, callOtherAgoraActivity.userStatusText.getText().toString(), callOtherAgoraActivity.groupOneIcon1);
    }
}
