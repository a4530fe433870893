package model;

/** Stand-in for Glide's MultiModelLoaderFactory. */
public class MultiModelLoaderFactory {
}
