/*
 * Submit handler for the report dialog. It validates filterInput1 when the reason is "Other
 * Issue", copies the typed text into selectedFilter, then reports or defers to the end dialog, and
 * finally closes the dialog it was given.
 */
package app.call.handlers;

import android.app.Dialog;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

import ads.manager.AdManager;

/**
 * Checks the chosen reason, then either reports at once or, with a VPN active, shows the
 * "report" end dialog.
 */
public final class MainChildReportSubmitListener implements View.OnClickListener {

    public final MainAgoraActivity activity;
    /**
     * The report dialog that is closed at the end of a successful submit; a failed validation
     * leaves it open.
     */
    public final Dialog dialog;

    public MainChildReportSubmitListener(MainAgoraActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        if (activity.selectedFilter.equals("Other Issue")) {
            if (activity.filterInput1.getText().toString().isEmpty()) {
                activity.filterInput1.setError("Please enter other issue");
                return;
            } else if (activity.filterInput1.getText().toString().length() < 5) {
                activity.filterInput1.setError("Please enter morethen 5 character");
                return;
            }
        }
        // For "Other Issue" the typed text replaces the reason, so that text is what gets
        // reported.
        if (activity.selectedFilter.equals("Other Issue")) {
            // After this assignment selectedFilter holds the typed text, so it no longer equals
            // "Other Issue" unless exactly that was typed.
            activity.selectedFilter = activity.filterInput1.getText().toString();
        }
        // With no VPN active the report is sent at once. Otherwise the "report" end dialog asks for
        // the VPN to be turned off first.
        if (!AdManager.isVpnActive(activity)) {
            MainAgoraActivity.reportUser(activity, activity.selectedFilter);
        } else {
            activity.showEndDialog("report");
        }
        dialog.dismiss();
    }
}
