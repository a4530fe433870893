/*
 * Report reason row on the main call screen, delegating all selection state to the activity's
 * static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

/**
 * Selects optionLabel2's text as the reason and marks muteButton, which holds the report dialog's
 * icCheck1 view.
 */
public final class MainSelectReasonOneListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public MainSelectReasonOneListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        // The label text is read at click time, so the reason follows whatever optionLabel2 shows
        // when tapped.
        MainAgoraActivity.applyFilterOne(activity, activity.optionLabel2.getText().toString(), activity.muteButton);
    }
}
