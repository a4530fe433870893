package S0;

/**
 * Stand-in for media3's PlaybackInfo: the timeline (a), the playlist entry played (b, uid in b.a),
 * the playback state (e: 1 idle, 2 buffering, 3 ready, 4 ended), the reason playback is held back
 * (n, 0 for none), whether it sleeps for offload (p), and the buffered position (q), buffered
 * duration (r) and position (s), in microseconds.
 */
public final class g0_2 {
    public final l0 a;
    public final F_2 b;
    public final int e;
    public int n;
    public boolean p;
    public long q, r, s;
    public F_2 loading;

    public g0_2(l0 timeline, F_2 entry, int playbackState, long positionUs) {
        this.a = timeline;
        this.b = entry;
        this.e = playbackState;
        this.s = positionUs;
        this.q = positionUs;
        this.loading = entry;
    }

    private g0_2 copy(int playbackState) {
        g0_2 info = new g0_2(a, b, playbackState, s);
        info.n = n;
        info.p = p;
        info.q = q;
        info.r = r;
        info.loading = loading;
        return info;
    }

    public g0_2 g(int playbackState) {
        return copy(playbackState);
    }

    /**
     * A copy that no longer sleeps for offload.
     */
    public g0_2 a() {
        g0_2 info = copy(e);
        info.p = false;
        return info;
    }

    /**
     * A copy loading the given entry.
     */
    public g0_2 b(F_2 loadingEntry) {
        g0_2 info = copy(e);
        info.loading = loadingEntry;
        return info;
    }
}
