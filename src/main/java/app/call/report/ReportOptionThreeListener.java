package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

/**
 * Handles a tap on the third child-safety option; the label and icon fields must be bound before
 * any tap.
 */
public final class ReportOptionThreeListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportOptionThreeListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // The label is taken from the view itself rather than a constant, so the reported reason
        // matches the displayed text.
        String optionText = againCallActivity.childOptionThreeText.getText().toString();
        AgainCallActivity.selectFallbackReason(againCallActivity, optionText, againCallActivity.childOptionThreeIcon);
    }
}
