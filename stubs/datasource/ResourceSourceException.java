package datasource;

/** Stand-in for media3's RawResourceDataSource.RawResourceDataSourceException. */
public class ResourceSourceException extends SourceException {
}
