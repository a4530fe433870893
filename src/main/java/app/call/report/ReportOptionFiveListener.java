/*
 * Handles a tap on the fifth row of the child report dialog by passing that row's label text and
 * check icon to AgainCallActivity.selectFallbackReason.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class ReportOptionFiveListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportOptionFiveListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // childOptionFiveText must already be set when the dialog opens, and its text is read at
        // click time.
        String optionText = againCallActivity.childOptionFiveText.getText().toString();
        AgainCallActivity.selectFallbackReason(againCallActivity, optionText, againCallActivity.childOptionFiveIcon);
    }
}
