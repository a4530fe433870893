package bytes;

/** Stand-in for media3's ParsableByteArray. */
public class ParsableBuffer {
    public final byte[] data;
    public int position;

    public ParsableBuffer(int limit) {
        data = new byte[limit];
    }

    public void setPosition(int position) {
        // This stub does no range check, unlike media3, which rejects positions outside 0 to the
        // limit.
        this.position = position;
    }

    public void skip(int bytes) {
        position += bytes;
    }

    public int readInt24() {
        return (data[position++] << 16) | (data[position++] & 0xff) << 8 | (data[position++] & 0xff);
    }

    public int readSyncSafeInt() {
        return (data[position++] & 0x7f) << 21 | (data[position++] & 0x7f) << 14
                | (data[position++] & 0x7f) << 7 | (data[position++] & 0x7f);
    }
}
