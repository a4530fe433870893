/*
 * Handles a tap on the first row of the child report dialog by passing that row's label text and
 * check icon to AgainCallActivity.selectFallbackReason.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportOptionOneListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportOptionOneListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // childOptionOneText must already be set when the dialog opens, and its text is read at
        // click time.
        String optionText = againCallActivity.childOptionOneText.getText().toString();
        AgainCallActivity.selectFallbackReason(againCallActivity, optionText, againCallActivity.childOptionOneIcon);
    }
}
