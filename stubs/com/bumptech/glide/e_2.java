package com.bumptech.glide;

import java.util.Map;

/** Stand-in for Glide's GlideBuilder experiments holder. */
public class e_2 {
    public final Map a;

    public e_2(Map a) {
        this.a = a;
    }
}
