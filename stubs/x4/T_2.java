package x4;

/**
 * Stand-in for Guava's RegularImmutableList: the first W elements of an array; X is the empty
 * list.
 */
public final class T_2 extends C_2 {
    public static final T_2 X = new T_2(new Object[0], 0);

    public final Object[] elements;
    public final int W;

    T_2(Object[] elements, int size) {
        this.elements = elements;
        this.W = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= W) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + W);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return W;
    }
}
