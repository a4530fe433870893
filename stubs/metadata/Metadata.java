package metadata;

/** Stand-in for media3's Metadata. */
public class Metadata {
}
