/*
 * Handles a tap on row two of the other call activity's child-safety dialog. It passes that row's
 * title (userNameText, from tvTitle3) and the second check icon to the activity's static
 * selectReasonGroupOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

public final class OtherCallSelectReasonTwoListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public OtherCallSelectReasonTwoListener(CallOtherAgoraActivity callOtherAgoraActivity) {
        this.activity = callOtherAgoraActivity;
    }

    @Override
    public void onClick(View view) {
        // The text is read from the activity field at click time, so it belongs to the most
        // recently opened dialog.
        CallOtherAgoraActivity callOtherAgoraActivity = this.activity;
        CallOtherAgoraActivity.selectReasonGroupOne(callOtherAgoraActivity, callOtherAgoraActivity.userNameText.getText().toString(), callOtherAgoraActivity.groupOneIcon2);
    }
}
