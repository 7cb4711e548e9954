/*
 * Creates a document from the list's add button, fills its two key fields and picks a country
 * through the country search screen before saving. The created record is found by its inspection
 * number among the template's documents. Its country must carry the id the fixture gives the
 * picked row.
 */
package com.branevia.iris.dynamicforms.fields

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.search.CountrySearchActivity
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** G: a picker field in a new document: the picked value is created with it on the server. */
@RunWith(AppTestRunner::class)
class CreateFieldsTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun countryPickedInANewDocument() {
        val list = DocumentSteps.openList(server)
        AppHarness.waitUntil("the add button") { list.findViewById<android.view.View>(R.id.actionMenuItem)?.isShown == true }
        DocumentSteps.tap(AppHarness.find(list, R.id.actionMenuItem))
        val create = AppHarness.next<CreateDocumentActivity>(list)
        // Fields are looked up by alias, so the test waits until the form has built its field
        // views.
        AppHarness.waitUntil("the form") { FieldSupport.fields(create).isNotEmpty() }
        AppHarness.type(FieldSupport.field(create, "inspectionNo").valueView as TextView, "INS-0101")
        AppHarness.type(FieldSupport.field(create, "title").valueView as TextView, "Pylon paint")

        val picker = FieldSupport.openPicker<CountrySearchActivity>(create, "country")
        FieldSupport.tapRow(picker, "Switzerland")
        FieldSupport.handBack(create, picker)
        FieldSupport.assertShows(create, "country", "Switzerland")
        DocumentSteps.save(create)
        AppHarness.waitUntil("the document created and closed") { create.isFinishing }

        // single fails unless exactly one document carries INS-0101.
        val created = AppHarness.get(server, "documents/document-templates/101/documents").asJsonArray
            .map { it.asJsonObject.getAsJsonObject("data") }.single { it.get("inspectionNo")?.asString == "INS-0101" }
        // Only the country's id is compared, not its name.
        assertEquals(3L, created.getAsJsonObject("country").get("countryId").asLong)
    }
}
