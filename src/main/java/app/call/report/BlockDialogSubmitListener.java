/*
 * Handles the confirm button of a block dialog. When the chosen reason is "Other Issue", typed
 * text of at least five characters is required. It then marks the activity as blocked, sends the
 * block through blockCaller only for callType 1 (other types just show a toast) and closes the
 * dialog.
 */
package app.call.report;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.AgainCallActivity;

public final class BlockDialogSubmitListener implements View.OnClickListener {
    public final AgainCallActivity activity;
    public final Dialog dialog;

    public BlockDialogSubmitListener(AgainCallActivity activity, Dialog dialog) {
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
        activity.isBlocked = true;
        if (activity.callType == 1) {
            AgainCallActivity.blockCaller(activity);
        } else {
            Toast.makeText(activity, "User Blocked successfully", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
