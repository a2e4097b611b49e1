// Stand-in for Realm Java's DynamicRealm (Realm's native core does not run on the JVM): the
// untyped view of a Realm that a migration works on, holding objects by class name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealm {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final RealmSchema schema = new RealmSchema(classes);

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        RealmObjectSchema objectSchema = classes.get(className);
        return new RealmQuery<>(objectSchema == null ? new java.util.ArrayList<>() : objectSchema.objects, DynamicRealmObject.class);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        DynamicRealmObject object = createObject(className);
        object.values.put(classes.get(className).getPrimaryKey(), primaryKeyValue);
        return object;
    }

    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema objectSchema = classes.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class '" + className + "' does not exist.");
        }
        DynamicRealmObject object = new DynamicRealmObject(className);
        objectSchema.objects.add(object);
        return object;
    }

}
