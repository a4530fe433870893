package androidx.media3.exoplayer;

/**
 * Stand-in for media3's AudioBecomingNoisyManager: the player switches it off when released (o).
 */
public final class AudioBecomingNoisyManager {
    /**
     * Only a flag here; media3's manager registers a noisy-audio broadcast receiver while enabled.
     */
    public boolean enabled = true;

    public void o() {
        enabled = false;
    }
}
