/*
 * Exercises linking from the document screen and unlinking from its Links tab, and checks both
 * through the server's links endpoint for template 101. linkedIds reads the id each link points
 * to. The link test walks the popups for type, document and confirmation. The unlink test swipes a
 * row to reveal its background action and then confirms the dialog.
 */
package com.branevia.iris.dynamicforms.document

import android.view.View
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Another document is linked from the document's menu, and a linked one is unlinked by a swipe, its row going at once. */
@RunWith(AppTestRunner::class)
class LinkDocumentTest {

    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    private fun linkedIds(documentId: String) =
        AppHarness.get(server, "documents/document-templates/101/documents/$documentId/links")
            .asJsonArray.map { it.asJsonObject.get("idTo").asString }

    @Test
    fun linksAnotherDocument() {
        val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0002")
        DocumentSteps.waitForText(doc, "Deck drainage")
        shadowOf(doc).clickMenuItem(R.id.addLink)
        DocumentSteps.tapInPopup("Defect")
        DocumentSteps.tapInPopup("DEF-001 Cracked bearing pad")
        DocumentSteps.tapInPopup("Link")
        DocumentSteps.waitForText(doc, "Documents linked")
        assertTrue(linkedIds("doc-ins-0002").contains("doc-def-0001"))
    }

    @Test
    fun unlinksBySwipe() {
        val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0001")
        DocumentSteps.waitForText(doc, "Pier 3 bearing check")
        DocumentSteps.tap(AppHarness.viewWithText(doc, "Links"))
        DocumentSteps.waitForText(doc, "DEF-001 Cracked bearing pad")

        var row = AppHarness.viewWithText(doc, "DEF-001 Cracked bearing pad")
        // Climbs from the text to the row's root, the view that takes the swipe. If the text is
        // not inside such a row, the loop reaches a parent that is not a View and the cast throws.
        while (row.id != R.id.rootView) row = row.parent as View
        DocumentSteps.swipeLeft(row)
        DocumentSteps.tap(row.findViewById(R.id.view_background))
        DocumentSteps.tapInDialog("Unlink")

        AppHarness.waitUntil("the link removed") { !linkedIds("doc-ins-0001").contains("doc-def-0001") }
        // The other link is still listed, so the swipe removed only the chosen one.
        assertTrue(linkedIds("doc-ins-0001").contains("501"))
        AppHarness.waitUntil("the row gone") { AppHarness.viewWithText(doc.window.decorView, "DEF-001 Cracked bearing pad") == null }
    }
}
