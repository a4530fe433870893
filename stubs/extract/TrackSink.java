package extract;

import datasource.SourceException;

import format.InputReader;
import format.TrackFormat;

import java.io.EOFException;

import util.ByteData;

/** Stand-in for media3's TrackOutput. */
public interface TrackSink {
    void format(TrackFormat format);

    int sampleData(InputReader input, int length, boolean allowEndOfInput) throws SourceException, EOFException;

    default int appendSampleData(InputReader input, int length, boolean allowEndOfInput) throws SourceException, EOFException {
        return sampleData(input, length, allowEndOfInput);
    }

    void sampleBytes(ByteData data, int length, int fieldCode);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoDetails cryptoData);
}
