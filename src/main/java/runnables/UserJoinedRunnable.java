/*
 * Runs the UI changes for a remote user joining. It reaches the activity through the event
 * handler's activity field. It touches views, so it has to run on the main thread.
 */
package runnables;

import android.view.View;
import android.view.ViewGroup;

import app.call.handlers.AgoraEventHandler;
import app.call.handlers.MainCallTimer;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.R;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * The other user joined MainAgoraActivity's channel: the call is connected, its elapsed time
 * starts, and their video goes into the big container.
 */
public final class UserJoinedRunnable implements Runnable {
    public final int uid;
    public final int mode;
    public final AgoraEventHandler handler;

    public UserJoinedRunnable(int uid, int mode, AgoraEventHandler handler) {
        this.uid = uid;
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        MainAgoraActivity activity = (MainAgoraActivity) handler.activity;
        activity.isVideoEnabled = true;
        activity.titleLabel.setVisibility(View.VISIBLE);
        // Kept in elapsedTimer so that hang-up can stop it; its own onFinish restarts it.
        activity.elapsedTimer = new MainCallTimer(activity, 1);
        activity.elapsedTimer.start();
        // A new renderer view is created for this join and added to the frame before the stream is
        // bound to it.
        activity.localSurface = RtcEngine.CreateRendererView(activity.getBaseContext());
        ((ViewGroup) activity.findViewById(R.id.localVideoFrame)).addView(activity.localSurface);
        // Binds the joined uid's stream to the view just added.
        activity.rtcEngine.setupRemoteVideo(new VideoCanvas(activity.localSurface, 4, uid));
        // Hides the waiting controls and shows the in-call panels.
        activity.callPanel.setVisibility(View.GONE);
        activity.waitingBackButton.setVisibility(View.GONE);
        activity.contactPanel.setVisibility(View.VISIBLE);
        activity.actionPanel.setVisibility(View.VISIBLE);
        activity.videoPanel.setVisibility(View.VISIBLE);
    }
}
