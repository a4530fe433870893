package datasource;

/** Stand-in for media3's FileDataSource.FileDataSourceException. */
public class FileSourceException extends SourceException {
}
