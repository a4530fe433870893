package util;

/** Stand-in for media3's ParsableByteArray. */
public class ByteData {
}
