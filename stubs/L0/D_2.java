package L0;

/**
 * Stand-in for media3's MediaItem.RequestMetadata; only the empty one is used.
 */
public final class D_2 {
    public static final D_2 a = new D_2();
}
