package com.branevia.iris.dynamicforms.list

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** C4: a document's workflow state changed from its popup, along the workflow's transitions. */
@RunWith(AppTestRunner::class)
class WorkflowStateTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    private fun string(id: Int) = AppHarness.app.getString(id)

    private fun stateId(documentId: String) =
        ListSupport.document(server, 101, documentId).getAsJsonObject("meta").get("workflowStateId").asLong

    /** Opens the state popup of the row [key] and picks [state]. */
    private fun pickState(state: String, offered: List<String>) {
        ListSupport.tapInPopup(string(R.string.change_state))
        AppHarness.waitUntil("the states offered") { ListSupport.popupShows(state) }
        assertEquals(offered, AppHarness.texts(ListSupport.popup()).filter { it in listOf("Draft", "In review", "Approved", "Closed") })
        ListSupport.tapInPopup(state)
        AppHarness.click(ListSupport.popup().findViewById(R.id.okButton))
    }

    @Test
    fun changesTheStateAlongATransition() {
        val list = ListSupport.openList(server)
        ListSupport.longPress(list, "INS-0002")

        pickState("In review", listOf("In review"))

        AppHarness.waitUntil("the state stored") { stateId("doc-ins-0002") == 12L }
        AppHarness.waitUntil("the row updated") {
            AppHarness.texts(ListSupport.row(list, "INS-0002")).any { it.trim() == "In review" }
        }
    }

    @Test
    fun asksForThePinWhenTheStateSignsTheDocument() {
        val list = ListSupport.openList(server)
        ListSupport.longPress(list, "INS-0001")
        pickState("Approved", listOf("Draft", "Approved"))

        val dialog = ListSupport.dialog()
        AppHarness.type(dialog.findViewById<TextView>(R.id.pin_input_edit_text), "1234")
        AppHarness.click(dialog.findViewById(R.id.proceed_pin_button))

        AppHarness.waitUntil("the state stored") { stateId("doc-ins-0001") == 13L }
        val meta: JsonObject = ListSupport.document(server, 101, "doc-ins-0001").getAsJsonObject("meta")
        assertNotNull("signed by the transition", meta.get("signed"))
    }

    @Test
    fun setsAForgottenPinAndChangesTheState() {
        val list = ListSupport.openList(server, "ben")
        ListSupport.longPress(list, "INS-0001")
        pickState("Approved", listOf("Draft", "Approved"))

        AppHarness.click(ListSupport.dialog().findViewById(R.id.reset_pin_button))
        val reset = ListSupport.dialog()
        AppHarness.type(reset.findViewById<TextView>(R.id.password_input_edit_text), "ben-pass")
        AppHarness.type(reset.findViewById<TextView>(R.id.pin_input_edit_text), "8642")
        AppHarness.click(reset.findViewById(R.id.proceed_pin_button))

        AppHarness.waitUntil("the state stored") { stateId("doc-ins-0001") == 13L }
        assertNotNull("signed by the transition", ListSupport.document(server, 101, "doc-ins-0001").getAsJsonObject("meta").get("signed"))
        val pin = AppHarness.call(server, "POST", "security/users/me/check-pin-code", AppHarness.token(server, "ben"), "{\"pinCode\":\"8642\"}")
        assertEquals(200, pin.first)
    }

    @Test
    fun reportsAStateWithoutTransitionsAndARefusedChange() {
        val list = ListSupport.openList(server)

        // Closed leads nowhere: the app says so instead of offering states.
        ListSupport.longPress(list, "INS-0004")
        ListSupport.tapInPopup(string(R.string.change_state))
        assertTrue(AppHarness.texts(ListSupport.dialog().window!!.decorView).contains(string(R.string.change_state_empty)))
        ListSupport.tapInDialog(AppHarness.app.getString(android.R.string.ok))

        // Another client moves INS-0002 on meanwhile; the server refuses the stale transition.
        ListSupport.longPress(list, "INS-0002")
        ListSupport.tapInPopup(string(R.string.change_state))
        AppHarness.waitUntil("the states offered") { ListSupport.popupShows("In review") }
        AppHarness.post(server, "documents/document-templates/101/documents/doc-ins-0002/set-state/review", JsonObject())
        ListSupport.tapInPopup("In review")
        AppHarness.click(ListSupport.popup().findViewById(R.id.okButton))

        AppHarness.waitUntil("the server's refusal shown") { ListSupport.snackbarText(list) != null }
        assertEquals(12L, stateId("doc-ins-0002"))
    }
}
