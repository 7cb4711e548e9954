/*
 * Provides one ConfigRepository over the RxSharedPreferences from StoreModule; RetrofitModule
 * reads the base URL from it, and LoginModel also receives it.
 */
package com.branevia.iris.dynamicforms.di.module

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataModule {
    @Provides
    @Singleton
    fun configRepository(prefs: RxSharedPreferences): ConfigRepository {
        return ConfigRepository(prefs)
    }
}
