/*
 * Validates and sends the reason chosen in the child report dialog. When the activity's
 * reportReason is "Other Issue", the free-text input must hold at least five characters, and its
 * text then replaces the reason. After validation it marks the activity as reported, then either
 * calls reportCall or shows a success toast depending on callType, and closes the dialog.
 */
package app.call.report;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportSubmitListener
implements View.OnClickListener {
    public final AgainCallActivity activity;
    public final Dialog dialog;

    public ReportSubmitListener(AgainCallActivity againCallActivity, Dialog dialog) {
        this.activity = againCallActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        if (againCallActivity.reportReason.equals("Other Issue")) {
            if (againCallActivity.otherIssueInput.getText().toString().isEmpty()) {
                againCallActivity.otherIssueInput.setError("Please enter other issue");
                // Returning early leaves the dialog open with the error shown on the input.
                return;
            }
            // A four-character entry gets the error, while five characters pass.
            if (againCallActivity.otherIssueInput.getText().toString().length() < 5) {
                againCallActivity.otherIssueInput.setError("Please enter morethen 5 character");
                return;
            }
        }
        if (againCallActivity.reportReason.equals("Other Issue")) {
            againCallActivity.reportReason = againCallActivity.otherIssueInput.getText().toString();
        }
        againCallActivity.isReported = true;
        if (againCallActivity.callType == 1) {
            AgainCallActivity.reportCall(againCallActivity, againCallActivity.reportReason);
        } else {
            Toast.makeText(againCallActivity, "User Reported successfully", 0).show();
        }
        this.dialog.dismiss();
    }
}
