// Stand-in for Realm (io.realm.RealmChangeListener): called on the listener's looper after a write
// that touches the observed results.
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
