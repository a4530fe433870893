/*
 * Swaps the local and remote video surfaces between two frames of MainAgoraActivity each time the
 * attached view is clicked, once isVideoEnabled is true. isVideoSwapped picks the direction and is
 * flipped first. In both directions, the surface placed in the remoteVideoFrame view is given
 * media-overlay z-order, so it draws above the other surface.
 */
package app.call.handlers;

import android.view.View;
import android.view.ViewGroup;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.R;

public final class MainVideoSwapListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainVideoSwapListener(MainAgoraActivity mainAgoraActivity) {
        this.activity = mainAgoraActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        final MainAgoraActivity mainAgoraActivity = this.activity;
        if (mainAgoraActivity.isVideoEnabled) {
            // localContainer is the remoteVideoFrame view and remoteContainer is the
            // localVideoFrame view.
            ViewGroup localContainer = mainAgoraActivity.findViewById(R.id.remoteVideoFrame);
            ViewGroup remoteContainer = mainAgoraActivity.findViewById(R.id.localVideoFrame);
            // isVideoSwapped records which surface sits in localContainer: true puts localSurface
            // there, false puts remoteSurface there.
            if (!mainAgoraActivity.isVideoSwapped) {
                mainAgoraActivity.isVideoSwapped = true;

                // The overlay flags are set before the views are moved, so each surface has its
                // z-order when it is re-added.
                mainAgoraActivity.remoteSurface.setZOrderMediaOverlay(false);


                mainAgoraActivity.localSurface.setZOrderMediaOverlay(true);

                // Both surfaces are detached before either is added again, because addView throws
                // if the child still has a parent.
                localContainer.removeView(mainAgoraActivity.remoteSurface);
                remoteContainer.removeView(mainAgoraActivity.localSurface);

                localContainer.addView(mainAgoraActivity.localSurface);

                remoteContainer.addView(mainAgoraActivity.remoteSurface);
                return;
            }
            mainAgoraActivity.isVideoSwapped = false;

            mainAgoraActivity.remoteSurface.setZOrderMediaOverlay(true);

            mainAgoraActivity.localSurface.setZOrderMediaOverlay(false);

            localContainer.removeView(mainAgoraActivity.localSurface);
            remoteContainer.removeView(mainAgoraActivity.remoteSurface);

            localContainer.addView(mainAgoraActivity.remoteSurface);

            remoteContainer.addView(mainAgoraActivity.localSurface);
        }
    }
}
