package header;

import java.io.IOException;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException. */
public class EndOfDataException extends IOException {
}
