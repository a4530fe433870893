package extract;

/** Stand-in for media3's SeekMap. */
public interface SeekIndex {
}
