package format;

import parsers.DefaultParserFactory;

/** Stand-in for media3's BundledChunkExtractor.Factory. */
public class FactoryHolder {
    public DefaultParserFactory factory;
}
