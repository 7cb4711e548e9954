// Stand-in for Realm (io.realm.RealmModel): marker of the classes a realm stores.
package io.realm;

public interface RealmModel {
}
