package datasource;

/** Stand-in for media3's ContentDataSource.ContentDataSourceException. */
public class ContentSourceException extends SourceException {
}
