/*
 * First-group reason row on the other-user call screen. It passes a label's current text and an
 * icon to the activity's static selectReasonGroupOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

public final class OtherCallSelectReasonFourListener implements View.OnClickListener {
    /**
     * The activity that supplies both the label and the icon.
     */
    public final CallOtherAgoraActivity activity;

    public OtherCallSelectReasonFourListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the current text of userCountryText as the reason and marks groupOneIcon4 as the
     * selected group-one option.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        final CallOtherAgoraActivity activity = this.activity;
        CallOtherAgoraActivity.selectReasonGroupOne(activity, activity.userCountryText.getText().toString(), activity.groupOneIcon4);
    }
}
