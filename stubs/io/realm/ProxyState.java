// Stand-in for Realm (io.realm.ProxyState): the managed state of one RealmObject: the store that
// holds it (none while unmanaged) and whether it was deleted.
package io.realm;

public final class ProxyState<E extends RealmModel> {

    private volatile RealmStore store;
    private volatile boolean deleted;

    ProxyState() {
    }

    /**
     * The realm that manages the object. An unmanaged object answers a realm without data whose
     * copyFromRealm hands unmanaged objects back as they are.
     */
    public BaseRealm getRealm$realm() {
        RealmStore owner = store;
        return owner != null ? owner.ownerRealm : Realm.unmanagedRealm();
    }

    void attach(RealmStore owner) {
        this.store = owner;
        this.deleted = false;
    }

    void markDeleted() {
        this.deleted = true;
    }

    boolean isManaged() {
        return store != null;
    }

    boolean isValid() {
        return store == null || !deleted;
    }

    boolean isManagedBy(RealmStore owner) {
        return store == owner && !deleted;
    }

    RealmStore store() {
        return store;
    }
}
