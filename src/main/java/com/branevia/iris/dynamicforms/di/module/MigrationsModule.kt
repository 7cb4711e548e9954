/*
 * Contributes FirstTestMigration to a Map<Int, VersionMigration> under key 2. Each further
 * migration needs its own provider, and a repeated key fails Dagger compilation.
 */
package com.branevia.iris.dynamicforms.di.module

import com.branevia.iris.dynamicforms.db.VersionMigration
import com.branevia.iris.dynamicforms.db.migrations.FirstTestMigration
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap

@Module
class MigrationsModule {
    @Provides
    @IntoMap
    @IntKey(2)
    fun provideVersion2Migration(): VersionMigration {
        return FirstTestMigration()
    }
}
