/*
 * Click handler for the third row of the spam report dialog. It passes that row's label and icon
 * to the activity's shared reason selection.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportSpamOptionThreeListener implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportSpamOptionThreeListener(AgainCallActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects the third spam row, using its label text and icon.
     */
    @Override
    public void onClick(View v) {
        // The label is read when the row is tapped, not when the listener is built.
        AgainCallActivity.selectReason(activity, activity.spamOptionThreeText.getText().toString(), activity.spamOptionThreeIcon);
    }
}
