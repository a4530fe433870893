/*
 * Runs the UI work posted by AgoraEventHandler's type-0 path, acting on CallOtherAgoraActivity
 * through the handler's activity field. The uid field carries whichever int the handler passed: an
 * error code in mode 0, or a remote user's id otherwise. In the join path it marks the user as
 * joined, starts the elapsed timer, creates and attaches a renderer view for that user's stream,
 * then switches from the waiting views to the in-call views.
 */
package app.call.handlers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

// Mode 0 shows an error toast; otherwise sets up the joined remote user's video
public final class RemoteUserUiRunnable implements Runnable {
    public final int mode;
    public final AgoraEventHandler listener;
    public final int uid;

    public RemoteUserUiRunnable(AgoraEventHandler handler, int value, int mode) {
        this.mode = mode;
        this.listener = handler;
        this.uid = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // The code is appended with no space; error 17, for example, shows "Error17".
                Toast.makeText((CallOtherAgoraActivity) this.listener.activity, "Error" + this.uid, Toast.LENGTH_SHORT).show();
                return;
            default: {
                AgoraEventHandler handler = this.listener;
                CallOtherAgoraActivity activity = (CallOtherAgoraActivity) handler.activity;
                // Setting isRemoteUserJoined stops CallOtherCountdownTimer's no-answer timeout
                // from ending this call.
                activity.isRemoteUserJoined = true;
                activity.statusText.setVisibility(View.VISIBLE);
                // Type 0 is the elapsed-time display. It is kept in elapsedTimer so its own onFinish
                // can restart it.
                activity.elapsedTimer = new CallOtherCountdownTimer(activity, 0);
                activity.elapsedTimer.start();
                // The new renderer view is stored in remoteVideoView while being added to
                // remoteVideoContainer, so the same view is the one handed to setupRemoteVideo
                // next.
                CallOtherAgoraActivity callActivity = (CallOtherAgoraActivity) handler.activity;
                ((FrameLayout) callActivity.findViewById(R.id.remoteVideoContainer))
                        .addView(callActivity.remoteVideoView = RtcEngine.CreateRendererView(callActivity.getBaseContext()));
                // VideoCanvas binds that view to this uid; the render mode and fallback option are
                // passed as plain numbers.
                callActivity.rtcEngine.setupRemoteVideo(new VideoCanvas(callActivity.remoteVideoView, 4, this.uid));
                callActivity.rtcEngine.setRemoteSubscribeFallbackOption(2);
                // The view switch runs after video setup, so the remote container is already
                // populated when the connected views appear.
                callActivity.connectedView.setVisibility(View.VISIBLE);
                callActivity.waitingView.setVisibility(View.GONE);
                callActivity.waitingOverlay.setVisibility(View.GONE);
                callActivity.callControlsView.setVisibility(View.VISIBLE);
                callActivity.callInfoView.setVisibility(View.VISIBLE);
                callActivity.callActionsView.setVisibility(View.VISIBLE);
                return;
            }

        }
    }
}
