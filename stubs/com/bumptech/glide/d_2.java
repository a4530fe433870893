package com.bumptech.glide;

/** Stand-in for Glide's Glide context passed to transformations. */
public class d_2 {
}
