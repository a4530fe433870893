/*
 * Row handler for the second reason group on the main call screen. Each click reads a label's
 * current text and hands it, with one icon view, to the static applyFilterTwo, which keeps the
 * selection state.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

public final class MainSelectSpamOptionFourListener implements View.OnClickListener {
    /**
     * The activity that owns both the label and the icon this row uses.
     */
    public final MainAgoraActivity activity;

    public MainSelectSpamOptionFourListener(MainAgoraActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainAgoraActivity mainActivity = this.activity;
        // Passes the infoLabel6 text and filterIcon4 to applyFilterTwo; the sibling listeners do
        // the same with other label and icon pairs.
        MainAgoraActivity.applyFilterTwo(mainActivity, mainActivity.infoLabel6.getText().toString(), mainActivity.filterIcon4);
    }
}
