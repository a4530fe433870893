/*
 * Submit handler for the block dialog on the main call screen. It reads the reason held in
 * selectedFilter and the filterInput2 text, then passes control to either blockUser or
 * showEndDialog before closing endCallDialog.
 */
package app.call.handlers;

import android.view.View;

import ads.manager.AdManager;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

/**
 * Validates the optional free-text reason, then blocks the user through the activity unless a VPN
 * is active.
 */
public final class MainBlockSubmitListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainBlockSubmitListener(MainAgoraActivity mainAgoraActivity) {
        this.activity = mainAgoraActivity;
    }

    @Override
    public void onClick(View view) {
        MainAgoraActivity mainAgoraActivity = this.activity;
        // Only "Other Issue" needs typed text: empty input or fewer than 5 characters keeps the
        // dialog open with an error.
        if (mainAgoraActivity.selectedFilter.equals("Other Issue")) {
            // getText is read separately for each check. Example: "abcd" (4 characters) passes the
            // empty check but fails the length check, while "abcde" passes both.
            if (mainAgoraActivity.filterInput2.getText().toString().isEmpty()) {
                mainAgoraActivity.filterInput2.setError("Please enter other issue");
                return;
            } else if (mainAgoraActivity.filterInput2.getText().toString().length() < 5) {
                mainAgoraActivity.filterInput2.setError("Please enter morethen 5 character");
                return;
            }
        }
        // With a VPN active the block is routed to showEndDialog("block") instead of blockUser.
        if (!AdManager.isVpnActive(mainAgoraActivity)) {
            // Only the activity is passed; the reason text and filterInput2 are not handed to
            // blockUser here.
            MainAgoraActivity.blockUser(mainAgoraActivity);
        } else {
            mainAgoraActivity.showEndDialog("block");
        }
        // Reached in both branches, but never after a validation error.
        mainAgoraActivity.endCallDialog.dismiss();
    }
}
