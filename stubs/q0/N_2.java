package q0;

import java.util.WeakHashMap;

/** Stand-in for AndroidX's ViewCompat (its view map). */
public final class N_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
