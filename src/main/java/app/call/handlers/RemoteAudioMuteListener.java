package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

/**
 * Toggles remote audio only when isRematchRequested is set. Otherwise clicks do nothing.
 */
public final class RemoteAudioMuteListener implements View.OnClickListener {

    public final CallOtherAgoraActivity activity;

    public RemoteAudioMuteListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallOtherAgoraActivity activity = this.activity;
        if (activity.isRematchRequested) {
            if (!activity.isSearching) {
                activity.isSearching = true;
                activity.reportButton.setImageResource(R.drawable.muteaudio);
            } else {
                activity.isSearching = false;
                activity.reportButton.setImageResource(R.drawable.unmuteaudio);
            }
            // isSearching doubles as the mute state: true mutes all remote audio streams and shows
            // the muteaudio icon.
            activity.rtcEngine.muteAllRemoteAudioStreams(activity.isSearching);
        }
    }
}
