package androidx.media3.common;

/**
 * Stand-in for media3's MediaMetadata; only the empty one is used.
 */
public final class MediaMetadata {
    /**
     * No fields here; media3's carries title, artist and artwork.
     */
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
