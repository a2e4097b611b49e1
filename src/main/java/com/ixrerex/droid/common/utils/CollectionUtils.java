/*
 * Null-tolerant helpers for lists, arrays, collections and maps: null counts as empty, lookups
 * outside the bounds return a default or null, and searches return -1 when nothing matches. The
 * object-array search treats two nulls as equal.
 */
package com.ixrerex.droid.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static final <T> List<T> notEmpty(final List<T> list) {
        // A non-null list is returned itself, so changes through the result reach the caller's
        // list; null yields a fresh empty ArrayList.
        return (list != null ? list : new ArrayList<T>());
    }

    public static final boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static final <T> boolean isEmpty(final T[] array) {
        return array == null || array.length == 0;
    }

    public static final <T> boolean isNotEmpty(final T[] array) {
        return !isEmpty(array);
    }

    public static final boolean isEmpty(final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static final boolean inRange(final Collection<?> list, final int index) {
        return list != null && index >= 0 && index < list.size();
    }

    public static final <T> T safeGet(final List<T> list, final int index, final T def) {
        return (inRange(list, index) ? list.get(index) : def);
    }

    public static final <T> T safeGet(final T[] array, final int index, final T def) {
        // Example: an array of length 3 accepts indexes 0 to 2; index 3 or -1 returns def.
        return (array == null || index < 0 || index > (array.length - 1) ? def : array[index]);
    }

    public static final <T> T first(final T[] array) {
        if (isEmpty(array)) {
            return null;
        }
        return array[0];
    }

    public static final <T> T first(final Collection<T> c) {
        if (isEmpty(c)) {
            return null;
        }
        // For an unordered collection such as a HashSet, "first" is whatever its iterator yields
        // first.
        return c.iterator().next();
    }

    public static final <T> T first(final List<T> list) {
        if (isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    public static final <T> T last(final T[] array) {
        if (isEmpty(array)) {
            return null;
        }
        return array[array.length - 1];
    }

    public static final <T> T last(final List<T> list) {
        if (isEmpty(list)) {
            return null;
        }
        return list.get(list.size() - 1);
    }

    /**
     * Lists remove by index directly; other collections are walked with their iterator and the
     * element at that iteration position is removed. A negative index or one at or past the size
     * throws IndexOutOfBoundsException on both paths.
     */
    public static final void removeItem(final Collection<?> collection, final int index) {
        if (collection instanceof List<?>) {
            ((List<?>) collection).remove(index);
            return;
        }

        final Iterator<?> iterator = collection.iterator();

        int currentIndex = 0;
        while (iterator.hasNext()) {
            iterator.next();
            if (currentIndex == index) {
                iterator.remove();
                return;
            }
            currentIndex++;
        }

        throw new IndexOutOfBoundsException();
    }

    public static final int size(final Collection<?> col) {
        return col == null ? 0 : col.size();
    }

    public static final <T> int indexOf(final T[] array, final T needle) {
        if (array == null) {
            return -1;
        }
        for (int idx = 0; idx < array.length; ++idx) {
            // safeEquals lets a null needle match a null element.
            if (safeEquals(array[idx], needle)) {
                return idx;
            }
        }
        return -1;
    }

    public static final <T> int indexOf(final List<T> array, final T needle) {
        return (array == null ? -1 : array.indexOf(needle));
    }

    public static final boolean safeEquals(final Object one, final Object two) {
        if (one == null && two == null) {
            return true;
        }
        else if (one == null || two == null) {
            return false;
        }
        else {
            return one.equals(two);
        }
    }

    public static final boolean contains(int[] array, int item) {
        // Resolves to the int[] overload, which compares primitives with ==.
        return (indexOf(array, item) != -1);
    }

    public static final int indexOf(int[] array, int item) {
        return indexOf(array, item, 0);
    }

    public static final int indexOf(int[] array, int item, int start) {
        if (array == null) {
            return -1;
        }

        // A negative start is clamped to 0, and a start at or past the length skips the loop and
        // returns -1.
        if (start < 0) {
            start = 0;
        }

        for (int i = start; i < array.length; ++i) {
            if (item == array[i]) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Gets the element at the index in a potentially null list
     *
     * @param array the list we are looking in
     * @param index the index of the element we want
     * @param <T>   the type of the element in the list
     * @return the element or null if no element at the position is found
     */
    public static <T> T get(List<T> array, long index) {
        // The bounds check runs on the long value before the cast, so an index such as 2^32
        // returns null instead of being cast to int 0.
        if (array == null || index < 0 || index >= array.size()) {
            return null;
        }
        return array.get((int) index);
    }
}
