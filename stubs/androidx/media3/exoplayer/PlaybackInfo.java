package androidx.media3.exoplayer;

/**
 * Stand-in for media3's PlaybackInfo: the timeline (a), the playlist entry played (b, uid in b.a),
 * the playback state (e: 1 idle, 2 buffering, 3 ready, 4 ended), the reason playback is held back
 * (n, 0 for none), whether it sleeps for offload (p), and the buffered position (q), buffered
 * duration (r) and position (s), in microseconds.
 */
public final class PlaybackInfo {
    public final PlaylistTimeline a;
    public final ExoPlayerImpl.MediaSourceHolderSnapshot b;
    public final int e;
    /**
     * These fields can be reassigned in this stub, unlike media3, whose PlaybackInfo is immutable
     * and changes only through copies.
     */
    public int n;
    public boolean p;
    public long q, r, s;
    public ExoPlayerImpl.MediaSourceHolderSnapshot loading;

    public PlaybackInfo(PlaylistTimeline timeline, ExoPlayerImpl.MediaSourceHolderSnapshot entry, int playbackState, long positionUs) {
        this.a = timeline;
        this.b = entry;
        this.e = playbackState;
        this.s = positionUs;
        this.q = positionUs;
        this.loading = entry;
    }

    private PlaybackInfo copy(int playbackState) {
        PlaybackInfo info = new PlaybackInfo(a, b, playbackState, s);
        info.n = n;
        info.p = p;
        info.q = q;
        info.r = r;
        info.loading = loading;
        return info;
    }

    public PlaybackInfo g(int playbackState) {
        return copy(playbackState);
    }

    /**
     * A copy that no longer sleeps for offload.
     */
    public PlaybackInfo a() {
        PlaybackInfo info = copy(e);
        info.p = false;
        return info;
    }

    /**
     * A copy loading the given entry.
     */
    public PlaybackInfo b(ExoPlayerImpl.MediaSourceHolderSnapshot loadingEntry) {
        PlaybackInfo info = copy(e);
        info.loading = loadingEntry;
        return info;
    }
}
