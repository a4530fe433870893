/*
 * Submits the block action from the spam dialog. When the selected reason is "Other Issue", the
 * free-text field filterInput1 must be filled in. If it is not, an error is shown on that field
 * and the method returns without blocking.
 */
package app.call.handlers;

import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class BlockUserSubmitListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public BlockUserSubmitListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        if (fakeCallActivity.selectedFilter.equals("Other Issue")) {
            if (fakeCallActivity.filterInput1.getText().toString().isEmpty()) {
                fakeCallActivity.filterInput1.setError("Please enter other issue");
                return;
            } else if (fakeCallActivity.filterInput1.getText().toString().length() < 5) {
                fakeCallActivity.filterInput1.setError("Please enter morethen 5 character");
                return;
            }
        }
        Toast.makeText(fakeCallActivity, "User Blocked successfully", 0).show();
        fakeCallActivity.backButton.performClick();
        // This is the dialog that SpamReportDialogListener stored on the activity. It is closed
        // after the back-button click has run.
        fakeCallActivity.dialog.dismiss();
    }
}
