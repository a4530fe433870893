package source;

import buffers.SampleBuffer;

import holders.FormatSlot;

/** Stand-in for media3's SampleQueue: it holds no samples, so nothing is ready or read (-3). */
public class SampleStore {
    public boolean isReady(boolean loadingFinished) {
        // Unlike media3's SampleQueue, readiness here is only the finished flag, never a waiting
        // sample or format.
        return loadingFinished;
    }

    public int getReadIndex() {
        return 0;
    }

    public int read(FormatSlot formatHolder, SampleBuffer buffer, int readFlags, boolean loadingFinished) {
        return -3;
    }

    public int getSkipCount(long timeUs, boolean allowEndOfQueue) {
        return 0;
    }

    public void skip(int count) {
    }
}
