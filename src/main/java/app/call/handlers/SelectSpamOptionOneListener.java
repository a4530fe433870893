/*
 * Handles a tap on option one of the spam dialog. It passes that option's text (infoLabel3, from
 * text_option_men) and the first check icon to the activity's static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectSpamOptionOneListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectSpamOptionOneListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterOne(fakeCallActivity, fakeCallActivity.infoLabel3.getText().toString(), fakeCallActivity.filterIcon1);
    }
}
