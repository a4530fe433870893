package app.player.media;

import events.EventDispatcher;

import format.TrackFormat;

/** Stand-in for media3's ChunkSampleStream (the parent of its embedded sample streams). */
public class ChunkStream {
    public boolean[] selected;
    public boolean loadingFinished;
    public MediaChunk currentChunk;
    public EventDispatcher eventDispatcher;
    public int[] trackTypes;
    public TrackFormat[] trackFormats;
    public long positionUs;

    public boolean isResetPending() {
        // Always false in this stub, unlike media3, which reports a pending seek reset.
        return false;
    }
}
