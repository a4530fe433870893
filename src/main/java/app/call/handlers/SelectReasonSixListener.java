/*
 * Handles a tap on row six of the child-safety report dialog. It passes that row's title
 * (optionLabel5, from tvTitle7) and the sixth check icon to applyFilterTwo, then shows the
 * free-text field.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class SelectReasonSixListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SelectReasonSixListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        FakeCallActivity.applyFilterTwo(fakeCallActivity, fakeCallActivity.optionLabel5.getText().toString(), fakeCallActivity.secondFilterIcon6);
        // 0 is View.VISIBLE. The field is shown after applyFilterTwo has run.
        fakeCallActivity.filterInput2.setVisibility(0);
    }
}
