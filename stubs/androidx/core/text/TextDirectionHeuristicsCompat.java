package androidx.core.text;

import text.bidi.DirectionalityEstimator;

/** Stand-in for AndroidX's TextDirectionHeuristicsCompat, with its TextDirectionHeuristicInternal. */
public final class TextDirectionHeuristicsCompat {

    /** Stand-in for AndroidX's TextDirectionHeuristicsCompat.TextDirectionHeuristicInternal. */
    public static class TextDirectionHeuristicInternal {
        public final DirectionalityEstimator estimator;
        public final boolean defaultIsRtl;

        public TextDirectionHeuristicInternal(DirectionalityEstimator estimator, boolean defaultIsRtl) {
            this.estimator = estimator;
            this.defaultIsRtl = defaultIsRtl;
        }

        /** Whether the first len chars read right to left. */
        public boolean e(CharSequence cs, int len) {
            // Neither cs nor len is checked here; AndroidX's isRtl throws IllegalArgumentException
            // for null text or a span out of range.
            if (estimator == null) {
                return defaultIsRtl;
            }
            switch (estimator.estimateDirectionality(cs, len)) {
                case 0:
                    return true;
                case 1:
                    return false;
                default:
                    return defaultIsRtl;
            }
        }
    }
}
