package format;

/** Stand-in for media3's MimeTypes (no codec table: every type is unknown). */
public final class MimeTypeUtil {
    public static int getTrackType(String mimeType) {
        return -1;
    }

    public static String getMimeTypeFromCodec(String codec) {
        return null;
    }
}
