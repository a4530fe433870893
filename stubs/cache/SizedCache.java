package cache;

/** Stand-in for Glide's ModelCache. */
public class SizedCache {
    public final int size;

    public SizedCache(int size) {
        this.size = size;
    }
}
