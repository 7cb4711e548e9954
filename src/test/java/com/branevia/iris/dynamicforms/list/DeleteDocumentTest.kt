/*
 * Drives deletion from the document list against a fresh test server: JUnit builds a new instance
 * for each test, so every test gets its own server, which stopServer stops afterwards. Each test
 * long-presses a row, picks delete in its popup, then answers or reads the confirmation dialog.
 * Outcomes are checked on screen and on the server through exists and linksOf, so a row that only
 * vanished from the view does not pass. The cases are a document with no links, one whose link
 * must go with it, a user without permission and a document deleted elsewhere.
 */
package com.branevia.iris.dynamicforms.list

import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Deleting a document from its popup, with its links or without. */
@RunWith(AppTestRunner::class)
class DeleteDocumentTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    private fun string(id: Int) = AppHarness.app.getString(id)

    /**
     * True while template 101 returns at least one document for the documentId filter; for
     * "doc-ins-0002" the query carries [{"f":"documentId","v":["doc-ins-0002"]}] unencoded in the
     * URL.
     */
    private fun exists(documentId: String) =
        AppHarness.get(server, "documents/document-templates/101/documents?filter=[{\"f\":\"documentId\",\"v\":[\"$documentId\"]}]")
            .asJsonArray.size() > 0

    /**
     * Counts the links as the size of the returned array; the template id is a parameter because
     * the linked defect lives in template 102, not 101.
     */
    private fun linksOf(templateId: Long, documentId: String) =
        AppHarness.get(server, "documents/document-templates/$templateId/documents/$documentId/links").asJsonArray.size()

    @Test
    fun deletesADocumentWithoutLinks() {
        val list = ListSupport.openList(server)
        ListSupport.longPress(list, "INS-0002")
        ListSupport.tapInPopup(string(R.string.delete))

        // The dialog must carry the plain removal text here, while the linked case at the next
        // test expects remove_linked_document_dialog, so the app has told the two cases apart
        // before asking.
        assertTrue(AppHarness.texts(ListSupport.dialog().window!!.decorView).contains(string(R.string.remove_document_dialog)))
        ListSupport.tapInDialog(string(R.string.delete))

        // Four documents become three; the count in the title is then polled on its own rather
        // than assumed from the rows.
        ListSupport.waitForRows(list, 3)
        assertFalse(exists("doc-ins-0002"))
        AppHarness.waitUntil("the count") { ListSupport.title(list) == "3 documents" }
    }

    @Test
    fun deletesADocumentWithItsLinks() {
        // Precondition: the defect has exactly one link, so the 0 asserted after the deletion
        // shows that the link went with the document.
        assertEquals(1, linksOf(102, "doc-def-0002"))
        val list = ListSupport.openList(server)
        ListSupport.longPress(list, "INS-0004")
        ListSupport.tapInPopup(string(R.string.delete))

        assertTrue(AppHarness.texts(ListSupport.dialog().window!!.decorView).contains(string(R.string.remove_linked_document_dialog)))
        ListSupport.tapInDialog(string(R.string.delete))

        ListSupport.waitForRows(list, 3)
        assertFalse(exists("doc-ins-0004"))
        assertEquals("the link to the defect went with it", 0, linksOf(102, "doc-def-0002"))
    }

    @Test
    fun refusesWithoutPermissionAndReportsADocumentGoneMeanwhile() {
        val list = ListSupport.openList(server, user = "ben")

        // ben may not delete inspection reports: the app refuses before asking the server.
        ListSupport.longPress(list, "INS-0002")
        ListSupport.tapInPopup(string(R.string.delete))
        ListSupport.tapInDialog(string(R.string.delete))
        assertEquals(string(R.string.permission_deny_remove_document), ShadowToast.getTextOfLatestToast())
        // The document is still on the server, so the refusal came before any deletion.
        assertTrue(exists("doc-ins-0002"))

        // Another client deletes INS-0003 meanwhile: looking up its links fails, and the app says so.
        AppHarness.delete(server, "documents/document-templates/101/documents/doc-ins-0003")
        ListSupport.longPress(list, "INS-0003")
        ListSupport.tapInPopup(string(R.string.delete))
        // Polled, because the snackbar can only appear once the links lookup for the deleted
        // document has failed.
        AppHarness.waitUntil("the error shown") { ListSupport.snackbarText(list)?.contains(string(R.string.error_has_occurred)) == true }
    }
}
