package androidx.media3.common;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for media3's MediaItem: an id and its parts; {@link #localConfiguration} says where the
 * media is.
 */
public final class MediaItem {
    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    /**
     * Public here, while media3 makes items through MediaItem.Builder. No equals or hashCode is
     * defined, so items with equal fields are unequal, unlike media3's MediaItem.
     */
    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
                     LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /**
     * Stand-in for media3's MediaItem.ClippingConfiguration; only its builder is used.
     */
    public static class ClippingConfiguration {

        /**
         * Stand-in for media3's MediaItem.ClippingConfiguration.Builder. The media is never clipped
         * here, so it holds nothing.
         */
        public static final class Builder {
        }
    }

    /**
     * Stand-in for media3's MediaItem.ClippingProperties, built from a
     * {@link ClippingConfiguration.Builder}.
     */
    public static final class ClippingProperties {
        /**
         * Holds the builder itself; media3's ClippingProperties extends ClippingConfiguration and
         * copies start and end positions from it.
         */
        public final ClippingConfiguration.Builder builder;

        public ClippingProperties(ClippingConfiguration.Builder builder) {
            this.builder = builder;
        }
    }

    /**
     * Stand-in for media3's MediaItem.LocalConfiguration: where the media is and how to read it.
     */
    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final List streamKeys;
        public final String customCacheKey;
        public final ImmutableList subtitleConfigurations;
        public final Object tag;
        public final long imageDurationMs;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, List streamKeys,
                                  String customCacheKey, ImmutableList subtitleConfigurations, Object tag, long imageDurationMs) {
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

    /**
     * Stand-in for media3's MediaItem.DrmConfiguration, built from its {@link Builder}.
     */
    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;

        /**
         * Only scheme and licence URI are copied; media3's also copies licence request headers and
         * several flags.
         */
        public DrmConfiguration(Builder builder) {
            this.scheme = builder.scheme;
            this.licenseUri = builder.licenseUri;
        }

        /**
         * Stand-in for media3's MediaItem.DrmConfiguration.Builder: the DRM scheme and the licence
         * server.
         */
        public static final class Builder {
            public UUID scheme;
            public Uri licenseUri;
        }
    }

    /**
     * Stand-in for media3's MediaItem.LiveConfiguration, built from its {@link Builder}.
     */
    public static final class LiveConfiguration {
        public final Builder builder;

        public LiveConfiguration(Builder builder) {
            this.builder = builder;
        }

        /**
         * Stand-in for media3's MediaItem.LiveConfiguration.Builder. The media is never live here,
         * so it holds nothing.
         */
        public static final class Builder {
        }
    }

    /**
     * Stand-in for media3's MediaItem.RequestMetadata; only the empty one is used.
     */
    public static final class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}
