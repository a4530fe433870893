/*
 * Receives Agora engine callbacks and hands UI work to the owning activity through runOnUiThread,
 * so views are only touched on the main thread. The type given at construction picks the activity
 * class that activity is cast to, so it must match the activity's real class or the cast throws
 * ClassCastException. Each callback calls the super implementation first, then posts one runnable
 * and returns.
 */
package app.call.handlers;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

import io.agora.rtc.IRtcEngineEventHandler;

// Type 0 serves CallOtherAgoraActivity, any other type MainAgoraActivity
public final class AgoraEventHandler extends IRtcEngineEventHandler {
    public final int type;
    public final BaseActivity activity;

    public AgoraEventHandler(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // io.agora.rtc.IRtcEngineEventHandler
    public final void onError(int err) {
        super.onError(err);
        switch (this.type) {
            // For type 0 the error code travels in RemoteUserUiRunnable's uid slot with mode 0,
            // which shows it in a toast.
            case 0:
                ((CallOtherAgoraActivity) this.activity).runOnUiThread(new RemoteUserUiRunnable(this, err, 0));
                return;
            default:
                ((MainAgoraActivity) this.activity).runOnUiThread(new runnables.ShowErrorRunnable(1));
                return;

        }
    }

    @Override // io.agora.rtc.IRtcEngineEventHandler
    public final void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        switch (this.type) {
            // Mode 1 makes RemoteUserUiRunnable bind this uid's video and switch to the in-call
            // views.
            case 0:
                ((CallOtherAgoraActivity) this.activity).runOnUiThread(new RemoteUserUiRunnable(this, uid, 1));
                return;
            default:
                ((MainAgoraActivity) this.activity).runOnUiThread(new runnables.UserJoinedRunnable(uid, 1, this));
                return;

        }
    }

    @Override // io.agora.rtc.IRtcEngineEventHandler
    public final void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        switch (this.type) {
            // Both types post the same runnable class and differ only in its first argument, 22 or
            // 23; uid and reason are not passed on.
            case 0:
                ((CallOtherAgoraActivity) this.activity).runOnUiThread(new tasks.UserOfflineRunnable(22, this));
                return;
            default:

                ((MainAgoraActivity) this.activity).runOnUiThread(new tasks.UserOfflineRunnable(23, this));
                return;
                    }
                    }
                    }
