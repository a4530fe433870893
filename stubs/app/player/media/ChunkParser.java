package app.player.media;

/** Stand-in for media3's ChunkExtractor. */
public interface ChunkParser {
}
