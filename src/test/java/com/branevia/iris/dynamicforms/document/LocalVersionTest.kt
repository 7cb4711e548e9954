package com.branevia.iris.dynamicforms.document

import android.app.Activity
import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A version saved on the device while offline is synchronized from the document, or discarded. */
@RunWith(AppTestRunner::class)
class LocalVersionTest {

    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    /** Edits INS-0002 while the network is unreachable and saves it; the network comes back. */
    private fun saveOffline(list: Activity, field: String, value: String) {
        val doc = DocumentSteps.openDocument(list, "INS-0002")
        DocumentSteps.waitForText(doc, "Deck drainage")
        AppHarness.setOnline(false)
        AppHarness.type(DocumentSteps.field(doc, field) as TextView, value)
        DocumentSteps.save(doc)
        DocumentSteps.backTo(list, doc)
        AppHarness.setOnline(true)
    }

    @Test
    fun syncsTheLocalVersion() {
        val list = DocumentSteps.openList(server)
        saveOffline(list, "Title", "Drainage checked offline")

        val local = DocumentSteps.openDocument(list, "INS-0002")
        DocumentSteps.waitForText(local, "This document is not synchronized")
        DocumentSteps.tap(AppHarness.viewWithText(local, "Sync"))
        DocumentSteps.waitForText(local, "Document synchronized")
        assertEquals("Drainage checked offline", DocumentSteps.serverData(server, "doc-ins-0002").get("title").asString)
    }

    @Test
    fun discardsALocalVersionTheServerRefused() {
        val list = DocumentSteps.openList(server)
        // Offline, the inspection number is changed to one that INS-0004 already has.
        saveOffline(list, "Inspection number", "INS-0004")
        val local = DocumentSteps.openDocument(list, "Deck drainage")
        DocumentSteps.waitForText(local, "This document is not synchronized")
        DocumentSteps.tap(AppHarness.viewWithText(local, "Sync"))
        // The app reports the end of the run whether or not the server took the version.
        DocumentSteps.waitForText(local, "Document synchronized")
        AppHarness.waitUntil("the message read") { AppHarness.viewWithText(local.window.decorView, "Document synchronized") == null }

        // Offline, the list shows the versions kept on the device.
        AppHarness.setOnline(false)
        local.onBackPressed()
        DocumentSteps.backTo(list, local)
        val refused = DocumentSteps.openDocument(list, "Deck drainage")
        DocumentSteps.waitForText(refused, "The document could not be synchronized")
        DocumentSteps.tap(AppHarness.viewWithText(refused, "Show"))
        DocumentSteps.tapInDialog("Discard local version")
        DocumentSteps.backTo(list, refused)

        val reopened = DocumentSteps.openDocument(list, "INS-0002")
        DocumentSteps.waitForText(reopened, "INS-0002")
        assertEquals("INS-0002", DocumentSteps.serverData(server, "doc-ins-0002").get("inspectionNo").asString)
    }
}
