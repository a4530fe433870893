/*
 * Handles a tap on row four of the child-safety report dialog. It passes that row's title
 * (optionLabel3, from tvTitle5) and the fourth check icon to the activity's static applyFilterTwo.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectReasonFourListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectReasonFourListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterTwo(fakeCallActivity, fakeCallActivity.optionLabel3.getText().toString(), fakeCallActivity.secondFilterIcon4);
    }
}
