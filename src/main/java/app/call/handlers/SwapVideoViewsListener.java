/*
 * Click handler for CallOtherAgoraActivity that swaps the local and remote video views between the
 * localVideoContainer and remoteVideoContainer frames once the remote user has joined. Each click
 * flips isVideoSwapped, moves both views and changes which one is drawn as a media overlay.
 */
package app.call.handlers;

import android.view.View;
import android.widget.FrameLayout;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

public final class SwapVideoViewsListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public SwapVideoViewsListener(CallOtherAgoraActivity callOtherActivity) {
        this.activity = callOtherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.isRemoteUserJoined) {
            // frameLayout holds R.id.localVideoContainer and localContainer holds
            // R.id.remoteVideoContainer, despite the names.
            FrameLayout frameLayout = this.activity.findViewById(R.id.localVideoContainer);
            FrameLayout localContainer = this.activity.findViewById(R.id.remoteVideoContainer);
            // isVideoSwapped is true while remoteVideoView sits in frameLayout and localVideoView
            // sits in localContainer.
            if (this.activity.isVideoSwapped) {
                this.activity.isVideoSwapped = false;
                // Whichever view goes into localVideoContainer gets setZOrderMediaOverlay(true),
                // so it is drawn above the SurfaceView in the other container.
                this.activity.localVideoView.setZOrderMediaOverlay(true);
                this.activity.remoteVideoView.setZOrderMediaOverlay(false);
                // Both views are removed before either is added, because addView throws
                // IllegalStateException for a view that still has a parent.
                frameLayout.removeView(this.activity.remoteVideoView);
                localContainer.removeView(this.activity.localVideoView);
                frameLayout.addView(this.activity.localVideoView);
                localContainer.addView(this.activity.remoteVideoView);
                return;
            }
            this.activity.isVideoSwapped = true;
            this.activity.localVideoView.setZOrderMediaOverlay(false);
            this.activity.remoteVideoView.setZOrderMediaOverlay(true);
            frameLayout.removeView(this.activity.localVideoView);
            localContainer.removeView(this.activity.remoteVideoView);
            frameLayout.addView(this.activity.remoteVideoView);
            localContainer.addView(this.activity.localVideoView);
        }
    }
}
