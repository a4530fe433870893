/*
 * Runnable posted when the remote user goes offline. It ends the call by performing a click on the
 * screen's hang-up button, so the normal hang-up path runs.
 */
package tasks;

import app.call.handlers.AgoraEventHandler;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

/**
 * The other user left the channel, so the call is hung up: mode 22 on CallOtherAgoraActivity, 23
 * on MainAgoraActivity.
 */
public final class UserOfflineRunnable implements Runnable {
    public final int mode;
    public final AgoraEventHandler handler;

    public UserOfflineRunnable(int mode, AgoraEventHandler handler) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Every mode other than 22 is treated as MainAgoraActivity.
        switch (mode) {
            case 22:
                ((CallOtherAgoraActivity) handler.activity).endCallButton.performClick();
                return;
            default:
                ((MainAgoraActivity) handler.activity).hangupButton.performClick();
        }
    }
}
