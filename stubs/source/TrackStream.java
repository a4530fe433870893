package source;

import buffers.SampleBuffer;

import holders.FormatSlot;

/** Stand-in for media3's SampleStream. */
public interface TrackStream {
    boolean isReady();

    /**
     * Unlike media3's maybeThrowError, declares no IOException.
     */
    void checkError();

    int readData(FormatSlot formatHolder, SampleBuffer buffer, int readFlags);

    int skipData(long timeUs);
}
