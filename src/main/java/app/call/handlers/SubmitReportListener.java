/*
 * Sends a report from the child-safety dialog. When the selected reason is "Other Issue", the
 * free-text field filterInput2 must hold at least five characters, and its text then replaces
 * selectedFilter. If the check fails, an error is shown on the field and nothing else happens. On
 * success the listener shows a toast, clicks the back button and closes the dialog it was given.
 */
package app.call.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SubmitReportListener implements View.OnClickListener {
    public final FakeCallActivity activity;
    public final Dialog dialog;

    public SubmitReportListener(FakeCallActivity fakeCallActivity, Dialog dialog) {
        this.activity = fakeCallActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        Dialog dialog = this.dialog;
        if (fakeCallActivity.selectedFilter.equals("Other Issue")) {
            if (fakeCallActivity.filterInput2.getText().toString().isEmpty()) {
                fakeCallActivity.filterInput2.setError("Please enter other issue");
                return;
            } else if (fakeCallActivity.filterInput2.getText().toString().length() < 5) {
                fakeCallActivity.filterInput2.setError("Please enter morethen 5 character");
                return;
            }
        }
        // This is reached only after the checks above pass, so the typed text, at least five
        // characters long, becomes the reported reason.
        if (fakeCallActivity.selectedFilter.equals("Other Issue")) {
            fakeCallActivity.selectedFilter = fakeCallActivity.filterInput2.getText().toString();
        }
        Toast.makeText(fakeCallActivity, "User Reported successfully", 0).show();
        fakeCallActivity.backButton.performClick();
        // The dialog is closed after the back-button click has run.
        dialog.dismiss();
    }
}
