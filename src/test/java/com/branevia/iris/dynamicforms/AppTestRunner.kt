package com.branevia.iris.dynamicforms

import keystore.AndroidKeyStoreProvider
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric as the app's host: the device's Android Keystore (a stand-in) is installed before the
 * app's Application starts, and the replacement forms server with its Groovy runs as plain JVM
 * code beside the app instead of inside the Android sandbox.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("formsserver")
            .doNotAcquirePackage("groovy")
            .doNotAcquirePackage("org.apache.groovy")
            .doNotAcquirePackage("org.codehaus.groovy")
            .build()

    companion object {
        init {
            AndroidKeyStoreProvider.install()
        }
    }
}
