package L0;

/**
 * Stand-in for media3's live-configuration builder (MediaItem.LiveConfiguration.Builder). The
 * media is never live here, so it holds nothing.
 */
public final class A_2 {
}
