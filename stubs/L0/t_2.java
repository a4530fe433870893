package L0;

/**
 * Stand-in for media3's IllegalSeekPositionException.
 */
public final class t_2 extends IllegalStateException {
}
