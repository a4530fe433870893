package L0;

import java.util.HashSet;

/**
 * Stand-in for media3's MediaLibraryInfo: the modules in use (a) and their names as one line (b,
 * read under this class's lock).
 */
public final class G_2 {
    public static final HashSet a = new HashSet();
    public static String b;

    static {
        a.add("media3.common");
        a.add("media3.exoplayer");
        b = "media3.common, media3.exoplayer";
    }
}
