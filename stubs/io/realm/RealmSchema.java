// Stand-in for Realm (io.realm.RealmSchema): the classes of one realm's schema model. The model
// starts from the model classes the realm has stored or queried and is changed by migrations;
// removing a class also drops its stored objects.
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        RealmStore.ClassSchema classSchema = store.schema().get(className);
        return classSchema == null ? null : new RealmObjectSchema(store, classSchema);
    }

    public RealmObjectSchema create(String className) {
        store.checkInTransaction();
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (store.schema().containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmStore.ClassSchema classSchema = new RealmStore.ClassSchema(className);
        store.schema().put(className, classSchema);
        return new RealmObjectSchema(store, classSchema);
    }

    public void remove(String className) {
        store.checkInTransaction();
        if (!store.schema().containsKey(className)) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        store.removeClass(className);
    }

    public boolean contains(String className) {
        return store.schema().containsKey(className);
    }
}
