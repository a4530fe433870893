/*
 * Second-group reason row on the other-user call screen. It passes durationLabelText's text and
 * groupTwoIcon6 to the static selectReasonGroupTwo.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

/**
 * Selects the sixth reason and shows the custom input. The submit handlers check that input when
 * the reason is "Other Issue".
 */
public final class OtherCallSelectSpamOptionSixListener implements View.OnClickListener {

    public final CallOtherAgoraActivity activity;

    public OtherCallSelectSpamOptionSixListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallOtherAgoraActivity activity = this.activity;
        CallOtherAgoraActivity.selectReasonGroupTwo(activity, activity.durationLabelText.getText().toString(), activity.groupTwoIcon6);
        // View.VISIBLE is applied only after selectReasonGroupTwo has run; this handler never
        // hides the input.
        activity.groupTwoCustomInput.setVisibility(View.VISIBLE);
    }
}
