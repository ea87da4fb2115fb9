/*
 * Walks any Java array, primitive or not, through java.lang.reflect.Array, boxing each element as
 * next returns it. The public index field is the cursor, and hasNext rereads the length on every
 * call.
 */
package app.array;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * Provides an {@link java.util.Iterator Iterator} over any array object, including primitive arrays.
 */

public final class ArrayIterator implements Iterator {
    public final Object array;
    public int index = 0;

    public ArrayIterator(Object array) {
        // A non-array argument fails here before any iteration starts, and a null argument fails
        // on getClass.
        if (!array.getClass().isArray()) {
            throw new IllegalArgumentException("not an array");
        }

        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < Array.getLength(array);
    }

    @Override
    public final Object next() {
        return Array.get(array, index++);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }
}
