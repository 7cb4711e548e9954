/*
 * Child graph under AppComponent whose RealmScope bindings live as long as one built instance; it
 * injects a RealmInjector's members.
 */
package com.branevia.iris.dynamicforms.di.component

import com.branevia.iris.dynamicforms.di.module.RealmModule
import com.branevia.iris.dynamicforms.di.scope.RealmScope
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import dagger.Subcomponent

@RealmScope
@Subcomponent(modules = [RealmModule::class])
interface RealmComponent {
    fun inject(injector: RealmInjector)

    @Subcomponent.Builder
    interface Builder {
        // Required: Dagger's generated build() throws IllegalStateException if this was never
        // called.
        fun realmModule(realmModule: RealmModule): Builder
        fun build(): RealmComponent
    }
}
