/*
 * Handles a tap on option four of the spam dialog. It passes that option's text (infoLabel6, from
 * text_card_price) and the fourth check icon to the activity's static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectSpamOptionFourListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectSpamOptionFourListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterOne(fakeCallActivity, fakeCallActivity.infoLabel6.getText().toString(), fakeCallActivity.filterIcon4);
    }
}
