package com.bumptech.glide;

/** Stand-in for Glide's GlideContext, passed to transformations. */
public class GlideContext {
}
