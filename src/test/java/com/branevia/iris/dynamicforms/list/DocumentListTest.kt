/*
 * Opens the inspection reports' list for a user and checks one list feature per test: the
 * newest-first order and its count, sorting through the top menu's popup, loading the next page,
 * pull to refresh, and whether the add action shows. The four seeded documents INS-0001 to
 * INS-0004 give the fixed expected orders. Each test gets its own server from the field
 * initialiser, stopped after the test.
 */
package com.branevia.iris.dynamicforms.list

import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.google.android.material.bottomappbar.BottomAppBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The template's documents, newest first, paged, refreshed, counted, sorted, with the actions the permissions allow. */
@RunWith(AppTestRunner::class)
class DocumentListTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    private fun string(id: Int) = AppHarness.app.getString(id)

    @Test
    fun listsTheDocumentsNewestFirstWithTheirCount() {
        val list = ListSupport.openList(server)

        // INS-0004 comes last, so it is the oldest, which matches it coming first under oldest on
        // top.
        assertEquals(listOf("INS-0003", "INS-0002", "INS-0001", "INS-0004"), ListSupport.rowKeys(list))
        AppHarness.waitUntil("the count") { ListSupport.title(list) == "4 documents" }
        // The add action lives in the bottom app bar's menu, not in the top toolbar.
        val addItem = AppHarness.find<BottomAppBar>(list, R.id.toolbar).menu.findItem(R.id.actionMenuItem)
        assertTrue("an admin may add documents", addItem.isVisible)
    }

    @Test
    fun sortsByDateWorkflowStateAndName() {
        val list = ListSupport.openList(server)

        // Each call opens the sort menu, picks the entry and reads the row keys; the expected
        // order depends only on the chosen entry, not on the order left by the previous call.
        fun sort(item: Int): List<String> {
            ListSupport.tapTopAction(list, string(R.string.menu_sort))
            ListSupport.tapInPopup(string(item))
            return ListSupport.rowKeys(list)
        }
        // Oldest on top is the exact reverse of the newest-first order asserted below.
        assertEquals(listOf("INS-0004", "INS-0001", "INS-0002", "INS-0003"), sort(R.string.menu_sort_oldest_on_top))
        assertEquals(listOf("INS-0003", "INS-0002", "INS-0001", "INS-0004"), sort(R.string.menu_sort_newest_on_top))
        // States: Approved (3), Closed (4), Draft (2), In review (1)
        assertEquals(listOf("INS-0003", "INS-0004", "INS-0002", "INS-0001"), sort(R.string.menu_sort_workflow_state_asc))
        // The descending state order is the reverse of the ascending one: In review, Draft,
        // Closed, Approved.
        assertEquals(listOf("INS-0001", "INS-0002", "INS-0004", "INS-0003"), sort(R.string.menu_sort_workflow_state_desc))
        assertEquals(listOf("INS-0004", "INS-0003", "INS-0002", "INS-0001"), sort(R.string.menu_sort_name_desc))
        assertEquals(listOf("INS-0001", "INS-0002", "INS-0003", "INS-0004"), sort(R.string.menu_sort_name_asc))
    }

    @Test
    fun loadsTheNextPageWhenScrolledToTheEnd() {
        // One token serves all thirty creations.
        val token = AppHarness.token(server)
        for (i in 1..30) ListSupport.createInspection(server, "P-%02d".format(i), token)
        // Thirty new documents plus the four seeded make 34, more than the 25 rows asked for.
        val list = ListSupport.openList(server, rows = 25)

        // Position 24 is the last row of the first 25, the end that should bring the remaining
        // nine.
        ListSupport.recycler(list).scrollToPosition(24)
        ListSupport.waitForRows(list, 34)
        AppHarness.waitUntil("the count") { ListSupport.title(list) == "34 documents" }
    }

    @Test
    fun pullToRefreshShowsWhatChangedOnTheServer() {
        val list = ListSupport.openList(server)
        // Created only after the list has loaded, so only the refresh can bring it in.
        ListSupport.createInspection(server, "INS-0100", AppHarness.token(server))

        ListSupport.pullToRefresh(list)

        ListSupport.waitForRows(list, 5)
        // Being the newest, the new document must head the list.
        assertEquals("INS-0100", ListSupport.rowKeys(list).first())
        AppHarness.waitUntil("the new count") { ListSupport.title(list) == "5 documents" }
    }

    @Test
    fun aReadOnlyUserGetsNoAddAction() {
        // Carla is the read-only user, so the same menu item must be hidden.
        val list = ListSupport.openList(server, user = "carla")

        val addItem = AppHarness.find<BottomAppBar>(list, R.id.toolbar).menu.findItem(R.id.actionMenuItem)
        assertFalse("carla may not add documents", addItem.isVisible)
    }
}
