package L0;

import android.net.Uri;

import java.util.UUID;

/**
 * Stand-in for media3's DRM-configuration builder: d is the DRM scheme, e the licence server.
 */
public final class y {
    public UUID d;
    public Uri e;
}
