package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;

/**
 * Stand-in for Agora's RtcEngine: it records every call made on it. Nobody else is ever in the
 * channel, so no callback fires by itself; a test reaches the last engine through {@link #engine}
 * and its handler through {@link #handler} to play the other side (onUserJoined, onUserOffline).
 */
public class RtcEngine {

    /**
     * The engine created last; it stays reachable after destroy(), with destroyed set.
     */
    public static RtcEngine engine;

    public final Context context;
    public final String appId;
    public final IRtcEngineEventHandler handler;

    public boolean videoEnabled, joined, left, destroyed, localAudioMuted, remoteAudioMuted;
    public String token, channelName, userAccount;
    public int cameraSwitches;
    public int remoteFallbackOption = -1;
    public VideoEncoderConfiguration encoderConfiguration;
    public VideoCanvas localCanvas;
    public final ArrayList<VideoCanvas> remoteCanvases = new ArrayList<>();

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    /**
     * A null app id is accepted: nothing checks it without the Agora service.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        engine = new RtcEngine(context, appId, handler);
        return engine;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Safe to call more than once, or before any engine exists.
     */
    public static synchronized void destroy() {
        if (engine != null) {
            engine.joined = false;
            engine.destroyed = true;
        }
    }

    /**
     * This and each call below only record the argument and return 0, Agora's success code; no
     * video or audio is captured, sent or rendered.
     */
    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.add(canvas);
        return 0;
    }

    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        this.token = token;
        this.channelName = channelName;
        this.userAccount = userAccount;
        // No onJoinChannelSuccess callback follows, unlike Agora, which reports the join through
        // the handler.
        joined = true;
        return 0;
    }

    public int leaveChannel() {
        joined = false;
        left = true;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public int switchCamera() {
        // Only counts calls; Agora flips between the front and rear cameras.
        cameraSwitches++;
        return 0;
    }

    public int setRemoteSubscribeFallbackOption(int option) {
        remoteFallbackOption = option;
        return 0;
    }
}
