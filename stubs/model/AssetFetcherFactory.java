package model;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader.AssetFetcherFactory. */
public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
}
