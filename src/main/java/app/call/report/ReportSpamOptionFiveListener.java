/*
 * Row handler on the call-again report screen. Each click passes the row's current label text and
 * its icon view to the static AgainCallActivity.selectReason, which holds the chosen reason.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportSpamOptionFiveListener implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportSpamOptionFiveListener(AgainCallActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects the fifth spam row, using its label text and icon.
     */
    @Override
    public void onClick(View v) {
        AgainCallActivity.selectReason(activity, activity.spamOptionFiveText.getText().toString(), activity.spamOptionFiveIcon);
    }
}
