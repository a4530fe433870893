package androidx.media3.common;

/**
 * Stand-in for media3's IllegalSeekPositionException.
 */
public final class IllegalSeekPositionException extends IllegalStateException {
}
