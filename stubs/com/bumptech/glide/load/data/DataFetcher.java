package com.bumptech.glide.load.data;

/** Stand-in for Glide's DataFetcher. */
public interface DataFetcher {
}
