/*
 * Handles a tap on row five of the child-safety report dialog. It passes that row's title
 * (optionLabel4, from tvTitle6) and the fifth check icon to the activity's static applyFilterTwo.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectReasonFiveListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectReasonFiveListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterTwo(fakeCallActivity, fakeCallActivity.optionLabel4.getText().toString(), fakeCallActivity.secondFilterIcon5);
    }
}
