/*
 * Tests how documents changed without network reach the server from the list's unsynchronized
 * banner. Each test changes or creates a document offline through OfflineSupport, opens the
 * unsynchronized screen and syncs all. Results are judged against the server through `title` and
 * REST calls. The cases cover a plain edit, a version the server refuses, a locally picked
 * attachment, a document created offline, a document deleted on the server, and a sync tried while
 * still offline.
 */
package com.branevia.iris.dynamicforms.offline

import android.app.Activity
import android.content.Intent
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.media.MediaSupport
import com.branevia.iris.dynamicforms.media.PickedFiles
import com.branevia.iris.dynamicforms.ui.property.AttachmentPropertyView
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Documents changed while offline reach the server from the list's unsynchronized banner. */
@RunWith(AppTestRunner::class)
class SyncDocumentsTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Reads the server's title of a document in template 101 with a fresh token, so it reflects
     * what was synchronized and not the app's local copy.
     */
    private fun title(documentId: String): String {
        val token = AppHarness.token(server)
        return OfflineSupport.json(server, "documents/document-templates/101/documents/$documentId", token)
            .getJSONObject("data").getString("title")
    }

    @Test
    fun synchronizesDocumentsEditedOffline() {
        val list = DocumentSteps.openList(server)
        OfflineSupport.editOffline(list, "INS-0002", "Deck drainage", "Drainage checked offline")
        // The server still has the old title, so the edit was kept only on the device until the
        // sync.
        assertEquals("Deck drainage", title("doc-ins-0002"))

        val sync = OfflineSupport.openUnsynchronized(list)
        // Waiting for the row makes sure the unsynchronized list has loaded before the sync action
        // is used.
        OfflineSupport.row(sync, R.id.unsyncDocuments, "INS-0002")
        OfflineSupport.synchronizeAll(sync)

        DocumentSteps.waitForText(sync, "All documents are synchronized")
        assertEquals("Drainage checked offline", title("doc-ins-0002"))
    }

    @Test
    fun aVersionTheServerRefusesKeepsItsError() {
        val list = DocumentSteps.openList(server)
        OfflineSupport.editOffline(list, "INS-0001", "Pier 3 bearing check", "Pier 3 checked offline")
        OfflineSupport.editOffline(list, "INS-0002", "Deck drainage", "Drainage checked offline")
        // Meanwhile the first document is approved on the server, which leaves review for good.
        val (code, _) = AppHarness.call(server, "POST", "documents/document-templates/101/documents/doc-ins-0001/set-state/approved",
            AppHarness.token(server, "anna"))
        // The state change must succeed, or the refusal tested below would have another cause.
        assertEquals(200, code)

        val sync = OfflineSupport.openUnsynchronized(list)
        OfflineSupport.row(sync, R.id.unsyncDocuments, "INS-0001")
        OfflineSupport.synchronizeAll(sync)

        // The partial-failure message is expected because only one of the two versions is refused.
        DocumentSteps.waitForText(sync, "Some documents could not be synchronized")
        // The document that wasn't approved still goes through, so one refusal doesn't stop the
        // rest.
        assertEquals("Drainage checked offline", title("doc-ins-0002"))
        // The refused document keeps the server's title.
        assertEquals("Pier 3 bearing check", title("doc-ins-0001"))
        // Only the refused document stays listed as unsynchronized; the synchronized one leaves
        // the list.
        assertEquals(listOf("INS-0001"), OfflineSupport.rowKeys(sync, R.id.unsyncDocuments))

    }

    @Test
    fun uploadsTheLocalAttachmentsOfADocument() {
        // The provider and picker must be installed before add() registers the file's stream and
        // before the app looks for an ACTION_GET_CONTENT handler.
        PickedFiles.install()
        val picked = PickedFiles.add("offline-notes.txt", "text/plain", "written without network".toByteArray())
        val list = DocumentSteps.openList(server)
        OfflineSupport.editOffline(list, "INS-0002", "Deck drainage", "Drainage checked offline") { doc ->
            // Add → Upload → the multiple-files hint's OK; the system picker hands back the file.
            AppHarness.click(MediaSupport.field<AttachmentPropertyView>(doc.window.decorView).findViewById(R.id.addContainer))
            ListSupport.tapInDialog("Upload")
            ListSupport.tapInPopup("OK")
            // The picker request is captured so the picked URI comes back as the result of that
            // same request.
            val request = shadowOf(doc).nextStartedActivityForResult
            shadowOf(doc).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
            // The file name appearing in the form shows the attachment was added locally before
            // the offline save.
            DocumentSteps.waitForText(doc, "offline-notes.txt")
        }

        // `also` waits for the row before the sync action is used, as the other tests do in
        // separate steps.
        OfflineSupport.synchronizeAll(OfflineSupport.openUnsynchronized(list).also { OfflineSupport.row(it, R.id.unsyncDocuments, "INS-0002") })

        // No status text is awaited here, so the test polls the server until the new title
        // arrives.
        AppHarness.waitUntil("the version synchronized") { title("doc-ins-0002") == "Drainage checked offline" }
        val token = AppHarness.token(server)
        val photos = OfflineSupport.json(server, "documents/document-templates/101/documents/doc-ins-0002", token)
            .getJSONObject("data").getJSONArray("photos")
        // The attachment added last is taken as the last element of the photos array.
        val fileId = photos.getJSONObject(photos.length() - 1).getString("fileId")
        // Comparing the Pair checks the status and that the uploaded bytes are exactly the file
        // the picker handed out.
        assertEquals(200 to "written without network", AppHarness.call(server, "GET", "dms/files/$fileId/content", token))
    }

    @Test
    fun uploadsDocumentsCreatedOffline() {
        val list = DocumentSteps.openList(server)
        // Map keys are field names; createOffline waits for the first one to appear before typing,
        // so map order matters.
        OfflineSupport.createOffline(list, mapOf("Inspection number" to "INS-0100", "Title" to "Expansion joints"))

        val sync = OfflineSupport.openUnsynchronized(list)
        OfflineSupport.row(sync, R.id.unsyncDocuments, "INS-0100")
        OfflineSupport.synchronizeAll(sync)

        DocumentSteps.waitForText(sync, "All documents are synchronized")
        val documents = AppHarness.call(server, "GET", "documents/document-templates/101/documents", AppHarness.token(server)).second
        // `single` throws when no document or more than one has inspectionNo INS-0100, so a
        // missing or duplicated upload fails the test.
        val created = org.json.JSONArray(documents).let { all -> (0 until all.length()).map { all.getJSONObject(it).getJSONObject("data") } }
            .single { it.optString("inspectionNo") == "INS-0100" }
        assertEquals("Expansion joints", created.getString("title"))
    }

    @Test
    fun documentsRemovedOnTheServerArePurged() {
        val list = DocumentSteps.openList(server)
        OfflineSupport.editOffline(list, "INS-0002", "Deck drainage", "Drainage checked offline")
        // The delete happens after the offline edit, so a local version exists for a document the
        // server no longer has.
        val (code, _) = AppHarness.call(server, "DELETE", "documents/document-templates/101/documents/doc-ins-0002", AppHarness.token(server))
        assertEquals(200, code)

        val sync = OfflineSupport.openUnsynchronized(list)
        // Seeing "all synchronized" without any sync action means the removed document's local
        // version was dropped.
        DocumentSteps.waitForText(sync, "All documents are synchronized")
    }

    @Test
    fun offlineNothingIsSent() {
        val list = DocumentSteps.openList(server)
        // With onlineAfter = false, the network stays off through the sync attempt below.
        OfflineSupport.editOffline(list, "INS-0002", "Deck drainage", "Drainage checked offline", onlineAfter = false)

        val sync = OfflineSupport.openUnsynchronized(list)
        OfflineSupport.row(sync, R.id.unsyncDocuments, "INS-0002")
        OfflineSupport.synchronizeAll(sync)

        // The time a synchronization takes online passes without any upload.
        val asked = System.currentTimeMillis()
        // Waits at least 3000 ms of wall-clock time for any upload to happen before checking that
        // none did.
        AppHarness.waitUntil("a moment") { System.currentTimeMillis() - asked > 3000 }
        // The row remains listed and the server keeps its old title, so nothing was sent.
        assertEquals(listOf("INS-0002"), OfflineSupport.rowKeys(sync, R.id.unsyncDocuments))
        assertEquals("Deck drainage", title("doc-ins-0002"))
    }
}
