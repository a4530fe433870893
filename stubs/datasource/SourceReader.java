package datasource;

/** Stand-in for media3's DataSource. */
public interface SourceReader {
}
