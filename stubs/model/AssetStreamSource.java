package model;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader. */
public class AssetStreamSource implements ModelLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetStreamSource(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
