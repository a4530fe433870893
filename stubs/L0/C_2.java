package L0;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for media3's MediaItem.LocalConfiguration: where the media is and how to read it.
 */
public final class C_2 {
    public final Uri uri;
    public final String mimeType;
    public final z_2 drmConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final x4.T_2 subtitleConfigurations;
    public final Object tag;
    public final long imageDurationMs;

    public C_2(Uri uri, String mimeType, z_2 drmConfiguration, List streamKeys, String customCacheKey,
               x4.T_2 subtitleConfigurations, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
    }
}
