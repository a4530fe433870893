package header;

import java.io.IOException;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader. */
public interface ByteReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    long skip(long total) throws IOException;

    int read(int byteCount, byte[] buffer) throws IOException;
}
