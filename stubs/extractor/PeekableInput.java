package extractor;

/** Stand-in for media3's DefaultExtractorInput (its peek part). */
public abstract class PeekableInput {
    public int peekPosition;

    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    public abstract boolean advancePeek(int length, boolean allowEndOfInput);
}
