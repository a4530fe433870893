package androidx.media3.common;

import java.util.HashSet;

/**
 * Stand-in for media3's MediaLibraryInfo: the modules in use and their names as one line (read
 * under this class's lock).
 */
public final class MediaLibraryInfo {
    public static final HashSet registeredModules = new HashSet();
    public static String registeredModulesString;

    static {
        registeredModules.add("media3.common");
        // Prefilled here; in media3 each module registers itself when its classes load.
        registeredModules.add("media3.exoplayer");
        registeredModulesString = "media3.common, media3.exoplayer";
    }
}
