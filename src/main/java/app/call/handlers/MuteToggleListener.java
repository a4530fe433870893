package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

public final class MuteToggleListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public MuteToggleListener(CallOtherAgoraActivity callOtherActivity) {
        this.activity = callOtherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks do nothing until isRemoteUserJoined is set.
        if (this.activity.isRemoteUserJoined) {
            // isMicMuted, the muted local stream and the icon flip together, so they stay in
            // step.
            if (this.activity.isMicMuted) {
                this.activity.isMicMuted = false;
                this.activity.rtcEngine.muteLocalAudioStream(false);
                this.activity.micButton.setImageResource(R.drawable.com_facebook_auth_dialog_instructions_image);
                return;
            }
            this.activity.isMicMuted = true;
            this.activity.rtcEngine.muteLocalAudioStream(true);
            this.activity.micButton.setImageResource(R.drawable.com_facebook_auth_dialog_cancel_background);
        }
    }
}
