package datasource;

/** Stand-in for media3's StatsDataSource. */
public class CountingReader implements SourceReader {
    public final SourceReader source;

    public CountingReader(SourceReader source) {
        this.source = source;
    }
}
