/*
 * Submit handler for MainAgoraActivity's report dialog. When the chosen filter is "Other Issue",
 * filterInput2 must hold at least 5 characters, or an error is set on that field and the click
 * ends there; on success the typed text replaces selectedFilter as the report reason.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

import ads.manager.AdManager;

public final class MainReportSubmitListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainReportSubmitListener(MainAgoraActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainAgoraActivity mainActivity = this.activity;
        if (mainActivity.selectedFilter.equals("Other Issue")) {
            if (mainActivity.filterInput2.getText().toString().isEmpty()) {
                mainActivity.filterInput2.setError("Please enter other issue");
                return;
            } else if (mainActivity.filterInput2.getText().toString().length() < 5) {
                // A 4-character entry such as "spam" is rejected here, while a 5-character one
                // such as "abuse" passes.
                mainActivity.filterInput2.setError("Please enter morethen 5 character");
                return;
            }
        }
        if (mainActivity.selectedFilter.equals("Other Issue")) {
            mainActivity.selectedFilter = mainActivity.filterInput2.getText().toString();
        }
        // With a VPN active, the end dialog opens with "report"; otherwise reportUser runs
        // directly. endCallDialog closes either way.
        if (AdManager.isVpnActive(mainActivity)) {
            mainActivity.showEndDialog("report");
        } else {
            MainAgoraActivity.reportUser(mainActivity, mainActivity.selectedFilter);
        }
        mainActivity.endCallDialog.dismiss();
    }
}
