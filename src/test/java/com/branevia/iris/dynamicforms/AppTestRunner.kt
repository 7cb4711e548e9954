package com.branevia.iris.dynamicforms

import keystore.AndroidKeyStoreProvider
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host: the device's Android Keystore (a stand-in) is installed before the
 * app's Application starts, and the replacement forms server with its Groovy runs as plain JVM
 * code beside the app instead of inside the Android sandbox. Each test starts like a fresh process:
 * Glide's process-wide state (its singleton and ViewTarget's once-only tag id) and the snackbar queue
 * of a screen that is gone are cleared.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("formsserver")
            .doNotAcquirePackage("groovy")
            .doNotAcquirePackage("org.apache.groovy")
            .doNotAcquirePackage("org.codehaus.groovy")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val viewTarget = sandbox.bootstrappedClass<Any>(Class.forName("com.bumptech.glide.request.target.ViewTarget"))
        viewTarget.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
        sandbox.bootstrappedClass<Any>(Class.forName("com.bumptech.glide.Glide")).getMethod("tearDown").invoke(null)
        val snackbars = sandbox.bootstrappedClass<Any>(Class.forName("com.google.android.material.snackbar.SnackbarManager"))
        snackbars.getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        init {
            AndroidKeyStoreProvider.install()
        }
    }
}
