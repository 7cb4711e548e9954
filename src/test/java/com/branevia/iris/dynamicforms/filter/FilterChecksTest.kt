/*
 * Checks the filter screen's input validation and its failure messages against a test server,
 * reaching the screen from the document list through FilterSupport. The range test feeds one bad
 * range at a time and clears a start or end before the next, so the first fault is gone before the
 * next apply. Messages are found by text anywhere in the window, and readUntilGone waits each one
 * out so the next is not queued behind it. A saved filter's empty name, a download with no match
 * and a stopped server complete the checks.
 */
package com.branevia.iris.dynamicforms.filter

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.filter.FilterSupport.menu
import com.branevia.iris.dynamicforms.filter.FilterSupport.openFilter
import com.branevia.iris.dynamicforms.filter.FilterSupport.openList
import com.branevia.iris.dynamicforms.filter.FilterSupport.row
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The filter screen's own checks on what is typed, and its answer to an empty result or a failed load. */
@RunWith(AppTestRunner::class)
class FilterChecksTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun rangesWhoseStartIsNotBelowTheirEndAreRefused() {
        val filter = openFilter(openList(server))
        // Quantity uses the integer fields valueFromView and valueToView, while Length uses the
        // float fields with their own ids; pickDate targets Inspection date through valueFromView
        // and valueToView.
        val quantity = row(filter, "Quantity")
        AppHarness.type(quantity.findViewById<EditText>(R.id.valueFromView), "20")
        AppHarness.type(quantity.findViewById<EditText>(R.id.valueToView), "5")
        // The range 20 to 5 has its start above its end, so apply is refused with a message naming
        // the field.
        menu(filter, R.id.apply)
        shows(filter, "Invalid range for Quantity")
        readUntilGone(filter, "Invalid range for Quantity")

        // Clearing Quantity's start removes its bad range before Length is tried.
        AppHarness.type(quantity.findViewById<EditText>(R.id.valueFromView), "")
        val length = row(filter, "Length")
        AppHarness.type(length.findViewById<EditText>(R.id.valueFromFloatView), "3.5")
        // Equal ends, 3.5 to 3.5, are refused too, so the start must be strictly below the end.
        AppHarness.type(length.findViewById<EditText>(R.id.valueToFloatView), "3.5")
        menu(filter, R.id.apply)
        shows(filter, "Invalid range for Length")
        readUntilGone(filter, "Invalid range for Length")

        AppHarness.type(length.findViewById<EditText>(R.id.valueToFloatView), "")
        FilterSupport.pickDate(filter, "Inspection date", R.id.valueFromView, 2024, 4, 10)
        // The period runs from day 10 back to day 1 of the same year and month, again with the
        // start after the end.
        FilterSupport.pickDate(filter, "Inspection date", R.id.valueToView, 2024, 4, 1)
        menu(filter, R.id.apply)
        shows(filter, "Invalid range for Inspection date")
        // A refused apply leaves the filter screen open.
        assertFalse(filter.isFinishing)
    }

    @Test
    fun aSavedFilterNeedsAName() {
        val filter = openFilter(openList(server))
        AppHarness.click(filter.findViewById(R.id.saveFilter))
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.documentNameEditText)
        AppHarness.type(name, "Mine")
        // The name is typed and then cleared, so the check must react to an edit back to empty.
        AppHarness.type(name, "")
        assertEquals("This field is required", name.error?.toString())
        assertFalse(dialog.findViewById<Button>(R.id.save).isEnabled)
    }

    @Test
    fun downloadingAnEmptyResultSaysSoAndStays() {
        val filter = openFilter(openList(server))
        AppHarness.type(row(filter, "Document name").findViewById<EditText>(R.id.valueView), "no such report")
        AppHarness.click(filter.findViewById(R.id.downloadDocumentsSwitch))
        menu(filter, R.id.apply)
        // With downloadDocumentsSwitch on, apply first shows a count preview dialog.
        AppHarness.waitUntil("the count preview") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val preview = ShadowDialog.getLatestDialog() as AlertDialog
        shows(preview.window!!.decorView, "Found: 0 documents")
        // Confirming a preview of 0 documents must not finish the screen; it shows No documents
        // found instead.
        preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shows(filter, "No documents found")
        assertFalse(filter.isFinishing)
        readUntilGone(filter, "No documents found")
    }

    @Test
    fun aFailedLoadOfThePageSettingsIsShown() {
        val list = openList(server)
        // The server is stopped after the list has loaded but before the filter screen starts, so
        // the failure comes from the filter screen's own load and is expected as a snackbar.
        server.stop()
        val filter = FilterSupport.startFilter(list)
        AppHarness.waitUntil("the failure shown") {
            filter.findViewById<View>(com.google.android.material.R.id.snackbar_text)?.isShown == true
        }
    }

    /**
     * Lets the message [text] time out before the next one, as a user reading it would. A message
     * made while another shows waits in the snackbar queue, which holds it only weakly; the queue
     * outlives a test, so a test also ends with its last message gone.
     */
    private fun readUntilGone(filter: android.app.Activity, text: String) =
        AppHarness.waitUntil("\"$text\" gone") { AppHarness.idle(500); !AppHarness.texts(filter).contains(text) }

    private fun shows(filter: android.app.Activity, text: String) = shows(filter.window.decorView, text)

    private fun shows(root: android.view.View, text: String) = try {
        // Each check waits up to 5_000 for the text; on timeout the error is rethrown with every
        // text on screen attached.
        AppHarness.waitUntil("\"$text\"", 5_000) { AppHarness.texts(root).contains(text) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${AppHarness.texts(root)}")
    }
}
