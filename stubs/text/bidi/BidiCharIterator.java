package text.bidi;

/** Stand-in for AndroidX's BidiFormatter.DirectionalityEstimator (the character walker). */
public final class BidiCharIterator {
    public static final byte[] DIRECTIONALITY_TABLE = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char currentChar;

    public BidiCharIterator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back one code point and returns its directionality. */
    public byte previous() {
        currentChar = text.charAt(--index);
        if (Character.isLowSurrogate(currentChar)) {
            int codePoint = Character.codePointBefore(text, index + 1);
            index -= Character.charCount(codePoint) - 1;
            return Character.getDirectionality(codePoint);
        }
        // Unlike AndroidX's estimator, never skips backward over HTML tags or entities.
        return currentChar < 0x700 ? DIRECTIONALITY_TABLE[currentChar] : Character.getDirectionality(currentChar);
    }
}
