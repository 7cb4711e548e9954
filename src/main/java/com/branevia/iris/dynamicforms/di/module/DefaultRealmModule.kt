package com.branevia.iris.dynamicforms.di.module

import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Singleton

/**
 * Rethrows any Exception from opening realmConfiguration, so the returned Realm always uses it.
 */
@Module
class DefaultRealmModule(private val realmConfiguration: RealmConfiguration) {
    @Provides
    @Singleton
    fun provideRealm(): Realm {
        // Fails if the configured realm can't be opened
        return try {
            Realm.getInstance(realmConfiguration)
        } catch (ex: Exception) {
            throw IllegalStateException("Could not open the configured Realm", ex)
        }
    }
}
