package extract;

/** Stand-in for media3's Extractor. */
public interface StreamParser {
    void init(ParserOutput output);

    void seek(long position, long timeUs);
}
