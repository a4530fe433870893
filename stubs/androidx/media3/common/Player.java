package androidx.media3.common;

/**
 * Stand-in for media3's Player, with its Listener.
 */
public interface Player {

    /**
     * Stand-in for media3's Player.Listener: it is told each new playback state (1 idle,
     * 2 buffering, 3 ready, 4 ended).
     */
    interface Listener {
        /**
         * Abstract here; media3 makes every Listener method a no-op default.
         */
        void onPlaybackStateChanged(int playbackState);
    }
}
