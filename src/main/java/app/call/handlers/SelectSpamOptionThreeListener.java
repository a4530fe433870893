/*
 * Handles a tap on option three of the spam dialog. It passes that option's text (infoLabel5, from
 * text_card_price_old) and the third check icon to the activity's static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectSpamOptionThreeListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectSpamOptionThreeListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterOne(fakeCallActivity, fakeCallActivity.infoLabel5.getText().toString(), fakeCallActivity.filterIcon3);
    }
}
