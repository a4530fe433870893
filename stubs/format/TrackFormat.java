package format;

import java.util.List;

/** Stand-in for media3's Format. */
public class TrackFormat {
    public final String id, label, language, codecs, sampleMimeType;
    public final List labels;
    public final int averageBitrate, peakBitrate, selectionFlags, roleFlags, channelTag, channelMode;
    public final float frameRate;
    public final TrackMetadata metadata;
    public final DrmData drmData;

    public TrackFormat(TrackFormatBuilder b) {
        id = b.id;
        label = b.label;
        language = b.language;
        codecs = b.codecs;
        sampleMimeType = b.sampleMimeType;
        labels = b.labels;
        averageBitrate = b.averageBitrate;
        peakBitrate = b.peakBitrate;
        selectionFlags = b.selectionFlags;
        roleFlags = b.roleFlags;
        channelTag = b.channelTag;
        channelMode = b.channelMode;
        frameRate = b.frameRate;
        metadata = b.metadata;
        drmData = b.drmData;
    }

    /**
     * Copies only the fields kept here, whereas the media3 Format has many more, such as width,
     * height and sample rate, that this builder cannot carry.
     */
    public TrackFormatBuilder toBuilder() {
        TrackFormatBuilder b = new TrackFormatBuilder();
        b.id = id;
        b.label = label;
        b.language = language;
        b.codecs = codecs;
        b.sampleMimeType = sampleMimeType;
        b.labels = labels;
        b.averageBitrate = averageBitrate;
        b.peakBitrate = peakBitrate;
        b.selectionFlags = selectionFlags;
        b.roleFlags = roleFlags;
        b.channelTag = channelTag;
        b.channelMode = channelMode;
        b.frameRate = frameRate;
        b.metadata = metadata;
        b.drmData = drmData;
        return b;
    }
}
