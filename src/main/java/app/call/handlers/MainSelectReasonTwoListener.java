/*
 * Report reason row on the main call screen, delegating all selection state to the activity's
 * static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

/**
 * Selects optionLabel3's text as the reason and marks flipCameraButton, which holds the report
 * dialog's icCheck2 view.
 */
public final class MainSelectReasonTwoListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public MainSelectReasonTwoListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        // The label text is read at click time, so the reason follows whatever optionLabel3 shows
        // when tapped.
        MainAgoraActivity.applyFilterOne(activity, activity.optionLabel3.getText().toString(), activity.flipCameraButton);
    }
}
