/*
 * Links inspection reports to a defect through the list's multiple selection: a long press, the
 * add-link entry, a tap on each row's card, the apply action, then a popup where a place and a
 * defect are chosen before the link button. Outcomes are read from the defect's links on the
 * server, in template 102, and from the list's snackbar. The tests cover a successful link, a user
 * without update permission and a link the server refuses.
 */
package com.branevia.iris.dynamicforms.list

import android.view.View
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Documents chosen in the list's multiple selection linked to a document of another template. */
@RunWith(AppTestRunner::class)
class LinkDocumentsTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    private fun string(id: Int) = AppHarness.app.getString(id)

    /** Ids of the documents linked to the defect [documentId]. */
    private fun linkedTo(documentId: String): Set<String> =
        AppHarness.get(server, "documents/document-templates/102/documents/$documentId/links").asJsonArray
            .map { it.asJsonObject.get("idTo").asString }.toSet()

    /** Selects the rows [keys] from the first one's popup, then links them to the Harbour Bridge defect [defect]. */
    private fun link(list: DocumentListActivity, keys: List<String>, defect: String) {
        // The loop below taps the card of every key, the first included.
        ListSupport.longPress(list, keys.first())
        ListSupport.tapInPopup(string(R.string.menu_add_link))
        for (key in keys) AppHarness.click(ListSupport.row(list, key).findViewById<View>(R.id.documentCard))
        // The apply action is found by its content description; the test fails if none matches.
        AppHarness.click(ListSupport.findView(list.window.decorView) { it.contentDescription?.toString() == string(R.string.apply) }
            ?: throw AssertionError("no apply action"))

        // The popup first lists places; only after Harbour Bridge is chosen do the defects appear
        // in linkDocRecView.
        AppHarness.waitUntil("the templates") { ListSupport.popupShows("Harbour Bridge") }
        AppHarness.click(AppHarness.viewWithText(ListSupport.popup(), "Harbour Bridge")!!)
        AppHarness.waitUntil("the defects") { ListSupport.popupRow(R.id.linkDocRecView, defect) != null }
        AppHarness.click(AppHarness.viewWithText(ListSupport.popupRow(R.id.linkDocRecView, defect)!!, defect)!!)
        AppHarness.click(ListSupport.popup().findViewById(R.id.linkDocButton))
    }

    @Test
    fun linksTheSelectedDocumentsToADefect() {
        val list = ListSupport.openList(server)

        link(list, listOf("INS-0002", "INS-0003"), "DEF-002 Loose cable tray")

        // Three ids, because doc-ins-0004 was linked to DEF-002 before; the snackbar's count is
        // formatted with 2, the documents just linked.
        AppHarness.waitUntil("the links stored") { linkedTo("doc-def-0002") == setOf("doc-ins-0002", "doc-ins-0003", "doc-ins-0004") }
        AppHarness.waitUntil("the result shown") { ListSupport.snackbarText(list)?.contains(string(R.string.docs_linked).format(2)) == true }
    }

    @Test
    fun refusesLinkingWithoutUpdatePermission() {
        val carla = ListSupport.openList(server, user = "carla")
        ListSupport.longPress(carla, "INS-0002")
        // The popup tap skips idling and stepUntil polls for the refusal instead.
        ListSupport.tapInPopup(string(R.string.menu_add_link), idle = false)
        ListSupport.stepUntil("the refusal") { ListSupport.snackbarText(carla)?.contains(string(R.string.permission_update_documents)) == true }
    }

    @Test
    fun reportsALinkTheServerRefuses() {
        val list = ListSupport.openList(server)

        // INS-0001 is linked to DEF-001 already; the server refuses a second link.
        link(list, listOf("INS-0001"), "DEF-001 Cracked bearing pad")

        AppHarness.waitUntil("the failure shown") { ListSupport.snackbarText(list)?.contains(string(R.string.error_link_failed)) == true }
        // The refused link leaves the defect with its single earlier link.
        assertEquals(setOf("doc-ins-0001"), linkedTo("doc-def-0001"))
    }
}
