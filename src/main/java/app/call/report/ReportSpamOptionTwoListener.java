/*
 * Click handler for the second row of the spam report dialog. On each tap it reads the row's
 * current label and hands it, with the row's icon, to the activity's static selection method.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

/**
 * Handles the spam dialog's second option row; it uses selectReason, not the child-safety
 * selectFallbackReason.
 */
public final class ReportSpamOptionTwoListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportSpamOptionTwoListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // The spamOptionTwo fields are bound by ReportUserDialogListener whenever the spam dialog
        // opens.
        String optionText = againCallActivity.spamOptionTwoText.getText().toString();
        // The activity is passed explicitly because selectReason is static.
        AgainCallActivity.selectReason(againCallActivity, optionText, againCallActivity.spamOptionTwoIcon);
    }
}
