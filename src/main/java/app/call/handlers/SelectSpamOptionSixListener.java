/*
 * Handles a tap on option six of the spam dialog. It passes that option's text (infoLabel8, from
 * text_card_premium_card_share) and the sixth check icon to applyFilterOne, then shows the
 * free-text field.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectSpamOptionSixListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectSpamOptionSixListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterOne(fakeCallActivity, fakeCallActivity.infoLabel8.getText().toString(), fakeCallActivity.filterIcon6);
        // 0 is View.VISIBLE. The field is shown after applyFilterOne has run.
        fakeCallActivity.filterInput1.setVisibility(0);
    }
}
