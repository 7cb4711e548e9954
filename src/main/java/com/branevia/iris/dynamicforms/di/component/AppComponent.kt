/*
 * Root singleton Dagger graph built from the listed modules. It exposes Context and DeviceUtils
 * directly, injects an Injector's members, and hands out builders for RealmComponent children that
 * share its singletons.
 */
package com.branevia.iris.dynamicforms.di.component

import android.content.Context
import com.branevia.iris.dynamicforms.di.module.ContextModule
import com.branevia.iris.dynamicforms.di.module.DataModule
import com.branevia.iris.dynamicforms.di.module.ModelsModule
import com.branevia.iris.dynamicforms.di.module.RetrofitModule
import com.branevia.iris.dynamicforms.di.module.StoreModule
import com.branevia.iris.dynamicforms.di.module.UtilsModule
import com.branevia.iris.dynamicforms.mvp.data.LocalStorage
import com.branevia.iris.dynamicforms.utils.DeviceUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ContextModule::class, RetrofitModule::class,
    UtilsModule::class, ModelsModule::class, DataModule::class, LocalStorage::class, StoreModule::class])
interface AppComponent {

    /**
     * Each call returns a new builder, and a RealmModule must be supplied before build().
     */
    fun realmComponentBuilder(): RealmComponent.Builder

    val context: Context

    fun inject(injector: Injector)

    val deviceUtils: DeviceUtils
}
