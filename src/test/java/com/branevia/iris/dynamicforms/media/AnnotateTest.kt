/*
 * Exercises the annotated-image field of the log document from end to end. The editor opens from
 * the field, and a background is picked through PickedFiles and the editor's file request, then
 * uploaded. Markers come from the add-marker popup, and their data is edited in the markers table.
 * Each test goes back to the document, saves it, and reads the field's JSON from the server to
 * check the stored image, marker groups, marker data and drawings. Every test instance starts its
 * own server, which stop() shuts down after the test.
 */
package com.branevia.iris.dynamicforms.media

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.fields.FieldSupport
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DynamicImageEditorActivity
import com.branevia.iris.dynamicforms.ui.activity.DynamicImageTableActivity
import com.branevia.iris.dynamicforms.ui.property.DynamicImageProperty
import com.branevia.iris.dynamicforms.ui.property.inlineProperty.InlinePropertyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Annotated image: background picked and uploaded, a marker with its table row, a drawing, a marker removed; saved in the document. */
@RunWith(AppTestRunner::class)
class AnnotateTest {

    /**
     * JUnit creates a fresh instance for each test method, so each test gets its own server here.
     */
    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun annotatesAnImage() {
        val doc = FieldSupport.openLog<DocumentActivity>(server)
        val editor = openEditor(doc)
        pickBackground(editor)

        // A marker from the popup, then its row in the markers table.
        addCrack(editor)
        val (table, markerRow) = openMarkersTable(editor)
        AppHarness.click(markerRow.findViewById(R.id.rootView))
        val row = AppHarness.next<InlinePropertyActivity>(table)
        // The row's screen fills in its fields after it opens. The test waits for a shown EditText
        // and types the crack width into the first one found.
        AppHarness.waitUntil("the row's fields") { ListSupport.findView(row.window.decorView) { it is EditText && it.isShown } != null }
        AppHarness.type(ListSupport.findView(row.window.decorView) { it is EditText && it.isShown } as EditText, "0.3 mm")
        // Apply writes the row back, handBack returns its result to the table, and home closes the
        // table back to the editor.
        shadowOf(row).clickMenuItem(R.id.apply)
        FieldSupport.handBack(table, row)
        shadowOf(table).clickMenuItem(android.R.id.home)

        // A stroke in draw mode.
        AppHarness.click(ListSupport.findView(editor.findViewById(R.id.control_panel)) { it is SwitchCompat }!!)
        stroke(editor.findViewById(R.id.image))
        shadowOf(editor).clickMenuItem(android.R.id.home)
        FieldSupport.handBack(doc, editor)
        MediaSupport.save(doc)

        // The document doc-log-0001 of template 103 as stored on the server; the annotated field's
        // JSON sits under siteSketch.
        val sketch = DocumentSteps.serverData(server, "doc-log-0001", 103).getAsJsonObject("siteSketch")
        val stored = MediaSupport.serverFile(server, sketch.getAsJsonObject("dmsImage").get("fileId").asString)
        // The picked background was a 40×30 PNG, so a width of 40 shows that the uploaded file
        // itself was stored.
        assertEquals(40, ImageIO.read(ByteArrayInputStream(stored)).width)
        val group = sketch.getAsJsonArray("markerGroups")[0].asJsonObject
        assertEquals("crack", group.get("uid").asString)
        assertEquals(1, group.getAsJsonArray("markers").size())
        // The value typed in the row comes back as crackWidth in the group's first markersData
        // entry.
        assertEquals("0.3 mm", group.getAsJsonArray("markersData")[0].asJsonObject.get("crackWidth").asString)
        // The single stroke drawn above gives exactly one drawing.
        assertEquals(1, sketch.getAsJsonArray("drawings").size())
    }

    @Test
    fun savesEachMarkerOnce() {
        val doc = FieldSupport.openLog<DocumentActivity>(server)
        // Two markers in a new group, then one more in the group as the editor loads it again.
        for (added in listOf(2, 1)) {
            val editor = openEditor(doc)
            // Only the first pass picks a background; the second pass keeps the one already set.
            if (added == 2) pickBackground(editor)
            repeat(added) { addCrack(editor) }
            shadowOf(editor).clickMenuItem(android.R.id.home)
            FieldSupport.handBack(doc, editor)
        }
        MediaSupport.save(doc)

        val group = DocumentSteps.serverData(server, "doc-log-0001", 103).getAsJsonObject("siteSketch").getAsJsonArray("markerGroups")[0].asJsonObject
        assertEquals(3, group.getAsJsonArray("markers").size())
        assertEquals(3, group.getAsJsonArray("markersData").size())
    }

