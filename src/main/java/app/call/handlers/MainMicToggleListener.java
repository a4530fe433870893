/*
 * Toggles muting of the local audio stream on the activity's Agora engine each time the attached
 * view is clicked. Each click flips isMuted and swaps micButton between its selected and
 * deselected icons. Clicks made before isVideoEnabled is true change nothing.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.R;

public final class MainMicToggleListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainMicToggleListener(MainAgoraActivity mainAgoraActivity) {
        this.activity = mainAgoraActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        final MainAgoraActivity mainAgoraActivity = this.activity;
        if (mainAgoraActivity.isVideoEnabled) {


            // isMuted, the engine's local audio state and the micButton icon always
            // change together.
            if (!mainAgoraActivity.isMuted) {
                mainAgoraActivity.isMuted = true;
                // With true the engine stops sending local audio; remote audio is still received.
                mainAgoraActivity.rtcEngine.muteLocalAudioStream(true);
                mainAgoraActivity.micButton.setImageResource(R.drawable.ic_mic_selected);
            } else {
                mainAgoraActivity.isMuted = false;
                mainAgoraActivity.rtcEngine.muteLocalAudioStream(false);
                mainAgoraActivity.micButton.setImageResource(R.drawable.ic_mic_deselect);
            }
        }
    }
}
