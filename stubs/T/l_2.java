package T;

import java.util.HashMap;

/** Stand-in for AndroidX's SimpleArrayMap. */
public class l_2 extends HashMap {
}
