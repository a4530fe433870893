package datasource;

/** Stand-in for media3's DataSpec. */
public class SourceSpec {
}
