/*
 * Drives the document screen against a test forms server and checks the JSON the server holds
 * after each save. One test types into a field of a single nested form and expects the text under
 * the nested object details. The other adds a row to the inline list items, taps the row to open
 * its own screen, fills it, applies it and hands it back. It then expects the row both shown in
 * the field and saved as the first element of the items array.
 */
package com.branevia.iris.dynamicforms.fields

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.property.inlineProperty.InlinePropertyActivity
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** G: FORM fields: a single nested form edited in place, a multiple one row by row in its own screen. */
@RunWith(AppTestRunner::class)
class FormFieldsTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * stop() shuts down afterwards.
     */
    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun nestedFormFilledInPlace() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        AppHarness.type(FieldSupport.field(doc, "notes").valueView as TextView, "Gully covers missing")
        val details = FieldSupport.save(server, doc).getAsJsonObject("details")
        assertEquals("Gully covers missing", details.get("notes").asString)
    }

    @Test
    fun inlineRowAddedInItsScreen() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val items = FieldSupport.field(doc, "items")
        AppHarness.click(items.findViewById(R.id.addForm))
        val rows = items.findViewById<RecyclerView>(R.id.inlineRowsRecyclerView)
        // The new row is drawn asynchronously, so the test waits for exactly one child before
        // tapping it; getChildAt(0) would be null before that.
        AppHarness.waitUntil("a new row") { rows.childCount == 1 }
        AppHarness.click(rows.getChildAt(0).findViewById<View>(R.id.rootView))
        val row = AppHarness.next<InlinePropertyActivity>(doc)
        // The row screen's fields are looked up by name below, so they must exist before typing
        // starts.
        AppHarness.waitUntil("the row's fields") { FieldSupport.fields(row).isNotEmpty() }
        AppHarness.type(FieldSupport.field(row, "itemName").valueView as TextView, "Drain grate")
        AppHarness.type(FieldSupport.field(row, "qty").valueView as TextView, "3")
        shadowOf(row).clickMenuItem(R.id.apply)
        FieldSupport.handBack(doc, row)
        FieldSupport.assertShowsPart(doc, "items", "Drain grate")
        val saved = FieldSupport.save(server, doc).getAsJsonArray("items")
        assertEquals("Drain grate", saved[0].asJsonObject.get("itemName").asString)
        // Both values are read from element 0 of the saved items array, the only row added here.
        assertEquals(3, saved[0].asJsonObject.get("qty").asInt)
    }
}
