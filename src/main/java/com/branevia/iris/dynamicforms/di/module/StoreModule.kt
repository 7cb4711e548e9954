/*
 * Backs preference storage with the app's default SharedPreferences and publishes the
 * constructor's Context to the graph, where UtilsModule and AppComponent take it.
 */
package com.branevia.iris.dynamicforms.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StoreModule(private val context: Context) {

    @Provides
    @Singleton
    internal fun providesSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun prefs(): RxSharedPreferences {
        // Makes its own getDefaultSharedPreferences call rather than using the provider above, so
        // the two bindings are built independently.
        return RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))
    }

    @Provides
    @Singleton
    fun context(): Context {
        return context
    }
}
