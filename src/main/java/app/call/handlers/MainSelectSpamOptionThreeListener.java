/*
 * Row handler for the second reason group on the main call screen. Each click reads a label's
 * current text and hands it, with one icon view, to the static applyFilterTwo, which keeps the
 * selection.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

public final class MainSelectSpamOptionThreeListener implements View.OnClickListener {
    /**
     * The activity that owns both the label and the icon this row uses.
     */
    public final MainAgoraActivity activity;

    public MainSelectSpamOptionThreeListener(MainAgoraActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainAgoraActivity mainActivity = this.activity;
        // Same as the other option listeners, using the infoLabel5 text and filterIcon3.
        MainAgoraActivity.applyFilterTwo(mainActivity, mainActivity.infoLabel5.getText().toString(), mainActivity.filterIcon3);
    }
}
