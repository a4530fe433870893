package S0;

import c1.a0_2;

import java.util.ArrayList;

/**
 * Stand-in for media3's playlist timeline: one window per entry ({@link F_2}); d is their count.
 */
public final class l0 {
    public final ArrayList entries;
    public final a0_2 shuffleOrder;
    public final int d;

    public l0(ArrayList entries, a0_2 shuffleOrder) {
        this.entries = new ArrayList(entries);
        this.shuffleOrder = shuffleOrder;
        this.d = this.entries.size();
    }

    public boolean q() {
        return d == 0;
    }

    /**
     * The first window to play, or -1 for an empty timeline.
     */
    public int a(boolean shuffleModeEnabled) {
        if (q()) {
            return -1;
        }
        return shuffleModeEnabled && shuffleOrder.b.length > 0 ? shuffleOrder.b[0] : 0;
    }
}
