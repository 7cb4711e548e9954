/*
 * Drives the create screen reached from the list's add button and checks what the server then
 * stores. openCreate signs in through DocumentSteps.openList, lingers on the list, taps the add
 * button and waits for the form. Each test fills the inspection number and title and saves through
 * DocumentSteps.save. One test reads the created record back by its inspection number. The other
 * confirms the duplicate-key dialog and inspects the intent the create screen started in place of
 * creating.
 */
package com.branevia.iris.dynamicforms.document

import android.widget.RadioButton
import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Documents are created from the template, prefilled from the user's last input. */
@RunWith(AppTestRunner::class)
class CreateDocumentTest {

    /**
     * Created with each test instance, and JUnit builds a new instance per test, so every test
     * gets its own server, which stop ends afterwards.
     */
    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    private fun openCreate(): CreateDocumentActivity {
        val list = DocumentSteps.openList(server)
        // The fixture list holds four documents, so seeing this count means the list's load has
        // finished.
        DocumentSteps.waitForText(list, "4 documents")
        // The user looks at the list a moment: its load also fetches the last input in the background.
        val shown = System.currentTimeMillis()
        // The wait is 1500 ms of wall time, and the prefill check in the first test relies on the
        // background fetch having ended within it.
        AppHarness.waitUntil("a moment") { System.currentTimeMillis() - shown > 1500 }
        AppHarness.waitUntil("the add button") { list.findViewById<android.view.View>(R.id.actionMenuItem)?.isShown == true }
        DocumentSteps.tap(AppHarness.find(list, R.id.actionMenuItem))
        val create = AppHarness.next<CreateDocumentActivity>(list)
        DocumentSteps.waitForText(create, "Priority")
        return create
    }

    @Test
    fun createsFromTemplatePrefilledFromLastInput() {
        val create = openCreate()
        // anna's last inspection report (INS-0003) was of high priority; the priority is remembered.
        assertTrue((AppHarness.viewWithText(create, "High") as RadioButton).isChecked)
        AppHarness.type(DocumentSteps.field(create, "Inspection number") as TextView, "INS-0100")
        AppHarness.type(DocumentSteps.field(create, "Title") as TextView, "Expansion joints")

        DocumentSteps.save(create)
        AppHarness.waitUntil("the document created and closed") { create.isFinishing }

        // single fails if no document, or more than one, carries INS-0100, so this also proves the
        // save created exactly one.
        val created = AppHarness.get(server, "documents/document-templates/101/documents")
            .asJsonArray.map { it.asJsonObject }.single { it.getAsJsonObject("data").get("inspectionNo")?.asString == "INS-0100" }
        assertEquals("Expansion joints", created.getAsJsonObject("data").get("title").asString)
        assertEquals("High", created.getAsJsonObject("data").get("priority").asString)
    }

    @Test
    fun duplicateKeyOffersTheExistingDocument() {
        val create = openCreate()
        AppHarness.type(DocumentSteps.field(create, "Inspection number") as TextView, "INS-0002")
        AppHarness.type(DocumentSteps.field(create, "Title") as TextView, "Second drainage report")

        DocumentSteps.save(create)
        // Answering Yes opens the stored INS-0002 instead of creating a copy. The started intent
        // must target DocumentActivity and carry its id, with template 101 in the bundle.
        DocumentSteps.tapInDialog("Yes")
        val opened = shadowOf(create).nextStartedActivity
        assertEquals(DocumentActivity::class.java.name, opened.component!!.className)
        assertEquals("doc-ins-0002", opened.getStringExtra("documentId"))
        assertEquals(101L, opened.getBundleExtra("docBundle")!!.getLong("templateId"))
        // A count of zero proves that nothing was stored under the new title.
        assertEquals(0, AppHarness.get(server, "documents/document-templates/101/documents").asJsonArray
            .count { it.asJsonObject.getAsJsonObject("data").get("title")?.asString == "Second drainage report" })
    }
}
