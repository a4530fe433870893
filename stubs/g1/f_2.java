package g1;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's DefaultBandwidthMeter: b.U holds its listeners, as {@link b_2} entries.
 */
public final class f_2 implements c_2 {

    /**
     * The listeners told of bandwidth samples.
     */
    public static final class Listeners {
        public final CopyOnWriteArrayList U = new CopyOnWriteArrayList();
    }

    public final Listeners b = new Listeners();
}
