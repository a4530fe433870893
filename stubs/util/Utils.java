package util;

import android.os.Build;
import android.text.TextUtils;

/** Stand-in for media3's Util. */
public final class Utils {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    public static String[] splitCodecs(String codecs) {
        return TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)");
    }
}
