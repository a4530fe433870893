package datasource;

import java.io.IOException;

/** Stand-in for media3's DataSourceException. */
public class SourceException extends IOException {
}
