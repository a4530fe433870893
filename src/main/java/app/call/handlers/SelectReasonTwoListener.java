/*
 * Handles a tap on row two of the child-safety report dialog. It passes that row's title
 * (optionLabel1, from tvTitle3) and the second check icon to the activity's static applyFilterTwo.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectReasonTwoListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectReasonTwoListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterTwo(fakeCallActivity, fakeCallActivity.optionLabel1.getText().toString(), fakeCallActivity.secondFilterIcon2);
    }
}
