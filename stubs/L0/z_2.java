package L0;

import android.net.Uri;

import java.util.UUID;

/**
 * Stand-in for media3's MediaItem.DrmConfiguration, built from {@link y}.
 */
public final class z_2 {
    public final UUID scheme;
    public final Uri licenseUri;

    public z_2(y builder) {
        this.scheme = builder.d;
        this.licenseUri = builder.e;
    }
}
