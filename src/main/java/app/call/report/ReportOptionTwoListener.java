package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

/**
 * Handles a tap on the second child-safety option and passes its label and icon to the shared
 * selection step.
 */
public final class ReportOptionTwoListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportOptionTwoListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // Reads the label at tap time, so it follows whatever text the dialog layout currently
        // shows.
        String optionText = againCallActivity.childOptionTwoText.getText().toString();
        AgainCallActivity.selectFallbackReason(againCallActivity, optionText, againCallActivity.childOptionTwoIcon);
    }
}
