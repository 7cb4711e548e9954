// Stand-in for Realm (io.realm.RealmObjectSchema): one class of a realm's schema model; the field
// changes a migration makes are recorded in the model, and hasField answers from it.
package io.realm;

import java.util.Arrays;
import java.util.List;

/**
 * Records field additions, removals and renames in one class of the store's schema model, each
 * after checking the write lock and the name; the add calls also check the type, and all of these
 * calls return this object so they chain. In this stub only that model changes and stored objects
 * keep their Java field values, unlike Realm, where these calls change the stored columns of
 * existing objects.
 */
public class RealmObjectSchema {

    private final RealmStore store;
    private final RealmStore.ClassSchema classSchema;

    RealmObjectSchema(RealmStore store, RealmStore.ClassSchema classSchema) {
        this.store = store;
        this.classSchema = classSchema;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        ModelInfo.Category category = ModelInfo.categoryOf(fieldType);
        if (category == ModelInfo.Category.OBJECT || category == ModelInfo.Category.OTHER) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        List<FieldAttribute> list = Arrays.asList(attributes);
        boolean primaryKey = list.contains(FieldAttribute.PRIMARY_KEY);
        if (primaryKey) {
            for (RealmStore.FieldSchema field : classSchema.fields.values()) {
                if (field.primaryKey) {
                    throw new IllegalStateException(classSchema.name + " already has a primary key.");
                }
            }
        }
        boolean required = fieldType.isPrimitive() || list.contains(FieldAttribute.REQUIRED);
        put(fieldName, new RealmStore.FieldSchema(category.name(), null, primaryKey, required,
                primaryKey || list.contains(FieldAttribute.INDEXED)));
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        put(fieldName, new RealmStore.FieldSchema("OBJECT", objectSchema.classSchema.name, false, false, false));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        put(fieldName, new RealmStore.FieldSchema("LIST", objectSchema.classSchema.name, false, false, false));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        ModelInfo.Category category = ModelInfo.categoryOf(primitiveType);
        if (category == ModelInfo.Category.OBJECT || category == ModelInfo.Category.OTHER) {
            throw new IllegalArgumentException("RealmList does not support lists with this type: " + primitiveType);
        }
        put(fieldName, new RealmStore.FieldSchema("LIST", category.name(), false, primitiveType.isPrimitive(), false));
        return this;
    }

    public boolean hasField(String fieldName) {
        return classSchema.fields.containsKey(fieldName);
    }

    public RealmObjectSchema removeField(String fieldName) {
        store.checkInTransaction();
        if (classSchema.fields.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        store.checkInTransaction();
        if (!classSchema.fields.containsKey(currentFieldName)) {
            throw new IllegalArgumentException("Field '" + currentFieldName + "' does not exist.");
        }
        if (classSchema.fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field '" + newFieldName + "' already exists in '"
                    + classSchema.name + "'.");
        }
        RealmStore.FieldSchema field = classSchema.fields.remove(currentFieldName);
        classSchema.fields.put(newFieldName, field);
        return this;
    }

    private void put(String fieldName, RealmStore.FieldSchema field) {
        store.checkInTransaction();
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (classSchema.fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + classSchema.name + "': " + fieldName);
        }
        classSchema.fields.put(fieldName, field);
    }
}
