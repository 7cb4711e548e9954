/*
 * Drives a document's state change control and confirms the result both on the screen's state
 * label and on the server. stateOnServer reads the workflow state name from the stored document's
 * meta. Each test picks a target state in one popup and confirms with OK in the next. For the
 * signing state, a PIN fragment must then appear and be submitted before the state changes.
 */
package com.branevia.iris.dynamicforms.document

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The workflow state changes inside the document; a state that signs asks for the PIN first. */
@RunWith(AppTestRunner::class)
class WorkflowStateTest {

    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    private fun stateOnServer(documentId: String) =
        AppHarness.get(server, "documents/document-templates/101/documents/$documentId")
            .asJsonObject.getAsJsonObject("meta").getAsJsonObject("workflowState").get("name").asString

    @Test
    fun signingStateAsksForThePin() {
        val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0001")
        DocumentSteps.waitForText(doc, "In review")
        DocumentSteps.tap(AppHarness.find(doc, R.id.changeState))
        DocumentSteps.tapInPopup("Approved")
        DocumentSteps.tapInPopup("OK")

        // The fragment is found by its tag, and its view is read only after that, because
        // requireView throws while there is no view.
        AppHarness.waitUntil("the PIN dialog") { doc.supportFragmentManager.findFragmentByTag("pin_fragment") != null }
        val pinDialog = doc.supportFragmentManager.findFragmentByTag("pin_fragment")!!.requireView()
        AppHarness.type(pinDialog.findViewById<TextView>(R.id.pin_input_edit_text), "1234")
        DocumentSteps.tap(pinDialog.findViewById(R.id.proceed_pin_button))

        AppHarness.waitUntil("the new state shown") { AppHarness.find<TextView>(doc, R.id.workflowState).text == "Approved" }
        // The server check comes after the label wait, so a changed label alone does not pass the
        // test.
        assertEquals("Approved", stateOnServer("doc-ins-0001"))
    }

    @Test
    fun otherStatesChangeWithoutPin() {
        val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0002")
        DocumentSteps.waitForText(doc, "Draft")
        DocumentSteps.tap(AppHarness.find(doc, R.id.changeState))
        DocumentSteps.tapInPopup("In review")
        DocumentSteps.tapInPopup("OK")

        AppHarness.waitUntil("the new state shown") { AppHarness.find<TextView>(doc, R.id.workflowState).text == "In review" }
        assertEquals("In review", stateOnServer("doc-ins-0002"))
    }
}
