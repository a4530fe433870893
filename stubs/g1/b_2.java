package g1;

import android.os.Handler;

/**
 * Stand-in for media3's bandwidth listener entry: the handler it is told on (a), the listener
 * (b), and whether it has been removed (c).
 */
public final class b_2 {
    public final Handler a;
    public final Object b;
    public boolean c;

    public b_2(Handler handler, Object listener) {
        this.a = handler;
        this.b = listener;
    }
}
