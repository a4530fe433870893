/*
 * Validates and submits the reason chosen in a report dialog over CallOtherAgoraActivity. When
 * reportReason is "Other Issue", the custom text must be non-empty and at least 5 characters long.
 * If it fails, an error is set on the input and the dialog stays open. Valid custom text replaces
 * reportReason, so the submit that follows sees the typed text and not the label.
 */
package app.call.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

public final class ReportIssueDialogListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;
    public final Dialog dialog;

    public ReportIssueDialogListener(CallOtherAgoraActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        final CallOtherAgoraActivity activity = this.activity;
        final Dialog dialog = this.dialog;
        if (activity.reportReason.equals("Other Issue")) {
            if (activity.groupOneCustomInput.getText().toString().isEmpty()) {
                activity.groupOneCustomInput.setError("Please enter other issue");
                return;
            } else {
                // For example, "spam" (4 characters) is rejected and "spams" (5 characters)
                // passes.
                if (activity.groupOneCustomInput.getText().toString().length() < 5) {
                    activity.groupOneCustomInput.setError("Please enter morethen 5 character");
                    return;
                }
            }
        }
        if (activity.reportReason.equals("Other Issue")) {
            activity.reportReason = activity.groupOneCustomInput.getText().toString();
        }
        // The success toast is shown before the end-call click runs, whatever that click then
        // does.
        Toast.makeText(activity, "User Reported successfully", Toast.LENGTH_SHORT).show();
        // Submitting goes through endCallButton's own click handler, and the dialog closes
        // afterwards.
        activity.endCallButton.performClick();
        dialog.dismiss();
    }
}
