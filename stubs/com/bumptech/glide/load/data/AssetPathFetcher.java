package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetPathFetcher (kind picks the data type). */
public class AssetPathFetcher implements DataFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    /**
     * Nothing opens the asset, unlike Glide's loadData.
     */
    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
