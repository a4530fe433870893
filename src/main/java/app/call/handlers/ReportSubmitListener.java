/*
 * Submit handler for FakeCallActivity's report dialog that checks filterInput1 with the same
 * "Other Issue" rule: an empty field or fewer than 5 characters sets an error and stops. When the
 * check passes it shows a success toast, ends the call by clicking backButton, then dismisses the
 * dialog.
 */
package app.call.handlers;

import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class ReportSubmitListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public ReportSubmitListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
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
        Toast.makeText(fakeCallActivity, "User Reported successfully", 0).show();
        // performClick runs the back button's listener directly, taking the same path as a tap.
        fakeCallActivity.backButton.performClick();
        fakeCallActivity.dialog.dismiss();
    }
}
