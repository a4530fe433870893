/*
 * Click handler for a dialog button in MainAgoraActivity: it closes the dialog, then blocks the
 * user through MainAgoraActivity.blockUser when AdManager reports no active VPN, or opens the end
 * dialog with "block" when one is.
 */
package app.call.handlers;

import android.app.Dialog;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

import ads.manager.AdManager;

public final class BlockUserClickListener implements View.OnClickListener {
    public final MainAgoraActivity activity;
    public final Dialog dialog;

    public BlockUserClickListener(MainAgoraActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        MainAgoraActivity mainActivity = this.activity;
        if (!AdManager.isVpnActive(mainActivity)) {
            MainAgoraActivity.blockUser(mainActivity);
        } else {
            mainActivity.showEndDialog("block");
        }
    }
}
