package pool;

import java.lang.reflect.Array;

/** Stand-in for Glide's ArrayPool: it keeps nothing, so every get makes a new array. */
public class ArrayPool {
    public Object get(int size, Class arrayClass) {
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public void put(Object array) {
    }
}
