/*
 * Switches the camera used by the activity's Agora engine when the attached view is clicked;
 * clicks before isVideoEnabled is true are ignored.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

public final class MainCameraSwitchListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainCameraSwitchListener(MainAgoraActivity mainAgoraActivity) {
        this.activity = mainAgoraActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        final MainAgoraActivity mainAgoraActivity = this.activity;
        if (mainAgoraActivity.isVideoEnabled) {
            mainAgoraActivity.rtcEngine.switchCamera();
        }
    }
}
