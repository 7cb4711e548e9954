/*
 * Covers three fields whose value is chosen in a separate screen: a department picked level by
 * level in a tree of spinners, a building tapped in a list, and an inspection number read by a
 * barcode scanner. Each test opens the picker from the document field and hands it back to the
 * document screen. It then checks the text the field shows, then the JSON saved on the server. The
 * department and the building are saved as objects holding an id, and the scan as a plain string.
 */
package com.branevia.iris.dynamicforms.fields

import android.app.Activity
import android.content.Intent
import android.widget.Spinner
import androidx.appcompat.widget.LinearLayoutCompat
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.property.BuildingsListActivity
import com.branevia.iris.dynamicforms.ui.activity.property.DepartmentsSelectionActivity
import com.branevia.iris.dynamicforms.ui.property.BarcodeInterlayerActivity
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** G: the fields whose value comes from a screen of their own (department tree, barcode scan). */
@RunWith(AppTestRunner::class)
class PickerFieldsTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    /** Selects [name] in the spinner of tree level [level], waiting for that level to be drawn. */
    private fun choose(picker: Activity, level: Int, name: String) {
        // Each tree level is one Spinner child of valueView, with level 0 at the top, so choose
        // waits until the child at index level exists before reading it.
        val levels = picker.findViewById<LinearLayoutCompat>(R.id.valueView)
        AppHarness.waitUntil("department level $level") { levels.childCount > level }
        val spinner = levels.getChildAt(level) as Spinner
        // Items are matched by their toString text and the first exact match wins; if none
        // matches, the test fails with the level and name rather than selecting a wrong position.
        val position = (0 until spinner.adapter.count).firstOrNull { spinner.adapter.getItem(it).toString() == name }
            ?: throw AssertionError("no $name at level $level")
        spinner.setSelection(position)
        // Pending work is run before returning, so what the selection triggers is done before the
        // next call looks for the following level.
        AppHarness.idle()
    }

    @Test
    fun departmentPickedInTheTree() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<DepartmentsSelectionActivity>(doc, "department", R.id.fakeRowView)
        choose(picker, 0, "Engineering")
        // Quality is chosen at level 1 only after Engineering at level 0. The field then shows
        // just the deepest name, and dep-2 is expected as the saved departmentId.
        choose(picker, 1, "Quality")
        shadowOf(picker).clickMenuItem(R.id.save)
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShows(doc, "department", "Quality")
        assertEquals("dep-2", FieldSupport.save(server, doc).getAsJsonObject("department").get("departmentId").asString)
    }

    @Test
    fun buildingPickedInTheList() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<BuildingsListActivity>(doc, "building")
        FieldSupport.tapRow(picker, "Site B")
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShows(doc, "building", "Site B")
        assertEquals("b-5", FieldSupport.save(server, doc).getAsJsonObject("building").get("id").asString)
    }

    @Test
    fun barcodeScannedIntoTheField() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val interlayer = FieldSupport.openPicker<BarcodeInterlayerActivity>(doc, "inspectionNo", R.id.scanView)
        // The interlayer screen starts the scanner for a result itself; the test answers that
        // request with a made-up scan instead of running a scanner.
        val scan = shadowOf(interlayer).nextStartedActivityForResult
        // The scanner hands back what it read; the app's own prefix is stripped from it.
        shadowOf(interlayer).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "irisBackendConnect#INS-0099").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
        FieldSupport.handBack(doc, interlayer)
        // Both the field and the saved value hold only the part after the prefix.
        FieldSupport.assertShows(doc, "inspectionNo", "INS-0099")
        assertEquals("INS-0099", FieldSupport.save(server, doc).get("inspectionNo").asString)
    }
}
