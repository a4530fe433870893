package T;

import android.util.LruCache;

/** Stand-in for AndroidX's LruCache. */
public class BoundedCache extends LruCache {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
