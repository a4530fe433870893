/*
 * Finds a text's direction from its first strong character: 0 means right-to-left, 1 left-to-right
 * and 2 undecided; the shared INSTANCE backs the first-strong heuristics.
 */
package text.bidi;

import androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionHeuristicInternal;

public final class DirectionalityEstimator {
    public static final DirectionalityEstimator INSTANCE = new DirectionalityEstimator();

    public final int estimateDirectionality(CharSequence sequence, int length) {
        int result = 2;
        // The loop ends once result leaves 2, so only the first deciding char counts; length 0
        // returns 2 at once.
        for (int i = 0; i < length && result == 2; ++i) {
            byte directionality = Character.getDirectionality(sequence.charAt(i));

            TextDirectionHeuristicInternal heuristic = TextDirectionHeuristics.LTR;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    result = 0;
                } else {
                    // LRE and LRO (14, 15) give 1, RLE and RLO (16, 17) give 0, and any other
                    // class keeps the scan going.
                    switch (directionality) {
                        case 14:
                        case 15:
                            result = 1;
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            break;
                        default:
                            result = 2;
                            break;
                    }
                }
            } else {
                result = 1;
            }
        }
        return result;
    }
}
