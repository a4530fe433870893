/*
 * Handles a tap on option two of the spam dialog. It passes that option's text (infoLabel4, from
 * txt_women) and the second check icon to the activity's static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectSpamOptionTwoListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectSpamOptionTwoListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterOne(fakeCallActivity, fakeCallActivity.infoLabel4.getText().toString(), fakeCallActivity.filterIcon2);
    }
}
