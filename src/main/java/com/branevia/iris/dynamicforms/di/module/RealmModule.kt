/*
 * Builds a DatabaseModel from the given configuration once per RealmComponent instance, unlike the
 * app-wide DefaultDatabaseModel from ModelsModule.
 */
package com.branevia.iris.dynamicforms.di.module

import com.branevia.iris.dynamicforms.di.scope.RealmScope
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import dagger.Module
import dagger.Provides
import io.realm.RealmConfiguration

@Module
class RealmModule(
    private val realmConfiguration: RealmConfiguration
) {

    @RealmScope
    @Provides
    fun databaseModel() = DatabaseModel(realmConfiguration)

}
