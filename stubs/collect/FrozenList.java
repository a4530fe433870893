package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Guava's ImmutableList. */
public final class FrozenList {
    public static List copyOf(List list) {
        // Null elements are kept in this stub, unlike Guava, which throws.
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
