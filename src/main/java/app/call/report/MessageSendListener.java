package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class MessageSendListener implements View.OnClickListener {
    public final AgainCallActivity activity;

    public MessageSendListener(AgainCallActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects the first report reason, using its label text and icon.
     */
    @Override
    public void onClick(View v) {
        AgainCallActivity.selectReason(activity, activity.reasonOneText.getText().toString(), activity.reasonOneIcon);
    }
}
