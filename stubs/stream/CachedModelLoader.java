package stream;

import cache.SizedCache;

import model.ModelLoader;

/** Stand-in for Glide's HttpGlideUrlLoader (with its model cache). */
public class CachedModelLoader implements ModelLoader {
    public final SizedCache cache;

    public CachedModelLoader(SizedCache cache) {
        this.cache = cache;
    }
}
