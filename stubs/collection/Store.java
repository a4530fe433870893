package collection;

import java.util.HashMap;

/** Stand-in for AndroidX's ArrayMap as Glide's LoadPathCache uses it. */
public class Store extends HashMap {
}
