package Q3;

import com.belbenor.R;

/** Stand-in for Material's R.styleable.MaterialTextAppearance. */
public final class a_2 {
    public static final int[] q = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
