package com.branevia.iris.dynamicforms.di.module

import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Singleton

/**
 * Catches every Exception, so the returned Realm may not use realmConfiguration, and callers can't
 * tell which one they got.
 */
@Module
class DefaultRealmModule(private val realmConfiguration: RealmConfiguration) {
    @Provides
    @Singleton
    fun provideRealm(): Realm {
        // Falls back to the default realm if the configured one can't be opened
        return try {
            Realm.getInstance(realmConfiguration)
        } catch (ex: Exception) {
            Realm.getDefaultInstance()
        }
    }
}
