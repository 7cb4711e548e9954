// Stand-in for Realm (io.realm.DynamicRealm): the realm a RealmMigration gets, with the realm's
// schema model.
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store());
    }
}
