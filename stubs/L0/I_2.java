package L0;

/**
 * Stand-in for media3's MediaMetadata; only the empty one is used.
 */
public final class I_2 {
    public static final I_2 H = new I_2();
}
