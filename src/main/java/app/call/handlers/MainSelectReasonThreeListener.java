/*
 * Report reason row on the main call screen, delegating all selection state to the activity's
 * static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

/**
 * Selects optionLabel4's text as the reason and marks endCallButton, which holds the report
 * dialog's icCheck3 view.
 */
public final class MainSelectReasonThreeListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public MainSelectReasonThreeListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        // The label text is read at click time, so the reason follows whatever optionLabel4 shows
        // when tapped.
        MainAgoraActivity.applyFilterOne(activity, activity.optionLabel4.getText().toString(), activity.endCallButton);
    }
}
