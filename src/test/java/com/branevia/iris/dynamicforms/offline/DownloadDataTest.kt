package com.branevia.iris.dynamicforms.offline

import android.app.Activity
import android.view.View
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The profile's row downloads the data of the current path for offline work. */
@RunWith(AppTestRunner::class)
class DownloadDataTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    /** Offline, the list of the path chosen again from the drawer. */
    private fun reopenOffline(list: Activity): Activity {
        AppHarness.setOnline(false)
        AppHarness.click(AppHarness.find(list, R.id.templateSelectorContainer))
        val path = DocumentSteps.open<Activity>(list)
        DocumentSteps.waitForText(path, "Inspection report")
        AppHarness.click(AppHarness.viewWithText(path, "Inspection report"))
        return DocumentSteps.open(path)
    }

    @Test
    fun downloadsAllDataForOfflineUse() {
        val list = DocumentSteps.openList(server)
        OfflineSupport.row(list, R.id.recyclerView, "INS-0004")
        // Another client removes a document the list has shown, and so keeps on the device.
        val (code, _) = AppHarness.call(server, "DELETE", "documents/document-templates/101/documents/doc-ins-0004", AppHarness.token(server))
        assertEquals(200, code)
        val profile = OfflineSupport.openProfile(list)
        AppHarness.click(AppHarness.find(profile, R.id.offlineModeSwitch))
        val done = AppHarness.find<View>(profile, R.id.succeededProgressTitleView)
        AppHarness.waitUntil("the download", 30_000) { done.isShown }
        profile.onBackPressed()
        DocumentSteps.backTo(list, profile, finished = false)

        val offline = reopenOffline(list)
        AppHarness.waitUntil("the offline rows") { OfflineSupport.rowKeys(offline, R.id.recyclerView).isNotEmpty() }
        // The download purged the removed document; the others stay on the device.
        assertEquals(listOf("INS-0003", "INS-0002", "INS-0001"), OfflineSupport.rowKeys(offline, R.id.recyclerView))
    }
}
