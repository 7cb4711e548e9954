// Stand-in for Realm (io.realm.RealmObject): base class of the stored models. An object returned by
// a query or by copyToRealmOrUpdate is the stored (managed) instance itself, so changes made to it
// in a transaction are stored; the proxy state says which realm holds it.
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.Collections;

public abstract class RealmObject implements RealmModel, RealmObjectProxy {

    private transient ProxyState<RealmObject> proxyState;

    public final void deleteFromRealm() {
        ProxyState<RealmObject> state = realmGet$proxyState();
        if (!state.isManaged()) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!state.isValid()) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        state.store().checkInTransaction();
        state.store().delete(Collections.singletonList(this));
    }

    @Override
    public final synchronized ProxyState<RealmObject> realmGet$proxyState() {
        if (proxyState == null) {
            proxyState = new ProxyState<>();
        }
        return proxyState;
    }
}
