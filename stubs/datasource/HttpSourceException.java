package datasource;

/** Stand-in for media3's HttpDataSource.HttpDataSourceException. */
public class HttpSourceException extends SourceException {
}
