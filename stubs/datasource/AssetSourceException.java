package datasource;

/** Stand-in for media3's AssetDataSource.AssetDataSourceException. */
public class AssetSourceException extends SourceException {
}
