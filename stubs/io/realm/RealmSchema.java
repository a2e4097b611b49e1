// Stand-in for Realm Java's RealmSchema (Realm's native core does not run on the JVM): the classes
// of a Realm, read from the model classes stored in memory, or declared by a migration.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> declared;
    private final Realm realm;

    RealmSchema(Realm realm) {
        this.realm = realm;
        this.declared = new LinkedHashMap<>();
    }

    RealmSchema(Map<String, RealmObjectSchema> declared) {
        this.realm = null;
        this.declared = declared;
    }

    /**
     * The schema of a class by its simple name. A model class with nothing stored yet has no row
     * to read it from: it is given an empty schema, without primary key.
     */
    public RealmObjectSchema get(String className) {
        if (realm == null) {
            return declared.get(className);
        }
        synchronized (realm.store) {
            for (Class<?> clazz : realm.store.tables.keySet()) {
                if (clazz.getSimpleName().equals(className)) {
                    return RealmObjectSchema.of(clazz);
                }
            }
        }
        return new RealmObjectSchema(className, null);
    }

    public RealmObjectSchema create(String className) {
        if (declared.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className, null);
        declared.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        declared.remove(className);
    }

    public boolean contains(String className) {
        return declared.containsKey(className);
    }
}
