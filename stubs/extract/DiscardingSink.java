package extract;

import format.InputReader;
import format.TrackFormat;

import util.ByteData;

/** Stand-in for media3's DiscardingTrackOutput: everything written to it is dropped. */
public class DiscardingSink implements TrackSink {
    @Override
    public void format(TrackFormat format) {
    }

    @Override
    public int sampleData(InputReader input, int length, boolean allowEndOfInput) {
        // Reads nothing; real DiscardingTrackOutput skips and counts bytes.
        return 0;
    }

    @Override
    public void sampleBytes(ByteData data, int length, int fieldCode) {
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoDetails cryptoData) {
    }
}
