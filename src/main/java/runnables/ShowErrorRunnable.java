/*
 * Runnable posted when the video call engine reports an error.
 */
package runnables;

import android.util.Log;

/**
 * An engine error on MainAgoraActivity's call. It is given no activity and no error code, so it
 * only logs that one happened.
 */
public final class ShowErrorRunnable implements Runnable {
    public final int mode;

    public ShowErrorRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Logs at error level under the tag MainAgoraActivity with a fixed message.
        Log.e("MainAgoraActivity", "video call engine error");
    }
}
