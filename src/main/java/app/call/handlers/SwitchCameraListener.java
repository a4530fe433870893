/*
 * Click handler for CallOtherAgoraActivity that calls switchCamera on the activity's rtcEngine,
 * with no state of its own beyond the activity reference.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

public final class SwitchCameraListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public SwitchCameraListener(CallOtherAgoraActivity callOtherActivity) {
        this.activity = callOtherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ignored until isRemoteUserJoined is set, like the other call controls.
        if (this.activity.isRemoteUserJoined) {
            this.activity.rtcEngine.switchCamera();
        }
    }
}
