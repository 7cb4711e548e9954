/*
 * Drives the document list's change-state popup against the test server and checks the result in
 * two places: the document's stored workflow state id on the server, and the text of the list row.
 * Most tests go through pickState, which calls ListSupport.changeState and compares the state
 * names the popup offered against the expected ones. The cases are a plain transition, one that
 * asks for a PIN, a forgotten PIN reset inside that flow, a state with no outgoing transitions,
 * and a change refused after the server's state has moved on.
 */
package com.branevia.iris.dynamicforms.list

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.login.LoginSupport
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A document's workflow state changed from its popup, along the workflow's transitions. */
@RunWith(AppTestRunner::class)
class WorkflowStateTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    private fun string(id: Int) = AppHarness.app.getString(id)

    /**
     * Reads meta.workflowStateId from the server's latest version of the document in template 101.
     * It throws if meta or the field is missing.
     */
    private fun stateId(documentId: String) =
        ListSupport.document(server, 101, documentId).getAsJsonObject("meta").get("workflowStateId").asLong

    /** Changes the state of the row [key] to [state], checking the states [offered] along its transitions. */
    private fun pickState(list: DocumentListActivity, key: String, state: String, offered: List<String>) {
        val shown = ListSupport.changeState(list, key, state)
        // Keeps only the four known state names, so other texts in the popup stay out of the
        // comparison, and their order follows the popup's. For example, texts ["Change state",
        // "Draft", "Approved", "OK"] become ["Draft", "Approved"].
        assertEquals(offered, shown.filter { it in listOf("Draft", "In review", "Approved", "Closed") })
    }

    @Test
    fun changesTheStateAlongATransition() {
        val list = ListSupport.openList(server)
        pickState(list, "INS-0002", "In review", listOf("In review"))

        // Polls, since the stored state may land after the tap returns; 12 is the id this test
        // expects once the transition is done.
        AppHarness.waitUntil("the state stored") { stateId("doc-ins-0002") == 12L }
        // The row is looked up again on each poll, because the adapter may rebind it with the new
        // state.
        AppHarness.waitUntil("the row updated") {
            AppHarness.texts(ListSupport.row(list, "INS-0002")).any { it.trim() == "In review" }
        }
    }

    @Test
    fun asksForThePinWhenTheStateSignsTheDocument() {
        val list = ListSupport.openList(server)
        // Picking Approved brings up the PIN dialog that follows, unlike In review in the test
        // above.
        pickState(list, "INS-0001", "Approved", listOf("Draft", "Approved"))

        val dialog = ListSupport.dialog()
        // The PIN is entered before proceeding; the stored state and the signed field are checked
        // only after this step.
        AppHarness.type(dialog.findViewById<TextView>(R.id.pin_input_edit_text), "1234")
        AppHarness.click(dialog.findViewById(R.id.proceed_pin_button))

        AppHarness.waitUntil("the state stored") { stateId("doc-ins-0001") == 13L }
        val meta: JsonObject = ListSupport.document(server, 101, "doc-ins-0001").getAsJsonObject("meta")
        // Only the presence of meta.signed is checked, not its value.
        assertNotNull("signed by the transition", meta.get("signed"))
    }

    @Test
    fun setsAForgottenPinAndChangesTheState() {
        val list = ListSupport.openList(server, "ben")
        pickState(list, "INS-0001", "Approved", listOf("Draft", "Approved"))

        AppHarness.click(ListSupport.dialog().findViewById(R.id.reset_pin_button))
        // setPin gets the dialog now showing, ben's password and the new PIN. The state change
        // then completes without the state being picked again.
        LoginSupport.setPin(ListSupport.dialog(), "ben-pass", "8642")

        AppHarness.waitUntil("the state stored") { stateId("doc-ins-0001") == 13L }
        assertNotNull("signed by the transition", ListSupport.document(server, 101, "doc-ins-0001").getAsJsonObject("meta").get("signed"))
        // The 200 status confirms that the server now holds the new PIN for ben.
        assertEquals(200, LoginSupport.pinOnServer(server, "8642", "ben"))
    }

    @Test
    fun reportsAStateWithoutTransitionsAndARefusedChange() {
        val list = ListSupport.openList(server)

        // Closed leads nowhere: the app says so instead of offering states.
        ListSupport.longPress(list, "INS-0004")
        // No list of states follows here; instead a dialog appears that carries the
        // change_state_empty text.
        ListSupport.tapInPopup(string(R.string.change_state))
        assertTrue(AppHarness.texts(ListSupport.dialog().window!!.decorView).contains(string(R.string.change_state_empty)))
        ListSupport.tapInDialog(AppHarness.app.getString(android.R.string.ok))

        // Another client moves INS-0002 on meanwhile; the server refuses the stale transition.
        ListSupport.longPress(list, "INS-0002")
        ListSupport.tapInPopup(string(R.string.change_state))
        AppHarness.waitUntil("the states offered") { ListSupport.popupShows("In review") }
        // Posting set-state/review directly with an empty body moves the document on the server
        // while the popup still offers the old transition.
        AppHarness.post(server, "documents/document-templates/101/documents/doc-ins-0002/set-state/review", JsonObject())
        ListSupport.tapInPopup("In review")
        // Confirms the now stale pick; the server's refusal surfaces as a snackbar.
        AppHarness.click(ListSupport.popup().findViewById(R.id.okButton))

        AppHarness.waitUntil("the server's refusal shown") { ListSupport.snackbarText(list) != null }
        // The stored id is the one the first test expects after In review, so the app's refused
        // request changed nothing.
        assertEquals(12L, stateId("doc-ins-0002"))
    }
}
