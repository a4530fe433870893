/*
 * Sixth first-group reason row on the other-user call screen. It selects through the activity's
 * static selectReasonGroupOne and then shows a free-text input.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

public final class OtherCallSelectReasonSixListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public OtherCallSelectReasonSixListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    /**
     * Picks the userLevelText reason with groupOneIcon6. It also reveals groupOneCustomInput,
     * which ReportIssueDialogListener checks for "Other Issue".
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CallOtherAgoraActivity activity = this.activity;
        CallOtherAgoraActivity.selectReasonGroupOne(activity, activity.userLevelText.getText().toString(), activity.groupOneIcon6);
        // VISIBLE is set only after the selection call has run; nothing in this handler hides the
        // input again.
        activity.groupOneCustomInput.setVisibility(View.VISIBLE);
    }
}
