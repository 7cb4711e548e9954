// Stand-in for Realm (io.realm.Realm): opens the in-memory store of a configuration (every
// instance of one realm name sees the same data), runs write transactions on it, queries it, and
// copies objects into it and out of it.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static final Realm UNMANAGED = new Realm(null, null);
    private static final RealmAsyncTask DONE = new RealmAsyncTask() {
    };
    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;

    Realm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    /**
     * Keeps the context whose files directory holds the realms and sets the default configuration:
     * the realm named "default.realm" there.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static File filesDirectory() {
        Context context = applicationContext;
        return context == null ? null : context.getFilesDir();
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call wraps the shared store of the configuration in a new Realm object, unlike
        // Realm, which hands back a cached, reference-counted instance per thread and
        // configuration that has to be closed.
        return new Realm(RealmStore.open(configuration), configuration);
    }

    /** The realm of unmanaged objects (see ProxyState.getRealm$realm). */
    static Realm unmanagedRealm() {
        return UNMANAGED;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store(), clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancelWrite();
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction at once on the calling thread, or, when called inside a write
     * transaction of this realm, right after that transaction ends. The success or error callback
     * runs later on the main looper; a failure without an error callback is thrown there.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                  final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmStore target = store();
        final RealmConfiguration realmConfiguration = configuration;
        Runnable work = new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                try {
                    new Realm(target, realmConfiguration).executeTransaction(transaction);
                } catch (Throwable e) {
                    failure = e;
                }
                final Throwable error = failure;
                // Callbacks are posted to the main looper whichever thread called; Realm instead
                // delivers them on the calling thread's looper and rejects callbacks from a thread
                // that has no looper.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                if (error == null) {
                    if (onSuccess != null) {
                        mainHandler.post(onSuccess::onSuccess);
                    }
                } else if (onError != null) {
                    mainHandler.post(() -> onError.onError(error));
                } else {
                    mainHandler.post(() -> {
                        throw new RealmException("Async transaction failed", error);
                    });
                }
            }
        };
        if (target.inWrite()) {
            target.runAfterCommit(work);
        } else {
            work.run();
        }
        return DONE;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        RealmStore target = store();
        target.checkInTransaction();
        return cast(target.upsert(asRealmObject(object), new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        RealmStore target = store();
        target.checkInTransaction();
        Map<Object, RealmObject> copies = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(cast(target.upsert(asRealmObject(object), copies)));
        }
        return stored;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        RealmStore target = store();
        target.checkInTransaction();
        Map<Object, RealmObject> copies = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            target.upsert(asRealmObject(object), copies);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        RealmObject object = asRealmObject(realmObject);
        // A realm without a store, as getRealm$realm gives an unmanaged object, returns that
        // unmanaged object as the same instance; Realm throws IllegalArgumentException for any
        // unmanaged object passed here.
        if (store == null && !object.realmGet$proxyState().isManaged()) {
            return realmObject;
        }
        checkCopyable(object);
        return cast(RealmStore.detachedCopy(object, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, RealmObject> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E realmObject : realmObjects) {
            RealmObject object = asRealmObject(realmObject);
            checkCopyable(object);
            detached.add(cast(RealmStore.detachedCopy(object, copies)));
        }
        return detached;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store().deleteAll(clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return cast(store().createObject(clazz, primaryKeyValue));
    }

    private static void checkCopyable(RealmObject object) {
        ProxyState<RealmObject> state = object.realmGet$proxyState();
        if (!state.isManaged() || !state.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private static RealmObject asRealmObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into or out of Realm.");
        }
        return (RealmObject) object;
    }

    @SuppressWarnings("unchecked")
    private static <E> E cast(RealmObject object) {
        return (E) object;
    }

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
