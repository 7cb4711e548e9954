/*
 * Checks saving from the document screen against the server's stored copy, read through
 * DocumentSteps.serverData. An online save must change the stored title and close the screen. An
 * offline edit goes through OfflineSupport.editOffline; it must leave the server untouched, and
 * the reopened document must flag itself as unsynchronized. Two failing saves, one with an emptied
 * required field and one with a duplicate key, must keep the screen open and the stored values
 * unchanged.
 */
package com.branevia.iris.dynamicforms.document

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.offline.OfflineSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** Fields edited in the document and saved reach the server, or stay on the device while offline. */
@RunWith(AppTestRunner::class)
class SaveDocumentTest {

    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun savesEditedFieldsOnline() {
        val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0002")
        DocumentSteps.waitForText(doc, "Deck drainage")
        AppHarness.type(AppHarness.viewWithText(doc, "Deck drainage") as TextView, "Deck drainage, north span")

        DocumentSteps.save(doc)
        AppHarness.waitUntil("the document saved and closed") { doc.isFinishing }

        val data = DocumentSteps.serverData(server, "doc-ins-0002")
        assertEquals("Deck drainage, north span", data.get("title").asString)
        // The untouched quantity must survive the save alongside the new title.
        assertEquals(12, data.get("quantity").asInt)
    }

    @Test
    fun savesOfflineAsLocalUnsynchronizedVersion() {
        val list = DocumentSteps.openList(server)
        OfflineSupport.editOffline(list, "INS-0002", "Deck drainage", "Drainage checked offline", onlineAfter = false)
        // The server's copy must still hold the old title after the offline edit.
        assertEquals("Deck drainage", DocumentSteps.serverData(server, "doc-ins-0002").get("title").asString)

        val local = DocumentSteps.openDocument(list, "INS-0002")
        DocumentSteps.waitForText(local, "Drainage checked offline")
        DocumentSteps.waitForText(local, "This document is not synchronized")
    }

    @Test
    fun requiredFieldLeftEmptyStopsTheSave() {
        val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0002")
        DocumentSteps.waitForText(doc, "Deck drainage")
        AppHarness.type(AppHarness.viewWithText(doc, "Deck drainage") as TextView, "")

        DocumentSteps.save(doc)
        // Only the first two popup texts are compared: the heading and the one missing field.
        assertEquals(listOf("Required fields are empty", "Title is required"), DocumentSteps.popupTexts().take(2))
        assertFalse(doc.isFinishing)
        assertEquals("Deck drainage", DocumentSteps.serverData(server, "doc-ins-0002").get("title").asString)
    }

    @Test
    fun aKeyAnotherDocumentHasIsRefused() {
        val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0002")
        DocumentSteps.waitForText(doc, "Deck drainage")
        AppHarness.type(DocumentSteps.field(doc, "Inspection number") as TextView, "INS-0004")

        DocumentSteps.save(doc)
        // The wait matches the server's error key anywhere in a shown text, not a translated
        // message.
        AppHarness.waitUntil("the server's refusal shown") { AppHarness.texts(doc).any { it.contains("existKeyFields") } }
        assertFalse(doc.isFinishing)
        // The stored inspection number is still INS-0002, so the refused save changed nothing.
        assertEquals("INS-0002", DocumentSteps.serverData(server, "doc-ins-0002").get("inspectionNo").asString)
    }
}
