/*
 * Toggles playback of all remote users' audio on the activity's Agora engine when the attached
 * view is clicked, once isVideoEnabled is true. The flag is flipped and the icon swapped first,
 * then the new flag value is passed to the engine.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.R;

public final class MainRemoteAudioMuteListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainRemoteAudioMuteListener(MainAgoraActivity mainAgoraActivity) {
        this.activity = mainAgoraActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        final MainAgoraActivity mainAgoraActivity = this.activity;
        if (mainAgoraActivity.isVideoEnabled) {


            // isRemoteAudioMuted, the remoteAudioButton icon and
            // the engine state change together.
            if (!mainAgoraActivity.isRemoteAudioMuted) {
                mainAgoraActivity.isRemoteAudioMuted = true;
                mainAgoraActivity.remoteAudioButton.setImageResource(R.drawable.ic_report_active);
            } else {
                mainAgoraActivity.isRemoteAudioMuted = false;
                mainAgoraActivity.remoteAudioButton.setImageResource(R.drawable.ic_report);
            }
            // Called once after either branch with the updated flag: true silences every remote
            // stream and false restores them.
            mainAgoraActivity.rtcEngine.muteAllRemoteAudioStreams(mainAgoraActivity.isRemoteAudioMuted);
        }
    }
}
