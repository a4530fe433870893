package model;

/** Stand-in for Glide's ByteArrayLoader converters (kind picks the data type). */
public class ArrayConverter {
    public final int kind;

    public ArrayConverter(int kind) {
        this.kind = kind;
    }
}
