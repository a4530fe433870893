/*
 * Handles a tap on option five of the spam dialog. It passes that option's text (infoLabel7, from
 * text_option_premium_card_share_title) and the fifth check icon to the activity's static
 * applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectSpamOptionFiveListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectSpamOptionFiveListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterOne(fakeCallActivity, fakeCallActivity.infoLabel7.getText().toString(), fakeCallActivity.filterIcon5);
    }
}
