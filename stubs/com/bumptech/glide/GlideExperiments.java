package com.bumptech.glide;

import java.util.Map;

/** Stand-in for Glide's GlideExperiments: a holds the experiments by class. */
public class GlideExperiments {
    public final Map a;

    public GlideExperiments(Map a) {
        this.a = a;
    }
}
