package S0;

import c1.a0_2;

import java.util.ArrayList;

/**
 * Stand-in for media3's "set the playlist" message to the internal player: the entries
 * ({@link d0_2}), their shuffle order, and where to start.
 */
public final class J_2 {
    public final ArrayList entries;
    public final a0_2 shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public J_2(ArrayList entries, a0_2 shuffleOrder, int windowIndex, long positionUs) {
        this.entries = entries;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
