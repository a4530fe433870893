package text.bidi;

import L0.p_2;

public abstract class TextDirectionHeuristics {
    /**
     * LTR and RTL carry no estimator; the FIRST_STRONG pair share the single INSTANCE.
     */
    public static final p_2 LTR = new p_2((DirectionalityEstimator) null, false);
    public static final p_2 RTL = new p_2((DirectionalityEstimator) null, true);
    public static final p_2 FIRST_STRONG_LTR = new p_2(DirectionalityEstimator.INSTANCE, false);
    public static final p_2 FIRST_STRONG_RTL = new p_2(DirectionalityEstimator.INSTANCE, true);
}
