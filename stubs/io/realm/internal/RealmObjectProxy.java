// Stand-in for Realm (io.realm.internal.RealmObjectProxy): every RealmObject implements it, and its
// proxy state tells which realm manages the object.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    ProxyState realmGet$proxyState();
}
