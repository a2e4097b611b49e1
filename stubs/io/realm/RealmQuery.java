// Stand-in for Realm Java's RealmQuery (Realm's native core does not run on the JVM): filters the
// objects of one class in the in-memory store by their fields, read by name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Each condition is a predicate on a field read by reflection or from a DynamicRealmObject's
 * values; findAll tests all of them against every row on each call, then applies the one sort
 * order last set.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    /** The objects of a DynamicRealm's class, when the query is not on a Realm's store. */
    private final List<?> source;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = null;
    }

    RealmQuery(List<?> source, Class<E> clazz) {
        this.realm = null;
        this.clazz = clazz;
        this.source = source;
    }

    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        conditions.add(object -> test.test(valueOf(object, fieldName)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, v -> v == null ? value == null : value != null && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return matching(fieldName, v -> v == null ? value == null : value != null && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matching(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, java.util.Date value) {
        return matching(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return matching(fieldName, list::contains);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        order = comparator(fieldName, sortOrder);
        return this;
    }

    /**
     * The results are a copy taken at this call; Realm's results update live as the data changes.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object object : source != null ? source : realm.store.table(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(object))) {
                // A stored object read through a Realm is managed by that Realm, as in Realm.
                if (realm != null && object instanceof RealmObject) {
                    ((RealmObject) object).realm = realm;
                }
                // The stored instance itself is returned, so its fields can be written outside a
                // transaction, which Realm rejects.
                found.add(clazz.cast(object));
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** Nulls sort first in ascending order, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Comparator<Object> comparator(String fieldName, Sort sortOrder) {
        Comparator<Object> ascending = (a, b) -> {
            Comparable x = (Comparable) valueOf(a, fieldName);
            Comparable y = (Comparable) valueOf(b, fieldName);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return x.compareTo(y);
        };
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }

    /** Reads a field, or a path of linked fields such as "route.origin", by name. */
    static Object valueOf(Object object, String path) {
        Object current = object;
        for (String name : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            if (current instanceof DynamicRealmObject) {
                current = ((DynamicRealmObject) current).values.get(name);
                continue;
            }
            Field field = Store.field(current.getClass(), name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name: " + path);
            }
            try {
                current = field.get(current);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }
}
