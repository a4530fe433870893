package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

/**
 * Stand-in for media3's ExoPlayer, with its Builder.
 */
public interface ExoPlayer extends Player {

    /**
     * Stand-in for media3's ExoPlayer.Builder: the context, and buildCalled set once a player is
     * built.
     */
    final class Builder {
        public final Context context;
        public boolean buildCalled;

        /**
         * media3's builder also sets up renderer and track-selector factories here.
         */
        public Builder(Context context) {
            this.context = context;
        }
    }
}
