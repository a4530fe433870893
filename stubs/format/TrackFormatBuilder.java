package format;

import java.util.List;

/** Stand-in for media3's Format.Builder. */
public class TrackFormatBuilder {
    /**
     * Public fields, with none of media3's setters or build().
     */
    public String id, label, language, codecs, sampleMimeType;
    public List labels;
    public int averageBitrate, peakBitrate, selectionFlags, roleFlags, channelTag, channelMode;
    public float frameRate;
    public TrackMetadata metadata;
    public DrmData drmData;
}
