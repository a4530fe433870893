/*
 * Click handler for the sixth row of the spam report dialog. It marks that row as the chosen
 * reason through the activity's shared selection, then reveals the free-text field.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportSpamOptionSixListener implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportSpamOptionSixListener(AgainCallActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects the sixth spam row and also makes otherIssueInput visible for typing a custom
     * reason.
     */
    @Override
    public void onClick(View v) {
        // The reason text is read from the row's label at tap time, so it always matches what the
        // row shows.
        AgainCallActivity.selectReason(activity, activity.spamOptionSixText.getText().toString(), activity.spamOptionSixIcon);
        activity.otherIssueInput.setVisibility(View.VISIBLE);
    }
}