    @Test
    fun removesAMarkerWhoseRowWasDeleted() {
        val doc = FieldSupport.openLog<DocumentActivity>(server)
        val editor = openEditor(doc)
        pickBackground(editor)
        addCrack(editor)
        val (table, markerRow) = openMarkersTable(editor)
        // The row's more menu offers Delete, which then asks for confirmation with Remove.
        AppHarness.click(markerRow.findViewById(R.id.moreMenuIcon))
        ListSupport.tapInPopup(table.getString(R.string.delete))
        ListSupport.tapInDialog(table.getString(R.string.remove))
        shadowOf(table).clickMenuItem(android.R.id.home)

        // The marker stands at the middle of the image's width, across and down.
        val image = editor.findViewById<View>(R.id.image)
        // The touch lands on the marker before remove_marker_button is pressed, and the saved
        // group must then hold no markers.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, image.width / 2f, image.width / 2f, 0))
        AppHarness.click(editor.findViewById(R.id.remove_marker_button))
        shadowOf(editor).clickMenuItem(android.R.id.home)
        FieldSupport.handBack(doc, editor)
        MediaSupport.save(doc)

        val group = DocumentSteps.serverData(server, "doc-log-0001", 103).getAsJsonObject("siteSketch").getAsJsonArray("markerGroups")[0].asJsonObject
        assertEquals(0, group.getAsJsonArray("markers").size())
    }

    /** The image editor, opened from the document's annotated image field. */
    private fun openEditor(doc: DocumentActivity): DynamicImageEditorActivity {
        // The edit button of the first shown DynamicImageProperty opens the editor, and next
        // returns the activity that the document started.
        AppHarness.click(MediaSupport.field<DynamicImageProperty>(doc.window.decorView).findViewById(R.id.editButton))
        return AppHarness.next(doc)
    }

    /** The markers table, opened from the editor, and the row of its one marker. */
    private fun openMarkersTable(editor: DynamicImageEditorActivity): Pair<DynamicImageTableActivity, View> {
        // The button for the markers table is the control panel's ImageButton that is not
        // add_marker_button.
        AppHarness.click(ListSupport.findView(editor.findViewById(R.id.control_panel)) { it is ImageButton && it.id != R.id.add_marker_button }!!)
        val table = AppHarness.next<DynamicImageTableActivity>(editor)
        val rows = ListSupport.findView(table.findViewById(R.id.dynamic_image_table)) { it.id == R.id.inlineRowsRecyclerView } as RecyclerView
        // Every caller adds exactly one marker before opening the table, so the wait is for a
        // single row, and that row is returned.
        AppHarness.waitUntil("the marker's row") { rows.childCount == 1 }
        return table to rows.getChildAt(0)
    }

    /** The background: picked on the device and uploaded. */
    private fun pickBackground(editor: DynamicImageEditorActivity) {
        PickedFiles.install()
        // A blank 40×30 RGB image encoded as PNG in memory; annotatesAnImage later checks its
        // width on the server.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val picked = PickedFiles.add("deck-plan.png", "image/png", png)
        shadowOf(editor).clickMenuItem(R.id.action_select_image)
        ListSupport.tapInDialog("Upload")
        // The editor asks for a file with a request for a result, and the test answers that
        // request with RESULT_OK and the picked URI, as the system picker would.
        val request = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The background counts as uploaded and shown once the image view has a drawable.
        AppHarness.waitUntil("the uploaded background shown") { editor.findViewById<ImageView>(R.id.image).drawable != null }
    }

    /** Adds a marker of the one kind the template offers, from the editor's popup. */
    private fun addCrack(editor: DynamicImageEditorActivity) {
        AppHarness.click(editor.findViewById(R.id.add_marker_button))
        val markers = ListSupport.findView(shadowOf(AppHarness.app).latestPopupWindow.contentView) { it is ListView } as ListView
        // single() fails unless the popup lists exactly one kind, and the assertion message prints
        // the whole list.
        assertTrue(AppHarness.texts(markers).toString(), AppHarness.texts(markers).single().endsWith(" Crack"))
        // Clicking position 0 picks the only kind, just as a tap on that row would.
        markers.performItemClick(markers.getChildAt(0), 0, markers.getItemIdAtPosition(0))
        AppHarness.idle()
    }

    /** A finger drawing a line across [view]. */
    private fun stroke(view: View) {
        val start = SystemClock.uptimeMillis()
        val steps = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
        for ((i, action) in steps.withIndex()) {
            // Four events, 20 ms apart, at 20%, 40%, 60% and 80% of the width and all at half
            // height. They go down, move, move and up: one stroke drawn from left to right.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * i, action, view.width * (0.2f + 0.2f * i), view.height * 0.5f, 0))
        }
        // Idling lets the editor handle the queued touch events before the test goes on.
        AppHarness.idle()
    }
}
