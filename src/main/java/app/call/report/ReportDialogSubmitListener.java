/*
 * Handles the report dialog's submit button. A chosen "Other Issue" reason needs typed text of at
 * least five characters, and that text then replaces the reason. The activity is marked as
 * spam-reported, and only callType 1 sends the report through reportCall; other types show a
 * success toast without sending anything.
 */
package app.call.report;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportDialogSubmitListener implements View.OnClickListener {
    public final AgainCallActivity activity;
    public final Dialog dialog;

    public ReportDialogSubmitListener(AgainCallActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.reportReason.equals("Other Issue")) {
            if (activity.otherIssueInput.getText().toString().isEmpty()) {
                activity.otherIssueInput.setError("Please enter other issue");
                return;
            } else if (activity.otherIssueInput.getText().toString().length() < 5) {
                activity.otherIssueInput.setError("Please enter morethen 5 character");
                return;
            }
        }

        if (activity.reportReason.equals("Other Issue")) {
            // Because this follows the check, reportCall receives the user's own words instead of
            // the "Other Issue" label.
            activity.reportReason = activity.otherIssueInput.getText().toString();
        }
        activity.isSpamReported = true;
        if (activity.callType == 1) {
            AgainCallActivity.reportCall(activity, activity.reportReason);
        } else {
            Toast.makeText(activity, "User Reported successfully", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
