package com.ixrerex.android.encryption.internal;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class CollectionUtils {

    /**
     * Collects into a HashSet, so results that map to the same value collapse into one and order
     * is lost.
     */
    public static <T, R> Set<R> map(Iterable<T> iterable, Predicate<T, R> predicate) {
        Set<R> collection = new HashSet<>();
        for (T i : iterable) {
            collection.add(predicate.call(i));
        }
        return collection;
    }

    public static <T, R> Set<R> map(T[] iterable, Predicate<T, R> predicate) {
        Set<R> collection = new HashSet<>();
        for (T i : iterable) {
            collection.add(predicate.call(i));
        }
        return collection;
    }

    /**
     * Each element is Base64-encoded and the results are joined with commas. An empty set gives
     * "".
     */
    public static String stringSetToString(Set<String> values) {
        Set<String> encoded = CollectionUtils.map(values, new Predicate<String, String>() {
            @Override
            public String call(String o) {
                return Base64.encodeToString(o);
            }
        });
        return join(encoded, ",");
    }

    /**
     * String.split drops trailing empty strings, and an input of "" yields an empty set.
     */
    public static Set<String> stringToStringSet(String s) {
        if (s.isEmpty()) {
            return new HashSet<>();
        }
        return CollectionUtils.map(s.split(","), new Predicate<String, String>() {
            @Override
            public String call(String o) {
                return Base64.decodeToString(o);
            }
        });
    }

    private static Predicate<String, String> IDENTITY = new Predicate<String, String>() {
        @Override
        public String call(String t) {
            return t;
        }
    };

    /**
     * Joins the given objects together to a String
     *
     * @param iterable  the target
     * @param separator the separator placed between consecutive elements
     * @param predicate maps each element to its string form
     * @return a joined String composed of the string representation
     * of the given objects
     */
    public static <T> String join(Iterable<T> iterable, String separator, Predicate<T, String> predicate) {
        StringBuilder sb = new StringBuilder();
        Iterator<T> it = iterable.iterator();
        // The separator goes only between elements: ["a","b","c"] with "," gives "a,b,c".
        while (it.hasNext()) {
            sb.append(predicate.call(it.next()));
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    public static String join(Iterable<String> iterable, String separator) {
        return join(iterable, separator, IDENTITY);
    }

    public interface Predicate<T, R> {
        R call(T t);
    }
}
