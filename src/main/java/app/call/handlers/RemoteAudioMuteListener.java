/*
 * Speaker button handler for the other-user call screen. It flips isRemoteAudioMuted, swaps
 * remoteAudioButton's icon, and passes the new flag to the RTC engine's muteAllRemoteAudioStreams.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

/**
 * Toggles remote audio only when isRemoteUserJoined is set. Otherwise clicks do nothing.
 */
public final class RemoteAudioMuteListener implements View.OnClickListener {

    public final CallOtherAgoraActivity activity;

    public RemoteAudioMuteListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallOtherAgoraActivity activity = this.activity;
        // Flag, icon and engine call all sit inside this check, so no flag change happens without
        // a matching engine call.
        if (activity.isRemoteUserJoined) {
            // Example: a flag of false becomes true, the icon becomes muteaudio, and the engine is
            // passed true; the next click reverses all three.
            if (!activity.isRemoteAudioMuted) {
                activity.isRemoteAudioMuted = true;
                activity.remoteAudioButton.setImageResource(R.drawable.muteaudio);
            } else {
                activity.isRemoteAudioMuted = false;
                activity.remoteAudioButton.setImageResource(R.drawable.unmuteaudio);
            }
            // isRemoteAudioMuted true mutes all remote audio streams and shows
            // the muteaudio icon.
            activity.rtcEngine.muteAllRemoteAudioStreams(activity.isRemoteAudioMuted);
        }
    }
}
