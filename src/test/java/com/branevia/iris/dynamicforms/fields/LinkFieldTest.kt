/*
 * Opens the document, picks a linked document in the selection screen reached through
 * selectDocumentView, and hands the screen back. It then checks that the field shows the picked
 * row's label, while the saved value is an object whose documentId is that document's id.
 */
package com.branevia.iris.dynamicforms.fields

import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.property.LinkDocumentSelectableActivity
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** G: the DF_LINK field links one document of another template, picked in its selection screen. */
@RunWith(AppTestRunner::class)
class LinkFieldTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun documentLinkedInDfLink() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<LinkDocumentSelectableActivity>(doc, "relatedDefect", R.id.selectDocumentView)
        FieldSupport.tapRow(picker, "DEF-002 Loose cable tray")
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShowsPart(doc, "relatedDefect", "DEF-002 Loose cable tray")
        // The field shows the row's label, but the saved link carries only the id doc-def-0002
        // under documentId.
        assertEquals("doc-def-0002", FieldSupport.save(server, doc).getAsJsonObject("relatedDefect").get("documentId").asString)
    }
}
