package com.branevia.iris.dynamicforms.db

import io.realm.DynamicRealm

/**
 * An interface for creating Realm migrations
 * for the schema version from which each migration starts.
 *
 * Allows using DI to collect all instances in a [Map] keyed by that version
 * to build a [RealmMigration]
 */
interface VersionMigration {

    /**
     * Migrates the schema from [oldVersion] to the next version.
     *
     * @param realm The dynamic Realm instance (does not expose a typed API)
     * @param oldVersion Actual version of the Realm
     */
    fun migrate(realm: DynamicRealm, oldVersion: Long)
}
