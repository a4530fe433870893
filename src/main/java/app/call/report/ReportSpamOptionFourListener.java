/*
 * Row handler on the call-again report screen. Each click passes the row's current label text and
 * its icon view to the static AgainCallActivity.selectReason, which holds the chosen reason.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportSpamOptionFourListener implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportSpamOptionFourListener(AgainCallActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects the fourth spam row, using its label text and icon.
     */
    @Override
    public void onClick(View v) {
        AgainCallActivity.selectReason(activity, activity.spamOptionFourText.getText().toString(), activity.spamOptionFourIcon);
    }
}
