// Stand-in for Realm (io.realm): the data of one realm, kept in memory for the life of the process
// and shared by every Realm instance opened with the same configuration name (in the same files
// directory, see RealmConfiguration). It holds one table of
// stored (managed) objects per model class, the realm's schema model and schema version, the write
// lock, and the results that listen for changes.
package io.realm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    /** The stored objects of one model class, in insertion order, with an index on the primary key. */
    private static final class Table {
        final ModelInfo info;
        final List<RealmObject> rows = new ArrayList<>();
        final Map<Object, RealmObject> byKey = new HashMap<>();
        /** Set when objects were handed out, since a caller may have changed a key field. */
        boolean keysStale;

        Table(ModelInfo info) {
            this.info = info;
        }

        RealmObject find(Object key) {
            if (keysStale) {
                byKey.clear();
                for (RealmObject row : rows) {
                    byKey.put(ModelInfo.keyOf(info.primaryKey.get(row)), row);
                }
                keysStale = false;
            }
            return byKey.get(ModelInfo.keyOf(key));
        }

        void add(RealmObject row) {
            rows.add(row);
            if (info.primaryKey != null && !keysStale) {
                byKey.put(ModelInfo.keyOf(info.primaryKey.get(row)), row);
            }
        }

        void removeAll(Set<Object> gone) {
            if (rows.removeIf(gone::contains)) {
                keysStale = true;
            }
        }
    }

    /** One class of the schema model: its field names with their types and attributes. */
    static final class ClassSchema {
        String name;
        final Map<String, FieldSchema> fields = new LinkedHashMap<>();

        ClassSchema(String name) {
            this.name = name;
        }
    }

    static final class FieldSchema {
        final String type;
        /** The linked class for OBJECT and LIST of objects, the element type for LIST of values. */
        final String target;
        final boolean primaryKey;
        final boolean required;
        final boolean indexed;

        FieldSchema(String type, String target, boolean primaryKey, boolean required, boolean indexed) {
            this.type = type;
            this.target = target;
            this.primaryKey = primaryKey;
            this.required = required;
            this.indexed = indexed;
        }
    }

    final String name;
    final Realm ownerRealm;
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Guards tables and schema against readers on other threads. */
    private final Object monitor = new Object();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Map<String, ClassSchema> schema = new LinkedHashMap<>();
    private long schemaVersion;
    private volatile long modCount;
    /** Classes written (or handed out for writing) in the current write transaction. */
    private final Set<Class<?>> touched = new HashSet<>();
    /** Async transactions started inside the current write transaction: they run after it. */
    private final List<Runnable> afterCommit = new ArrayList<>();
    private final List<RealmResults<?>> observed = new CopyOnWriteArrayList<>();

    private RealmStore(RealmConfiguration configuration) {
        this.name = configuration.getPath();
        this.schemaVersion = configuration.getSchemaVersion();
        this.ownerRealm = new Realm(this, configuration);
    }

    /**
     * The store of the configuration's realm (its name in its files directory). A new one takes the
     * configuration's schema version; an existing one with a lower version is migrated, or wiped
     * when the configuration says so.
     */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration);
                STORES.put(store.name, store);
                return store;
            }
        }
        store.migrateIfNeeded(configuration);
        return store;
    }

    private void migrateIfNeeded(RealmConfiguration configuration) {
        long newVersion = configuration.getSchemaVersion();
        synchronized (monitor) {
            if (newVersion <= schemaVersion) {
                return;
            }
        }
        beginWrite();
        try {
            long oldVersion = schemaVersion;
            if (newVersion > oldVersion) {
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    wipe();
                } else if (configuration.getMigration() != null) {
                    configuration.getMigration().migrate(new DynamicRealm(this, configuration), oldVersion, newVersion);
                }
                synchronized (monitor) {
                    schemaVersion = newVersion;
                    touched.addAll(tables.keySet());
                }
            }
        } finally {
            finishWrite();
        }
    }

    private void wipe() {
        synchronized (monitor) {
            for (Table table : tables.values()) {
                for (RealmObject row : table.rows) {
                    row.realmGet$proxyState().markDeleted();
                }
            }
            touched.addAll(tables.keySet());
            tables.clear();
            schema.clear();
            modCount++;
        }
    }

    // ----- transactions -----

    long modCount() {
        return modCount;
    }

    boolean inWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    void beginWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        writeLock.lock();
    }

    void commitWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        finishWrite();
    }

    /** Ends a failed transaction. The stand-in keeps no undo log, so its writes stay. */
    void cancelWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            finishWrite();
        }
    }

    private void finishWrite() {
        Set<Class<?>> changed = new HashSet<>(touched);
        List<Runnable> queued = new ArrayList<>(afterCommit);
        touched.clear();
        afterCommit.clear();
        modCount++;
        writeLock.unlock();
        for (RealmResults<?> results : observed) {
            if (results.dependsOn(changed)) {
                results.postChange();
            }
        }
        for (Runnable runnable : queued) {
            runnable.run();
        }
    }

    void runAfterCommit(Runnable runnable) {
        afterCommit.add(runnable);
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void touch(Class<?> type) {
        if (writeLock.isHeldByCurrentThread()) {
            touched.add(type);
        }
        modCount++;
    }

    void observe(RealmResults<?> results) {
        if (observed.stream().noneMatch(each -> each == results)) {
            observed.add(results);
        }
    }

    void unobserve(RealmResults<?> results) {
        observed.removeIf(each -> each == results);
    }

    // ----- tables and schema -----

    private Table table(Class<?> type) {
        synchronized (monitor) {
            Table table = tables.get(type);
            if (table == null) {
                table = new Table(ModelInfo.of(type));
                tables.put(type, table);
                if (!schema.containsKey(table.info.className)) {
                    schema.put(table.info.className, schemaOf(table.info));
                }
            }
            return table;
        }
    }

    private static ClassSchema schemaOf(ModelInfo info) {
        ClassSchema classSchema = new ClassSchema(info.className);
        for (ModelInfo.FieldInfo field : info.fields) {
            String target = null;
            if (field.kind != ModelInfo.Kind.VALUE) {
                target = field.category == ModelInfo.Category.OBJECT
                        ? field.targetType.getSimpleName() : field.category.name();
            }
            classSchema.fields.put(field.name, new FieldSchema(field.typeName(), target,
                    field.primaryKey, field.required, field.indexed));
        }
        return classSchema;
    }

    /** The schema model, read and changed through RealmSchema under the write lock. */
    Map<String, ClassSchema> schema() {
        return schema;
    }

    /** The stored objects of a class, as a snapshot in table order. */
    List<RealmObject> rows(Class<?> type) {
        synchronized (monitor) {
            Table table = table(type);
            table.keysStale = table.info.primaryKey != null;
            if (writeLock.isHeldByCurrentThread()) {
                touched.add(type);
            }
            return new ArrayList<>(table.rows);
        }
    }

    /** Drops a class of the schema model together with the stored objects of that class name. */
    void removeClass(String className) {
        List<RealmObject> doomed = new ArrayList<>();
        synchronized (monitor) {
            schema.remove(className);
            for (Table table : tables.values()) {
                if (table.info.className.equals(className)) {
                    doomed.addAll(table.rows);
                }
            }
        }
        delete(doomed);
    }

    // ----- writes -----

    /**
     * Stores a copy of an unmanaged object graph and returns the stored object. Objects with a
     * primary key replace the stored object with that key in place; others are added. Linked objects
     * and RealmList elements are stored in their own class's tables the same way.
     */
    RealmObject upsert(RealmObject source, Map<Object, RealmObject> copies) {
        if (source.realmGet$proxyState().isManagedBy(this)) {
            return source;
        }
        RealmObject done = copies.get(source);
        if (done != null) {
            return done;
        }
        synchronized (monitor) {
            Table table = table(source.getClass());
            ModelInfo info = table.info;
            RealmObject target = null;
            if (info.primaryKey != null) {
                target = table.find(info.primaryKey.get(source));
            }
            if (target == null) {
                target = info.newInstance();
                if (info.primaryKey != null) {
                    info.primaryKey.set(target, info.primaryKey.get(source));
                }
                target.realmGet$proxyState().attach(this);
                table.add(target);
            }
            copies.put(source, target);
            for (ModelInfo.FieldInfo field : info.fields) {
                if (field.primaryKey) {
                    continue;
                }
                Object value = field.get(source);
                switch (field.kind) {
                    case VALUE:
                        field.set(target, copyValue(value));
                        break;
                    case LINK:
                        field.set(target, value == null ? null : upsert((RealmObject) value, copies));
                        break;
                    case LIST:
                        // as with Realm, a stored object's list is never null: null stores an empty list
                        List<Object> items = new ArrayList<>();
                        if (value != null) {
                            for (Object item : (Collection<?>) value) {
                                items.add(item instanceof RealmObject ? upsert((RealmObject) item, copies) : copyValue(item));
                            }
                        }
                        managedList(target, field).replaceAllRaw(items);
                        break;
                }
            }
            touch(source.getClass());
            return target;
        }
    }

    @SuppressWarnings("unchecked")
    private RealmList<Object> managedList(RealmObject owner, ModelInfo.FieldInfo field) {
        RealmList<Object> list = (RealmList<Object>) field.get(owner);
        if (list == null || list.store != this) {
            list = new RealmList<>();
            list.store = this;
            field.set(owner, list);
        }
        return list;
    }

    /** An element added to a stored object's RealmList is stored too, as Realm does. */
    @SuppressWarnings("unchecked")
    <E> E adopt(E element) {
        if (!(element instanceof RealmObject)) {
            return element;
        }
        checkInTransaction();
        return (E) upsert((RealmObject) element, new IdentityHashMap<>());
    }

    RealmObject createObject(Class<?> type, Object primaryKeyValue) {
        checkInTransaction();
        Table table = table(type);
        ModelInfo.FieldInfo key = table.info.primaryKey;
        if (key == null) {
            throw new IllegalArgumentException("'" + table.info.className + "' has no primary key defined.");
        }
        RealmObject fresh = table.info.newInstance();
        key.setConverted(fresh, primaryKeyValue);
        synchronized (monitor) {
            if (table.find(key.get(fresh)) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
            return upsert(fresh, new IdentityHashMap<>());
        }
    }

    void deleteAll(Class<?> type) {
        checkInTransaction();
        delete(rows(type));
    }

    /**
     * Removes stored objects from their tables, marks them deleted, and clears the links and list
     * entries of other stored objects that pointed at them.
     */
    void delete(Collection<? extends RealmObject> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<Class<?>> goneTypes = new HashSet<>();
        for (RealmObject object : objects) {
            if (object.realmGet$proxyState().isManagedBy(this)) {
                gone.add(object);
                goneTypes.add(object.getClass());
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        synchronized (monitor) {
            for (Class<?> type : goneTypes) {
                table(type).removeAll(gone);
                touch(type);
            }
            for (Object object : gone) {
                ((RealmObject) object).realmGet$proxyState().markDeleted();
            }
            for (Table table : tables.values()) {
                for (ModelInfo.FieldInfo field : table.info.fields) {
                    if (field.category != ModelInfo.Category.OBJECT || !pointsAtAny(field, goneTypes)) {
                        continue;
                    }
                    for (RealmObject row : table.rows) {
                        Object value = field.get(row);
                        if (field.kind == ModelInfo.Kind.LINK && gone.contains(value)) {
                            field.set(row, null);
                            touch(table.info.type);
                        } else if (field.kind == ModelInfo.Kind.LIST && value != null
                                && ((RealmList<?>) value).removeIf(gone::contains)) {
                            touch(table.info.type);
                        }
                    }
                }
            }
        }
    }

    private static boolean pointsAtAny(ModelInfo.FieldInfo field, Set<Class<?>> types) {
        for (Class<?> type : types) {
            if (field.targetType.isAssignableFrom(type)) {
                return true;
            }
        }
        return false;
    }

    // ----- copies out -----

    /** A deep unmanaged copy (lists never null, as with Realm); objects reached twice are copied once. */
    static RealmObject detachedCopy(RealmObject source, Map<Object, RealmObject> copies) {
        RealmObject done = copies.get(source);
        if (done != null) {
            return done;
        }
        ModelInfo info = ModelInfo.of(source.getClass());
        RealmObject copy = info.newInstance();
        copies.put(source, copy);
        for (ModelInfo.FieldInfo field : info.fields) {
            Object value = field.get(source);
            switch (field.kind) {
                case VALUE:
                    field.set(copy, copyValue(value));
                    break;
                case LINK:
                    field.set(copy, value == null ? null : detachedCopy((RealmObject) value, copies));
                    break;
                case LIST:
                    RealmList<Object> list = new RealmList<>();
                    if (value != null) {
                        for (Object item : (Collection<?>) value) {
                            list.add(item instanceof RealmObject ? detachedCopy((RealmObject) item, copies) : copyValue(item));
                        }
                    }
                    field.set(copy, list);
                    break;
            }
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static Looper requireLooper(String message) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException(message);
        }
        return looper;
    }
}
