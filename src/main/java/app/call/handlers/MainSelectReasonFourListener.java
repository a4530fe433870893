/*
 * Report reason row on the main call screen, delegating all selection state to the activity's
 * static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

/**
 * Selects optionLabel5's text as the reason and marks backButton, which holds the report dialog's
 * icCheck4 view.
 */
public final class MainSelectReasonFourListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public MainSelectReasonFourListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        // The label text is read at click time, so the reason follows whatever optionLabel5 shows
        // when tapped.
        MainAgoraActivity.applyFilterOne(activity, activity.optionLabel5.getText().toString(), activity.backButton);
    }
}
