package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.ArrayList;

/**
 * Stand-in for media3's PlaylistTimeline: one window per entry
 * ({@link ExoPlayerImpl.MediaSourceHolderSnapshot}); d is their count.
 */
public final class PlaylistTimeline {
    public final ArrayList entries;
    public final ShuffleOrder.DefaultShuffleOrder shuffleOrder;
    public final int d;

    public PlaylistTimeline(ArrayList entries, ShuffleOrder.DefaultShuffleOrder shuffleOrder) {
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
        // With shuffle on but an empty order, this stub gives 0, unlike media3, whose shuffle
        // order gives -1 (C.INDEX_UNSET) for its first index.
        return shuffleModeEnabled && shuffleOrder.b.length > 0 ? shuffleOrder.b[0] : 0;
    }
}
