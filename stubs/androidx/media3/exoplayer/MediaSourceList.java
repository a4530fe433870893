package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Stand-in for media3's MediaSourceList, with its MediaSourceHolder.
 */
public final class MediaSourceList {

    /**
     * Stand-in for media3's MediaSourceList.MediaSourceHolder, a playlist entry: its media source
     * and a uid of its own.
     */
    public static final class MediaSourceHolder {
        public final MediaSource mediaSource;
        public final Object uid = new Object();
        public final boolean useLazyPreparation;

        public MediaSourceHolder(MediaSource source, boolean useLazyPreparation) {
            // Keeps the given source itself, while media3's holder wraps it in a
            // MaskingMediaSource.
            this.mediaSource = source;
            this.useLazyPreparation = useLazyPreparation;
        }
    }
}
