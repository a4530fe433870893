package extract;

/** Stand-in for media3's ExtractorOutput. */
public interface ParserOutput {
    void setSeekMap(SeekIndex seekMap);

    void endTracks();

    TrackSink getOrCreateTrackOutput(int id, int type);
}
