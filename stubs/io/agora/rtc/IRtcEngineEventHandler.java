package io.agora.rtc;

/**
 * Stand-in for Agora's IRtcEngineEventHandler: the callbacks the app overrides, each doing nothing
 * by default.
 */
public abstract class IRtcEngineEventHandler {

    public void onError(int err) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
