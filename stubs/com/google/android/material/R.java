package com.google.android.material;

/** Stand-in for Material's R, with R.styleable.MaterialTextAppearance. */
public final class R {

    public static final class styleable {
        public static final int[] MaterialTextAppearance = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.belbenor.R.attr.lineHeight};
    }
}
