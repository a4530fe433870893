package chain;

import java.util.List;

/** Stand-in for Glide's LoadPath. */
public class Chain {
    public final List steps;

    public Chain(Class dataClass, Class resourceClass, Class transcodeClass, List steps, Object listPool) {
        // Keeps only steps, unlike Glide's LoadPath.
        this.steps = steps;
    }
}
