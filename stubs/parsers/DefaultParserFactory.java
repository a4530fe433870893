package parsers;

/** Stand-in for media3's DefaultExtractorsFactory. */
public class DefaultParserFactory {
}
