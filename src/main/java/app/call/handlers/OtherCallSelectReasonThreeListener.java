/*
 * First-group reason row on the other-user call screen. It forwards userAgeText's text and
 * groupOneIcon3 to the activity's static selectReasonGroupOne, which holds the selection.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

/**
 * Each click reads the label's text at that moment, so the reason follows whatever the label
 * currently shows.
 */
public final class OtherCallSelectReasonThreeListener implements View.OnClickListener {
    /**
     * This is the only state held here; both the label and the icon are reached through this
     * activity.
     */
    public final CallOtherAgoraActivity activity;

    public OtherCallSelectReasonThreeListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the current text of userAgeText as the reason and marks groupOneIcon3 as the selected
     * group-one option.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        final CallOtherAgoraActivity activity = this.activity;
        CallOtherAgoraActivity.selectReasonGroupOne(activity, activity.userAgeText.getText().toString(), activity.groupOneIcon3);
    }
}
