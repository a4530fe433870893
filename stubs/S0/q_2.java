package S0;

import android.content.Context;

/**
 * Stand-in for media3's ExoPlayer.Builder: the context, and v set once a player is built.
 */
public final class q_2 {
    public final Context a;
    public boolean v;

    public q_2(Context context) {
        this.a = context;
    }
}
