/*
 * Validates the report form shown during a CallOtherAgoraActivity call. When the form passes, it
 * confirms the report the same way a block is confirmed: a toast, an end-call click and closing
 * the confirm dialog.
 */
package app.call.handlers;

import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

public final class CallOtherReportSubmitListener implements View.OnClickListener {

    public final CallOtherAgoraActivity activity;

    public CallOtherReportSubmitListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallOtherAgoraActivity activity = this.activity;
        // Only the "Other Issue" reason requires text in groupTwoCustomInput. Each failed check
        // sets an error on that field and returns, so the call keeps going.
        if (activity.reportReason.equals("Other Issue")) {
            if (activity.groupTwoCustomInput.getText().toString().isEmpty()) {
                activity.groupTwoCustomInput.setError("Please enter other issue");
                return;
            } else if (activity.groupTwoCustomInput.getText().toString().length() < 5) {
                activity.groupTwoCustomInput.setError("Please enter morethen 5 character");
                return;
            }
        }
        Toast.makeText(activity, "User Reported successfully", 0).show();
        // performClick runs endCallButton's own click listener before the confirm dialog closes.
        activity.endCallButton.performClick();
        activity.confirmDialog.dismiss();
    }
}
