package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.AudioAttributes;

/**
 * Stand-in for media3's DefaultTrackSelector: c is its lock, h the spatializer helper (none on
 * this host), a and b the player it reports to and the bandwidth meter; it keeps the audio
 * attributes it is given.
 */
public final class DefaultTrackSelector {
    public final Object c = new Object();
    public G.i h;
    public Object a;
    public Object b;
    public AudioAttributes audioAttributes;

    public void a(AudioAttributes attributes) {
        synchronized (c) {
            // Only stores the attributes, unlike media3, which also re-evaluates track selection
            // when they change.
            audioAttributes = attributes;
        }
    }
}
