package app.array;

import java.util.Iterator;

/** Wraps an {@link java.util.Iterator Iterator} so that each element is returned as a {@link ValueDescription}. */

public final class WrappingIterator implements Iterator {

    /** The iterator being wrapped. */
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        Object delegatePVal = delegate.next();
        ValueDescription myObj = new ValueDescription();
        myObj.value = delegatePVal;
        return myObj;
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
