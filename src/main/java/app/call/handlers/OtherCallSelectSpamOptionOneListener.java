/*
 * Second-group reason row on the other-user call screen. The selection state lives in the
 * activity, so this handler keeps only a reference to it.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

public final class OtherCallSelectSpamOptionOneListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public OtherCallSelectSpamOptionOneListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the current text of priceText as the group-two reason and marks groupTwoIcon1.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        final CallOtherAgoraActivity activity = this.activity;
        // The text is read when the row is tapped, so a relabelled row reports its new text.
        CallOtherAgoraActivity.selectReasonGroupTwo(activity, activity.priceText.getText().toString(), activity.groupTwoIcon1);
    }
}
