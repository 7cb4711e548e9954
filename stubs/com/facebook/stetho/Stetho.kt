// Stand-in for Stetho (com.facebook.stetho), not served by the registry: a debugging bridge to
// Chrome DevTools, not rebuilt here. Initializing it does nothing.
package com.facebook.stetho

import android.content.Context

interface DumperPluginsProvider

interface InspectorModulesProvider

object Stetho {

    fun initialize(initializer: Initializer) {}

    fun newInitializerBuilder(context: Context): InitializerBuilder = InitializerBuilder()

    fun defaultDumperPluginsProvider(context: Context): DumperPluginsProvider = object : DumperPluginsProvider {}

    class InitializerBuilder internal constructor() {
        fun enableDumpapp(plugins: DumperPluginsProvider): InitializerBuilder = this

        fun enableWebKitInspector(modules: InspectorModulesProvider): InitializerBuilder = this

        fun build(): Initializer = Initializer()
    }

    class Initializer internal constructor()
}
