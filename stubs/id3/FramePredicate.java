package id3;

/** Stand-in for media3's Id3Decoder.FramePredicate. */
public interface FramePredicate {
}
