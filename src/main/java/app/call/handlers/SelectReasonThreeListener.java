/*
 * Handles a tap on row three of the child-safety report dialog. It passes that row's title
 * (optionLabel2, from tvTitle4) and the third check icon to the activity's static applyFilterTwo.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectReasonThreeListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectReasonThreeListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterTwo(fakeCallActivity, fakeCallActivity.optionLabel2.getText().toString(), fakeCallActivity.secondFilterIcon3);
    }
}
