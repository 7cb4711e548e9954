/*
 * Works on the Daily log document, opened with FieldSupport.openLog, and saves it through a helper
 * that passes doc-log-0001 and 103 to FieldSupport.save. The collection pick and the rich editor
 * tests go through a secondary screen and hand it back before saving. The task list and document
 * view tests instead check the intent that a tap on the field starts, without following it.
 */
package com.branevia.iris.dynamicforms.fields

import android.app.Activity
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity
import com.branevia.iris.dynamicforms.ui.property.AdvancedSelectionActivity
import formsserver.FormsServer
import jp.wasabeef.richeditor.RichEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** G: the Daily log's fields: a collection pick, the rich editor, the task list and a view of other documents. */
@RunWith(AppTestRunner::class)
class LogFieldsTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Every save in this class goes through this helper, so it always targets the log document,
     * unlike the other field tests.
     */
    private fun save(doc: Activity) = FieldSupport.save(server, doc, "doc-log-0001", 103)

    @Test
    fun materialPickedFromTheTemplateCollection() {
        val doc = FieldSupport.openLog<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<AdvancedSelectionActivity>(doc, "material")
        FieldSupport.tapRow(picker, "Steel S355")
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShows(doc, "material", "Steel S355")
        val saved = save(doc).get("material").toString()
        // The saved value is turned into its JSON text and only checked for containing S355, so
        // any shape of the stored value passes as long as the code appears in it; the message
        // shows that text on failure.
        assertTrue(saved, saved.contains("S355"))
    }

    @Test
    fun reportEditedInTheRichEditor() {
        val doc = FieldSupport.openLog<DocumentActivity>(server)
        val editor = FieldSupport.openPicker<HtmlEditActivity>(doc, "report")
        val html = editor.findViewById<RichEditor>(R.id.html)
        // The editor opens holding the field's current HTML, so this also checks that the value is
        // passed into the screen.
        assertEquals("<p>Formwork <b>done</b></p>", html.html)
        AppHarness.click(editor.findViewById(R.id.removeAll))
        shadowOf(editor).clickMenuItem(R.id.save)
        FieldSupport.handBack(doc, editor)
        // After removeAll and save, the field must be stored as an empty string; a missing key or
        // a JSON null would make this line throw instead of comparing.
        assertEquals("", save(doc).get("report").asString)
    }

    @Test
    fun taskListShowsTheProjectsTasksAndCreatesInTheTasksApp() {
        val doc = FieldSupport.openLog<DocumentActivity>(server)
        // The tasks of the document's project only: North Tower's NT-T-1 is left out.
        FieldSupport.assertShows(doc, "tasks", "HB-T-1")
        assertFalse(FieldSupport.shown(doc, "tasks").contains("NT-T-1"))
        AppHarness.click(FieldSupport.field(doc, "tasks").findViewById(R.id.newTask))
        // The new-task button does not open a screen of this app: it starts an activity for result
        // in another package and passes the document's id as the documentId extra.
        val intent = shadowOf(doc).nextStartedActivityForResult.intent
        assertEquals("space.upsilon.iristasks", intent.component!!.packageName)
        assertEquals("doc-log-0001", intent.getStringExtra("documentId"))
    }

    @Test
    fun documentViewListsTheProjectsInspections() {
        val doc = FieldSupport.openLog<DocumentActivity>(server)
        FieldSupport.assertShows(doc, "inspections", "INS-0001 Pier 3 bearing check")
        assertFalse(FieldSupport.shown(doc, "inspections").contains("INS-0005 Facade panels"))
        // Tapping an inspection row only records the started intent in Robolectric; its documentId
        // extra names the tapped document.
        AppHarness.click(AppHarness.viewWithText(FieldSupport.field(doc, "inspections"), "INS-0003 Cable anchor inspection")!!)
        assertEquals("doc-ins-0003", shadowOf(doc).nextStartedActivity.getStringExtra("documentId"))
    }
}
