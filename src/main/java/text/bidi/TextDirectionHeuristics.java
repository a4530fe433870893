/*
 * Four shared heuristics: LTR and RTL carry no estimator and only a fixed direction flag, while
 * both first-strong ones use DirectionalityEstimator.INSTANCE and differ only in the flag they
 * pass.
 */
package text.bidi;

import androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionHeuristicInternal;

public abstract class TextDirectionHeuristics {
    public static final TextDirectionHeuristicInternal LTR = new TextDirectionHeuristicInternal((DirectionalityEstimator) null, false);
    public static final TextDirectionHeuristicInternal RTL = new TextDirectionHeuristicInternal((DirectionalityEstimator) null, true);
    public static final TextDirectionHeuristicInternal FIRST_STRONG_LTR = new TextDirectionHeuristicInternal(DirectionalityEstimator.INSTANCE, false);
    public static final TextDirectionHeuristicInternal FIRST_STRONG_RTL = new TextDirectionHeuristicInternal(DirectionalityEstimator.INSTANCE, true);
}
