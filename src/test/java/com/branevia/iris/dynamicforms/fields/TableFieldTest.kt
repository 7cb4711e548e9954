/*
 * Checks the DF_TABLE field defects on a document that starts with DEF-001 linked. It changes the
 * links in three ways: picking one more document in the document list, unlinking the existing one
 * in the expanded table, and creating a new document from the field. Each test first waits for the
 * linked row, then hands the secondary screen back to the document. It compares the set of linked
 * ids the server stores on save, so the order of the saved entries does not matter.
 */
package com.branevia.iris.dynamicforms.fields

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.branevia.iris.dynamicforms.ui.activity.property.ExpandedFormDocumentTableActivity
import com.google.gson.JsonObject
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** G: the DF_TABLE field of INS-0002 (DEF-001 linked): more documents linked in the list's table mode or created from the field, one unlinked in the expanded table. */
@RunWith(AppTestRunner::class)
class TableFieldTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    /** Ids of the documents the saved table field links. */
    private fun linked(data: JsonObject): Set<String> =
        if (data.get("defects")?.isJsonArray == true) data.getAsJsonArray("defects").map { it.asJsonObject.get("documentId").asString }.toSet() else setOf()

    @Test
    fun documentLinkedInTheListTableMode() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        FieldSupport.assertShows(doc, "defects", "Cracked bearing pad")
        val list = FieldSupport.openPicker<DocumentListActivity>(doc, "defects", R.id.attachDocument)
        // The version text is only found once the list has drawn its rows, hence the wait for two
        // of them before tapping.
        ListSupport.waitForRows(list, 2)
        // The list shows each defect's version: DEF-002 is at 1.1. DEF-001 comes preselected.
        AppHarness.click(FieldSupport.textView(list.window.decorView, "1.1")!!)
        // The selection is ended with Back, not a menu action, and the added link must still reach
        // the document field.
        list.onBackPressed()
        FieldSupport.handBack(doc, list)
        FieldSupport.assertShows(doc, "defects", "DEF-002")
        assertEquals(setOf("doc-def-0001", "doc-def-0002"), linked(FieldSupport.save(server, doc)))
    }

    @Test
    fun documentUnlinkedInTheExpandedTable() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        FieldSupport.assertShows(doc, "defects", "Cracked bearing pad")
        val table = FieldSupport.openPicker<ExpandedFormDocumentTableActivity>(doc, "defects", R.id.expandIcon)
        // The footer sums the cost column, as the field's settings ask.
        AppHarness.waitUntil("the cost sum") { AppHarness.texts(table).contains("510.0 €") }
        FieldSupport.tapRow(table, "Cracked bearing pad")
        // Unlinking takes two steps, Remove in the row's popup and then Unlink in the confirmation
        // dialog; both are found by the app's own strings, so the lookups follow the app's locale.
        ListSupport.tapInPopup(table.getString(R.string.remove))
        ListSupport.tapInDialog(table.getString(R.string.unlink))
        shadowOf(table).clickMenuItem(R.id.apply)
        FieldSupport.handBack(doc, table)
        // The field is checked repeatedly until the row is gone, not once right after the
        // hand-back.
        AppHarness.waitUntil("the table emptied") { "Cracked bearing pad" !in FieldSupport.shown(doc, "defects") }
        // With its only link removed, the field must save as no links at all; linked maps both an
        // empty array and a missing or non-array value to the empty set.
        assertEquals(setOf<String>(), linked(FieldSupport.save(server, doc)))
    }

    @Test
    fun documentCreatedFromTheTableIsLinked() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        FieldSupport.assertShows(doc, "defects", "Cracked bearing pad")
        val create = FieldSupport.openPicker<CreateDocumentActivity>(doc, "defects", R.id.createDocument)
        AppHarness.waitUntil("the form") { FieldSupport.fields(create).isNotEmpty() }
        AppHarness.type(FieldSupport.field(create, "defectNo").valueView as TextView, "DEF-004")
        AppHarness.type(FieldSupport.field(create, "title").valueView as TextView, "Bent handrail")
        DocumentSteps.save(create)
        FieldSupport.handBack(doc, create)
        FieldSupport.assertShows(doc, "defects", "DEF-004")
        // The new document's id is assigned by the server, so it is looked up among the documents
        // of template 102 by its defectNo; single fails if there is none or more than one.
        val created = AppHarness.get(server, "documents/document-templates/102/documents").asJsonArray
            .map { it.asJsonObject }.single { it.getAsJsonObject("data").get("defectNo")?.asString == "DEF-004" }
        // DEF-001 stays linked, so creating from the field adds to the table rather than replacing
        // it.
        assertEquals(setOf("doc-def-0001", created.get("documentId").asString), linked(FieldSupport.save(server, doc)))
    }
}
