/*
 * Handles a tap on the sixth row of the child report dialog by passing that row's label text and
 * check icon to AgainCallActivity.selectFallbackReason, then revealing the free-text input.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportOptionSixListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportOptionSixListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // The label is read at click time from the field set when the dialog opened.
        String optionText = againCallActivity.childOptionSixText.getText().toString();
        AgainCallActivity.selectFallbackReason(againCallActivity, optionText, againCallActivity.childOptionSixIcon);
        // The last option lets the user describe the issue in free text
        againCallActivity.otherIssueInput.setVisibility(0);
    }
}
