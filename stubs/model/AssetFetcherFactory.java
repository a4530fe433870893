package model;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader.AssetFetcherFactory. */
public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String assetPath);
}
