package codec;

import android.os.Bundle;

import decoder.CryptoData;

/** Stand-in for media3's MediaCodecBufferEnqueuer. */
public interface BufferQueue {
    void start();

    void flush();

    void shutdown();

    void waitUntilIdle();

    void setParameters(Bundle parameters);

    void queueInputBuffer(long presentationTimeUs, int index, int size, int flags);

    void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags);
}
