package format;

/** Stand-in for media3's DataReader. */
public interface InputReader {
}
