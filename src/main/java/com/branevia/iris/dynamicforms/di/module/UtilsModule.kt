/*
 * Provides app-wide helpers: DeviceUtils uses this module's own Context, while ResourcesHelper and
 * NetworkUtils take the Context bound by StoreModule.
 */
package com.branevia.iris.dynamicforms.di.module

import android.content.Context
import com.branevia.iris.dynamicforms.utils.DeviceUtils
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilsModule(private val context: Context) {

    /**
     * Exposed by AppComponent and passed to LoginModel.
     */
    @Provides
    @Singleton
    internal fun provideDeviceUtils(): DeviceUtils {
        return DeviceUtils(context)
    }

    @Provides
    @Singleton
    fun resourcesHelper(appContext: Context)
            = ResourcesHelper(appContext)

    /**
     * NetworkUtils is consumed by SyncModel in ModelsModule.
     */
    @Provides
    @Singleton
    fun provideNetworkUtils(appContext: Context)
            = NetworkUtils(appContext)

}
