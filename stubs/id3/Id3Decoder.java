package id3;

import metadata.Metadata;

/** Stand-in for media3's Id3Decoder (it decodes no frames). */
public class Id3Decoder {
    public final FramePredicate predicate;

    public Id3Decoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    /**
     * Null for any input, where media3 gives a Metadata for a well-formed tag.
     */
    public Metadata decode(int size, byte[] data) {
        return null;
    }
}
