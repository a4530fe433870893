package format;

/** Stand-in for media3's Metadata (it carries no entries here). */
public class TrackMetadata {
    public TrackMetadata append(TrackMetadata other) {
        return this;
    }
}
