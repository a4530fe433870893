package text.bidi;

import androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionHeuristicInternal;

import android.text.SpannableStringBuilder;

/**
 * Wraps text in Unicode direction marks and embeddings so that it displays correctly inside a
 * context of the opposite direction. The scans below return 1 for RTL, -1 for LTR and 0 when
 * undecided.
 */
public final class BidiFormatter {
    public static final String LRM_CHAR;
    public static final String RLM_CHAR;
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    public final boolean isRtl;
    public final int flags;
    public final TextDirectionHeuristicInternal defaultHeuristic;

    static {
        TextDirectionHeuristicInternal heuristic = TextDirectionHeuristics.FIRST_STRONG_LTR;
        LRM_CHAR = Character.toString('\u200e');
        RLM_CHAR = Character.toString('\u200f');
        // The two shared instances differ only in context direction. Both set flag 2, so
        // unicodeWrap adds the entry mark.
        LTR = new BidiFormatter(false, 2, heuristic);
        RTL = new BidiFormatter(true, 2, heuristic);
    }

    public BidiFormatter(boolean isRtl, int flags, TextDirectionHeuristicInternal defaultHeuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.defaultHeuristic = defaultHeuristic;
    }

    /**
     * Finds the direction the text starts with. The first strong character outside any embedding
     * decides at once. If the first non-neutral character sits inside an embedding, the initiator
     * that opened its level decides instead.
     */
    public static int getEntryDirection(CharSequence sequence) {
        BidiCharIterator iterator = new BidiCharIterator(sequence);
        iterator.index = 0;
        int foundDepth = 0;
        int lastOverride = 0;
        int depth = 0;
        while (true) {
            int index = iterator.index;
            if (index < iterator.length && foundDepth == 0) {
                CharSequence text = iterator.text;

                byte directionality;
                // A high surrogate consumes its whole code point, so supplementary characters get
                // their own directionality rather than that of a lone surrogate.
                if (Character.isHighSurrogate(iterator.currentChar = text.charAt(index)))
                {
                    int codePoint = Character.codePointAt(text, iterator.index);
                    int start = iterator.index;
                    iterator.index = Character.charCount(codePoint) + start;
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    iterator.index++;
                    char ch = iterator.currentChar;
                    // Characters below U+0700 are read from the table instead of calling
                    // Character.getDirectionality.
                    if (ch < '\u0700') {
                        directionality = BidiCharIterator.DIRECTIONALITY_TABLE[ch];
                    } else {
                        directionality = Character.getDirectionality(ch);
                    }
                }

                // The codes are Character.DIRECTIONALITY_* values: 0 LTR, 1 and 2 RTL, 9 boundary
                // neutral, 14/15 LRE/LRO, 16/17 RLE/RLO and 18 PDF.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) continue;
                        // Each initiator opens one level and records its direction; PDF closes one
                        // and clears the record.
                        switch (directionality) {
                            case 14: case 15:
                                depth++;
                                lastOverride = -1;
                                continue;
                            case 16: case 17:
                                depth++;
                                lastOverride = 1;
                                continue;
                            case 18:
                                depth--;
                                lastOverride = 0;
                                continue;
                        }
                    } else if (depth == 0) {

                        return 1;
                    }
                } else if (depth == 0) {
                    return -1;
                }
                // Any other character at depth 0 leaves foundDepth at 0 and the scan goes on.
                // Inside an embedding it stops the scan at that depth.
                foundDepth = depth;
            } else {
                // The text ran out with nothing non-neutral inside an embedding, so the result is
                // undecided. Empty text ends here too.
                if (foundDepth == 0) return 0;
                // An initiator with no PDF after it is the one enclosing the found character, so
                // its direction is the answer.
                if (lastOverride != 0) return lastOverride;
                // Walking back from the scan position, a PDF steps one level deeper and an
                // initiator steps one level out, until the initiator at foundDepth is met.
                while (iterator.index > 0) {
                    switch (iterator.previous()) {
                        case 14: case 15:
                            if (foundDepth == depth) return -1;
                            break;
                        case 16: case 17:
                            if (foundDepth == depth) return 1;
                            break;
                        case 18:
                            depth++;
                            continue;
                        default:
                            continue;
                    }
                    depth--;
                }
                return 0;
            }
        }
    }

    /**
     * Finds the direction the text ends with, scanning backward. A strong character at depth 0
     * decides; otherwise the initiator of the embedding holding the last non-neutral character
     * decides. Returns 0 when nothing decides, including for empty text.
     */
    public static int getExitDirection(CharSequence sequence) {
        BidiCharIterator iterator = new BidiCharIterator(sequence);
        iterator.index = iterator.length;
        int result = 0;
        int foundDepth = 0;

        outer:
        while (true) {
            // Here foundDepth is the running depth: a PDF adds one and an initiator takes one
            // away. previousFoundDepth stays 0 until the first non-neutral character inside an
            // embedding is met, then keeps that depth.
            int previousFoundDepth = foundDepth;
            while (true) {
                if (iterator.index > 0) {
                    byte type = iterator.previous();
                    if (type != 0) {
                        if (type == 1 || type == 2) {
                            if (foundDepth != 0) {
                                if (previousFoundDepth == 0) break;
                            } else {
                                return 1;
                            }
                        } else {
                            if (type == 9) continue;
                            switch (type) {
                                case 14: case 15:
                                    // An initiator at the recorded depth opens the embedding that
                                    // holds the end of the text, so it decides. A trailing
                                    // initiator with nothing after it also decides, as both depths
                                    // are 0.
                                    if (previousFoundDepth == foundDepth) return -1;
                                    foundDepth--;
                                    continue;
                                case 16: case 17:
                                    if (previousFoundDepth == foundDepth) return 1;
                                    foundDepth--;
                                    continue;
                                case 18:
                                    foundDepth++;
                                    continue;
                                default:
                                    if (previousFoundDepth == 0) continue outer;
                                    continue;
                            }
                        }
                    } else if (foundDepth != 0) {
                        if (previousFoundDepth == 0) break;
                    } else {
                        return -1;
                    }
                } else {
                    break outer;
                }
            }
        }
        return result;
    }

    /**
     * Returns null for null input. The result is an optional entry mark, then the text, wrapped in
     * LRE or RLE and a closing PDF when its direction differs from the context, then an optional
     * exit mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence sequence, TextDirectionHeuristicInternal heuristic)
    {
        // 1. Handle null input
        if (sequence == null)
        {
            return null;
        }

        // 2. Estimate the content's text direction using the heuristic
        boolean isRtlText = heuristic.e(sequence, sequence.length());

        // 3. Prepare the StringBuilder to hold our result
        SpannableStringBuilder result = new SpannableStringBuilder();

        // 4. Handle Entry Direction (if the flags are set)
        if ((this.flags & 2) != 0) // flag 2: add direction marks around the text
        {
            TextDirectionHeuristicInternal headingHeuristic = isRtlText ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            boolean headingInRtl = headingHeuristic.e(sequence, sequence.length());

            String entryReset = "";

            // If the formatting context (this) is LTR, but the content is RTL (or its entry direction is RTL), we need to insert LRM.
            // If the formatting context is RTL, but the content is LTR (or its entry direction is LTR), we need to insert RLM.
            if ((!this.isRtl && (headingInRtl || getEntryDirection(sequence) == 1)))
            {
                entryReset = LRM_CHAR; // Left-to-Right Mark, resets direction to LTR
            }

            else if ((this.isRtl && (!headingInRtl || getEntryDirection(sequence) == -1))) {
                entryReset = RLM_CHAR; // Right-to-Left Mark, resets direction to RTL
            }

            // When the directions already agree, an empty string is appended and no mark is added.
            result.append(entryReset);
        }

        // 5. Apply the directional embedding
        // If the content's direction doesn't match our formatting context, we must embed it:
        // RLE (U+202B) for RTL content, LRE (U+202A) for LTR content, closed by PDF (U+202C).
        if (isRtlText != this.isRtl)
        {
            if (isRtlText) // RTL Base
            {
                result.append('\u202b');
            }
            else   // LTR Base
            {
                result.append('\u202a');
            }

            // Append the text itself
            result.append(sequence);

            // Close the embedding
            result.append('\u202c');
        }

        else{
            result.append(sequence);
        }

        // Unlike the entry mark, the exit mark does not depend on flag 2.
        TextDirectionHeuristicInternal exitHeuristic = isRtlText ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        boolean exitInRtl = exitHeuristic.e  (sequence, sequence.length());
        String exitReset = "";

        // If the formatting context (this) is LTR, but the content is RTL (or its exit direction is RTL), we need to insert LRM.
        // If the formatting context is RTL, but the content is LTR (or its exit direction is LTR), we need to insert RLM.
        if ((!isRtl && (exitInRtl || getExitDirection(sequence) == 1))) {
                exitReset = LRM_CHAR; // Left-to-Right Mark
        } else if ((isRtl && (!exitInRtl || getExitDirection(sequence) == -1))) {
                exitReset = RLM_CHAR; // Right-to-Left Mark
        }

        result.append(exitReset);

        return result;
    }
}
