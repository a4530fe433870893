/*
 * Handles a tap on row one of the child-safety report dialog. It passes that row's title
 * (optionLabel6, which holds tvTitle2) and the first check icon to the activity's static
 * applyFilterTwo.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectReasonOneListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectReasonOneListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterTwo(fakeCallActivity, fakeCallActivity.optionLabel6.getText().toString(), fakeCallActivity.secondFilterIcon1);
    }
}
