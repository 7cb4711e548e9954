package com.branevia.iris.dynamicforms.db

import dagger.Reusable
import io.realm.DynamicRealm
import io.realm.RealmMigration
import javax.inject.Inject

/**
 * Delegates migrations to registered [VersionMigration] instances,
 * keyed by the schema version they upgrade from.
 */
@Reusable
class Migration @Inject constructor(
    private val versionMigrations: Map<Int, VersionMigration>
) : RealmMigration {

    /**
     * Runs one step per version crossed, keyed by the version it starts from; versions without a
     * registered migration are skipped.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Example: upgrading from 3 to 5 runs the migrations keyed 3 and then 4.
        for (version in oldVersion.toInt() until newVersion) {
            versionMigrations[version.toInt()]?.migrate(realm, version)
        }
    }
}
