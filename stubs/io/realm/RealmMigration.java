// Stand-in for Realm (io.realm.RealmMigration): run when a realm is opened with a higher schema
// version than the one it was stored with.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
