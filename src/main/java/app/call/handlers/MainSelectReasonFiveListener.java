/*
 * Report reason row on the main call screen, delegating all selection state to the activity's
 * static applyFilterOne.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

/**
 * Selects optionLabel6's text as the reason and marks secondFilterIcon1, which holds the report
 * dialog's icCheck5 view.
 */
public final class MainSelectReasonFiveListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public MainSelectReasonFiveListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        // The label text is read at click time, so the reason follows whatever optionLabel6 shows
        // when tapped.
        MainAgoraActivity.applyFilterOne(activity, activity.optionLabel6.getText().toString(), activity.secondFilterIcon1);
    }
}
