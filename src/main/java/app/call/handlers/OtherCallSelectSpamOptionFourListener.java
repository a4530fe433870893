/*
 * Second-group reason row on the other-user call screen. The selection state lives in the
 * activity, so this handler keeps only a reference to it.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

/**
 * Sets balanceLabelText's text as the report reason and marks groupTwoIcon4 as checked through
 * selectReasonGroupTwo.
 */
public final class OtherCallSelectSpamOptionFourListener implements View.OnClickListener {

    public final CallOtherAgoraActivity activity;

    public OtherCallSelectSpamOptionFourListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallOtherAgoraActivity activity = this.activity;
        // The text is read when the row is tapped, not when the listener is built.
        CallOtherAgoraActivity.selectReasonGroupTwo(activity, activity.balanceLabelText.getText().toString(), activity.groupTwoIcon4);
    }
}
