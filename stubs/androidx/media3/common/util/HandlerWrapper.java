package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for media3's HandlerWrapper around one Handler (a): post posts a task,
 * obtainMessage(...).sendToTarget() and sendEmptyMessage send a message. A message sent from the
 * handler's own thread is handled at once, as a direct call would be.
 */
public final class HandlerWrapper {

    /**
     * A message made by {@link HandlerWrapper#obtainMessage(int, Object)}; sendToTarget sends it.
     */
    public final class Message {
        public final int what;
        public final Object obj;

        Message(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        public boolean sendToTarget() {
            return send(what, obj);
        }
    }

    public final Handler a;

    public HandlerWrapper(Handler handler) {
        this.a = handler;
    }

    public Message obtainMessage(int what, Object obj) {
        return new Message(what, obj);
    }

    public boolean sendEmptyMessage(int what) {
        return send(what, null);
    }

    public boolean post(Runnable runnable) {
        return a.post(runnable);
    }

    private boolean send(int what, Object obj) {
        android.os.Message message = a.obtainMessage(what, obj);
        // Same-thread messages run before send returns; media3 always queues them for a later loop
        // turn.
        if (Looper.myLooper() == a.getLooper()) {
            a.dispatchMessage(message);
            return true;
        }
        return a.sendMessage(message);
    }
}
