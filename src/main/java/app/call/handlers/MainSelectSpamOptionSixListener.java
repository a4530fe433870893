/*
 * Row handler for the sixth option in the second reason group on the main call screen. It selects
 * through applyFilterTwo like its siblings and also reveals a free-text field.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

public final class MainSelectSpamOptionSixListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainSelectSpamOptionSixListener(MainAgoraActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainAgoraActivity mainActivity = this.activity;
        // The selection is applied first, and then the input is shown.
        MainAgoraActivity.applyFilterTwo(mainActivity, mainActivity.infoLabel8.getText().toString(), mainActivity.filterIcon6);
        // Only this option reveals filterInput2, the free-text box that MainReportSubmitListener
        // validates.
        mainActivity.filterInput2.setVisibility(0);
    }
}
