package L0;

import text.bidi.DirectionalityEstimator;

/** Stand-in for AndroidX's TextDirectionHeuristicsCompat.TextDirectionHeuristicInternal. */
public class p_2 {
    public final DirectionalityEstimator estimator;
    public final boolean defaultIsRtl;

    public p_2(DirectionalityEstimator estimator, boolean defaultIsRtl) {
        this.estimator = estimator;
        this.defaultIsRtl = defaultIsRtl;
    }

    /** Whether the first len chars read right to left. */
    public boolean e(CharSequence cs, int len) {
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
