package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Stand-in for media3's MediaSourceList, with its MediaSourceHolder.
 */
public final class MediaSourceList {

    /**
     * Stand-in for media3's MediaSourceList.MediaSourceHolder, a playlist entry: its media source
     * (a) and a uid of its own (b).
     */
    public static final class MediaSourceHolder {
        public final MediaSource a;
        public final Object b = new Object();
        public final boolean useLazyPreparation;

        public MediaSourceHolder(MediaSource source, boolean useLazyPreparation) {
            this.a = source;
            this.useLazyPreparation = useLazyPreparation;
        }
    }
}
