package f1;

import L0.f_2;

/**
 * Stand-in for media3's DefaultTrackSelector: c is its lock, h the spatializer helper (none on
 * this host), a and b the player it reports to and the bandwidth meter; it keeps the audio
 * attributes it is given.
 */
public final class p_2 {
    public final Object c = new Object();
    public G.i h;
    public Object a;
    public Object b;
    public f_2 audioAttributes;

    public void a(f_2 attributes) {
        synchronized (c) {
            audioAttributes = attributes;
        }
    }
}
