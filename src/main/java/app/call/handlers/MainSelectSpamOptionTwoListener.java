/*
 * Row handler for the second reason group on the main call screen; applyFilterTwo owns the
 * selection state.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

/**
 * Selects infoLabel4's text through applyFilterTwo and marks filterIcon2 as checked.
 */
public final class MainSelectSpamOptionTwoListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public MainSelectSpamOptionTwoListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        // The label is read at click time, so the reason follows whatever infoLabel4 currently
        // shows.
        MainAgoraActivity.applyFilterTwo(activity, activity.infoLabel4.getText().toString(), activity.filterIcon2);
    }
}
