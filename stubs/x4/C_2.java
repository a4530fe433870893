package x4;

import java.util.AbstractList;

/**
 * Stand-in for Guava's ImmutableList: o makes a list of one element.
 */
public abstract class C_2 extends AbstractList<Object> {

    public static T_2 o(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        return new T_2(new Object[]{element}, 1);
    }
}
