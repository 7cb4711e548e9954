/*
 * Runs two filter jobs from start to end on the document list of a test server whose project shows
 * 4 documents, 2 of them with High priority. The first builds a filter, confirms its count
 * preview, sees the list narrowed, reopens the screen to find the choice kept, and clears it. The
 * second saves a named filter, then renames, unpins, repins, applies and deletes it through the
 * drawer of saved filters and the pinned chips. It checks each change against the filters the
 * server stores. Row and chip lookups wait or return null until the name appears in the drawer.
 */
package com.branevia.iris.dynamicforms.filter

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.filter.FilterSupport.comeBack
import com.branevia.iris.dynamicforms.filter.FilterSupport.listShows
import com.branevia.iris.dynamicforms.filter.FilterSupport.menu
import com.branevia.iris.dynamicforms.filter.FilterSupport.openFilter
import com.branevia.iris.dynamicforms.filter.FilterSupport.openList
import com.branevia.iris.dynamicforms.filter.FilterSupport.row
import com.branevia.iris.dynamicforms.filter.FilterSupport.serverFilters
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(AppTestRunner::class)
class FilterJobsTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    /** A filter built from the template's fields, its count preview, applied, then cleared. */
    @Test
    fun filterPreviewApplyAndClear() {
        val list = openList(server)
        // This is a var because the first filter screen finishes and a new one is opened for the
        // second half of the test.
        var filter = openFilter(list)
        AppHarness.click(AppHarness.viewWithText(row(filter, "Priority"), "High")!!)
        AppHarness.click(filter.findViewById(R.id.downloadDocumentsSwitch))
        menu(filter, R.id.apply)
        AppHarness.waitUntil("the count preview") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val preview = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppHarness.texts(preview.window!!.decorView).toString(), AppHarness.texts(preview.window!!.decorView).contains("Found: 2 documents"))
        preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the preview finishes the filter screen, and the test waits for that before
        // returning to the list.
        AppHarness.waitUntil("the download") { filter.isFinishing }
        comeBack(filter, list)
        listShows(list, "2 documents")

        filter = openFilter(list)
        // The reopened screen must still have the High radio button checked from the applied
        // filter.
        assertTrue((AppHarness.viewWithText(row(filter, "Priority"), "High") as RadioButton).isChecked)
        menu(filter, R.id.clearFilter)
        comeBack(filter, list)
        listShows(list, "4 documents")
    }

    /** A filter saved from the filter screen, renamed, unpinned and pinned, applied from its chip, deleted. */
    @Test
    fun savedFilterRenamePinApplyDelete() {
        val list = openList(server)
        val filter = openFilter(list)
        AppHarness.click(AppHarness.viewWithText(row(filter, "Priority"), "High")!!)
        // Saving from the filter screen also applies the filter: the screen finishes and the list
        // then shows 2 documents.
        AppHarness.click(filter.findViewById(R.id.saveFilter))
        val save = ShadowDialog.getLatestDialog()
        AppHarness.type(save.findViewById(R.id.documentNameEditText), "High priority")
        AppHarness.click(save.findViewById(R.id.isPublic))
        // isPublic and isPinned are clicked once each, after which the server must report isPinned
        // true for the new filter.
        AppHarness.click(save.findViewById(R.id.isPinned))
        AppHarness.click(save.findViewById(R.id.save))
        AppHarness.waitUntil("the saved filter") { filter.isFinishing }
        comeBack(filter, list)
        listShows(list, "2 documents")
        assertTrue(serverFilters(server)["High priority"]!!["isPinned"].asBoolean)

        // Opens the saved filter drawer through the toolbar menu item pinnedFilters; idle runs
        // pending work before rows are looked up.
        list.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.pinnedFilters, 0)
        AppHarness.idle()
        AppHarness.click(savedFilterRow(list, "High priority").findViewById(R.id.moreIcon))
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.editFilter, 0)
        val rename = ShadowDialog.getLatestDialog()
        AppHarness.type(rename.findViewById(R.id.documentNameEditText), "Urgent")
        AppHarness.click(rename.findViewById(R.id.save))
        // The rename is confirmed on the server by the new key Urgent appearing among its filters.
        AppHarness.waitUntil("the renamed filter") { "Urgent" in serverFilters(server) }

        // The same pinIcon is tapped twice: the first tap must remove the chip and store isPinned
        // false, and the second must bring the chip back.
        AppHarness.click(savedFilterRow(list, "Urgent").findViewById(R.id.pinIcon))
        AppHarness.waitUntil("the unpinned chip gone") { pinnedChip(list, "Urgent") == null }
        assertFalse(serverFilters(server)["Urgent"]!!["isPinned"].asBoolean)
        AppHarness.click(savedFilterRow(list, "Urgent").findViewById(R.id.pinIcon))
        AppHarness.waitUntil("the pinned chip") { pinnedChip(list, "Urgent") != null }

        // After two taps on the chip the list must be unfiltered at 4 documents, and one more tap
        // must apply the filter again for 2.
        AppHarness.click(pinnedChip(list, "Urgent")!!)
        AppHarness.click(pinnedChip(list, "Urgent")!!)
        listShows(list, "4 documents")
        AppHarness.click(pinnedChip(list, "Urgent")!!)
        listShows(list, "2 documents")

        AppHarness.click(savedFilterRow(list, "Urgent").findViewById(R.id.moreIcon))
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.deleteFilter, 0)
        // The server keeps the filter until the undo time has passed, so each check idles 1000
        // before asking the server again.
        AppHarness.waitUntil("the undo time to pass") { AppHarness.idle(1000); "Urgent" !in serverFilters(server) }
        AppHarness.waitUntil("the drawer without it") { AppHarness.viewWithText(list.findViewById(R.id.allPinnedFiltersView), "Urgent") == null }
    }

    /**
     * Returns the row holding the name, taken as the parent of its text view, so that the row's
     * moreIcon and pinIcon can be found in it.
     */
    private fun savedFilterRow(list: Activity, name: String): View {
        AppHarness.waitUntil("\"$name\" in the drawer") { AppHarness.viewWithText(list.findViewById(R.id.allPinnedFiltersView), name) != null }
        return AppHarness.viewWithText(list.findViewById(R.id.allPinnedFiltersView), name)!!.parent as View
    }

    /**
     * Returns null while no pinned chip shows the name, which the unpin and pin waits rely on.
     */
    private fun pinnedChip(list: Activity, name: String): View? =
        AppHarness.viewWithText(list.findViewById(R.id.pinnedFiltersView), name)
}
