// Stand-in for Realm (io.realm.BaseRealm): what Realm and DynamicRealm share: the store of their
// configuration and its write transaction.
package io.realm;

public abstract class BaseRealm {

    final RealmStore store;
    final RealmConfiguration configuration;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    RealmStore store() {
        if (store == null) {
            throw new IllegalStateException("This Realm holds no data: it stands for objects that no realm manages.");
        }
        return store;
    }

    public void beginTransaction() {
        store().beginWrite();
    }

    public void commitTransaction() {
        store().commitWrite();
    }

    public boolean isInTransaction() {
        return store != null && store.inWrite();
    }
}
