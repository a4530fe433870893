package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class SecondFieldSendListener implements View.OnClickListener {
    public final AgainCallActivity activity;

    public SecondFieldSendListener(AgainCallActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects the second report reason, using its label text and icon.
     */
    @Override
    public void onClick(View v) {
        AgainCallActivity.selectReason(activity, activity.reasonTwoText.getText().toString(), activity.reasonTwoIcon);
    }
}
