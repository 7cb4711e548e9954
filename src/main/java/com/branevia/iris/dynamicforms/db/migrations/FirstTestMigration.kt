/*
 * A VersionMigration whose migrate makes no schema changes; getObjectSchema returns the schema for
 * the class named by NAME_OF_TABLE, or null if there is none.
 */
package com.branevia.iris.dynamicforms.db.migrations

import com.branevia.iris.dynamicforms.db.VersionMigration
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema

class FirstTestMigration : VersionMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long) {
        // No schema changes for this version yet
    }

    fun getObjectSchema(realm: DynamicRealm): RealmObjectSchema? {
        return realm.schema.get(NAME_OF_TABLE)
    }

    companion object {
        private val NAME_OF_TABLE = ""
    }


}
