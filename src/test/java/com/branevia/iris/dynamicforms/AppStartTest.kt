/*
 * Two Robolectric tests of the app's start through AppHarness. The first launches the launcher
 * activity without a server and checks the first screen's text. The second signs in against a
 * fresh forms server and expects the path selection screen next.
 */
package com.branevia.iris.dynamicforms

import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun startsFromTheLauncherActivity() {
        val core = AppHarness.app as Core
        assertNotNull(core.coreComponent)
        val texts = AppHarness.texts(AppHarness.launch())
        assertTrue(texts.toString(), texts.contains("Sign in to another instance"))
    }

    @Test
    fun signsIn() {
        // The server is stopped in finally, so its port is freed even when sign-in fails.
        val server = AppHarness.startServer()
        try {
            val next = AppHarness.signIn(server)
            assertEquals(PathSelectionActivity::class.java, next.javaClass)
        } finally {
            server.stop()
        }
    }
}
