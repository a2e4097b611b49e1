// Part of the stand-in for Realm Java (Realm's native core does not run on the JVM): the objects
// of one Realm file, kept in memory, one table a model class.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds, per file name in the static FILES map, a row list for each model class and
 * DynamicRealmObject lists by class name; contains and remove match rows by identity. copyIn walks
 * an object, its linked objects and list elements recursively, using the done map so a cycle ends,
 * and writes the fields into the stored row with an equal primary key or into a new instance added
 * to the table. copyOut builds a like graph of unmanaged instances. copy shares row objects with
 * the original, so restore brings back which rows exist but not field values changed since.
 */
final class Store {
    /** The stores of the open files, by file name. */
    static final Map<String, Store> FILES = new HashMap<>();

    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final Map<String, List<DynamicRealmObject>> dynamicTables = new LinkedHashMap<>();
    long schemaVersion;

    static synchronized Store of(String fileName) {
        return FILES.computeIfAbsent(fileName, name -> new Store());
    }

    synchronized List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    boolean contains(Object object) {
        for (Object stored : table(object.getClass())) {
            if (stored == object) {
                return true;
            }
        }
        return false;
    }

    void remove(Object object) {
        table(object.getClass()).removeIf(stored -> stored == object);
    }

    Store copy() {
        Store copy = new Store();
        tables.forEach((clazz, rows) -> copy.tables.put(clazz, new ArrayList<>(rows)));
        dynamicTables.forEach((name, rows) -> copy.dynamicTables.put(name, new ArrayList<>(rows)));
        copy.schemaVersion = schemaVersion;
        return copy;
    }

    void restore(Store snapshot) {
        tables.clear();
        tables.putAll(snapshot.tables);
        dynamicTables.clear();
        dynamicTables.putAll(snapshot.dynamicTables);
    }

    /**
     * Copies an unmanaged object into the store, with the objects it links to, and returns the
     * managed copy. With update set, an object whose primary key is already stored has its fields
     * overwritten; without it that is an error.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(Realm realm, E object, boolean update, Map<Object, Object> done) {
        if (!(object instanceof RealmObject)) {
            return object;
        }
        RealmObject source = (RealmObject) object;
        if (source.realm != null && source.realm.store == this) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Field key = primaryKey(object.getClass());
        Object existing = null;
        if (key != null) {
            Object keyValue = read(key, object);
            for (Object stored : table(object.getClass())) {
                if (Objects.equals(read(key, stored), keyValue)) {
                    existing = stored;
                    break;
                }
            }
            if (existing != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue);
            }
        }
        Object target = existing != null ? existing : newInstance(object.getClass());
        done.put(object, target);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = copyIn(realm, value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<Object>) value) {
                    list.add(copyIn(realm, element, update, done));
                }
                value = list;
            }
            write(field, target, value);
        }
        if (existing == null) {
            table(object.getClass()).add(target);
        }
        ((RealmObject) target).realm = realm;
        return (E) target;
    }

    /** Makes an unmanaged copy of a stored object and the objects it links to. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, IdentityHashMap<Object, Object> done) {
        if (!(object instanceof RealmObject)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = copyOut(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<Object>) value) {
                    list.add(copyOut(element, done));
                }
                value = list;
            }
            write(field, copy, value);
        }
        return (E) copy;
    }

    /** The persisted fields of a model: those declared below RealmObject, less static, transient and @Ignore ones. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model needs a constructor without arguments: " + clazz, e);
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
