package androidx.media3.common;

/**
 * Stand-in for media3's AudioAttributes; only the default ones are used.
 */
public final class AudioAttributes {
    /**
     * No fields here; media3's AudioAttributes holds content type, usage and flags.
     */
    public static final AudioAttributes DEFAULT = new AudioAttributes();
}
