/*
 * Stand-in for the support library's array set, which no served package provides under this name.
 * Holds the members PlayerState calls and hands the work on to java.util.
 */
package android.support.v4.f;

import java.util.ArrayList;

public class b<E> {
    private final ArrayList<E> items = new ArrayList<E>();

    /** Adds the element unless an equal one is held; true when it was added. */
    public boolean add(E e) {
        if (items.contains(e)) {
            return false;
        }
        return items.add(e);
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public <T> T[] toArray(T[] array) {
        return items.toArray(array);
    }

    public int size() {
        return items.size();
    }

    /** Index of an equal element, -1 when none is held. */
    public int a(Object o) {
        return items.indexOf(o);
    }

    /** The element at index. */
    public E b(int index) {
        return items.get(index);
    }

    /** Removes and returns the element at index. */
    public E c(int index) {
        return items.remove(index);
    }
}
