package model;

/** Stand-in for Glide's ByteArrayLoader. */
public class ArrayStreamSource implements ModelLoader {
    public final int kind;
    public final ArrayConverter converter;

    public ArrayStreamSource(int kind, ArrayConverter converter) {
        this.kind = kind;
        this.converter = converter;
    }
}
