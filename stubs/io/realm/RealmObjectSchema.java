// Stand-in for Realm Java's RealmObjectSchema (Realm's native core does not run on the JVM): the
// fields of one class and its primary key; a migration's transform visits the objects of the
// class held by the DynamicRealm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps names, primary key and required flags in sets with no type checks; of the schema changes,
 * only removeField alters objects, dropping that field's values from each one.
 */
public class RealmObjectSchema {
    private final String className;
    private final Set<String> fields = new LinkedHashSet<>();
    private String primaryKey;
    private final Set<String> requiredFields = new LinkedHashSet<>();
    final List<DynamicRealmObject> objects;

    RealmObjectSchema(String className, List<DynamicRealmObject> objects) {
        this.className = className;
        this.objects = objects != null ? objects : new ArrayList<>();
    }

    static RealmObjectSchema of(Class<?> clazz) {
        RealmObjectSchema schema = new RealmObjectSchema(clazz.getSimpleName(), null);
        for (Field field : Store.fields(clazz)) {
            schema.fields.add(field.getName());
        }
        Field key = Store.primaryKey(clazz);
        schema.primaryKey = key == null ? null : key.getName();
        return schema;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " has no primary key");
        }
        return primaryKey;
    }

    private RealmObjectSchema add(String fieldName) {
        if (!fields.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        return this;
    }

    /**
     * The field type is ignored, as is every attribute but PRIMARY_KEY, so REQUIRED does not make
     * the field required as it does in Realm.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        add(fieldName);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                addPrimaryKey(fieldName);
            }
        }
        return this;
    }

    /**
     * The linked schema is ignored and only the name is recorded, where Realm records the link
     * target.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName);
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!fields.remove(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        for (DynamicRealmObject object : objects) {
            object.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (primaryKey != null) {
            throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        if (!fields.contains(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        if (required) {
            requiredFields.add(fieldName);
        } else {
            requiredFields.remove(fieldName);
        }
        return this;
    }

    public boolean isRequired(String fieldName) {
        return requiredFields.contains(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject object : new ArrayList<>(objects)) {
            function.apply(object);
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
