package O0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for media3's HandlerWrapper around one Handler (a): c posts a task, a(...).b() and e
 * send a message. A message sent from the handler's own thread is handled at once, as a direct
 * call would be.
 */
public final class w_2 {

    /**
     * A message made by {@link w_2#a(int, Object)}; b sends it.
     */
    public final class Msg {
        public final int what;
        public final Object obj;

        Msg(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        public boolean b() {
            return send(what, obj);
        }
    }

    public final Handler a;

    public w_2(Handler handler) {
        this.a = handler;
    }

    public Msg a(int what, Object obj) {
        return new Msg(what, obj);
    }

    public boolean e(int what) {
        return send(what, null);
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }

    private boolean send(int what, Object obj) {
        Message message = a.obtainMessage(what, obj);
        if (Looper.myLooper() == a.getLooper()) {
            a.dispatchMessage(message);
            return true;
        }
        return a.sendMessage(message);
    }
}
