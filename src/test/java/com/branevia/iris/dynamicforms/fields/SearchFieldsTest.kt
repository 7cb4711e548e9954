/*
 * Five fields each pick one server entity in a search screen: user, company, country, project and
 * task. Each test opens the search from the document, taps a row by its shown text, hands the
 * screen back, and then checks the field's text and the id in the JSON saved to the server. The
 * saved shapes differ: inspector and project are arrays whose first element holds the id, while
 * the others are single objects.
 */
package com.branevia.iris.dynamicforms.fields

import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.search.CompanySearchActivity
import com.branevia.iris.dynamicforms.ui.activity.search.CountrySearchActivity
import com.branevia.iris.dynamicforms.ui.activity.search.ProjectSearchActivity
import com.branevia.iris.dynamicforms.ui.activity.search.TaskSearchActivity
import com.branevia.iris.dynamicforms.ui.activity.search.UserSearchActivity
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** G: the fields that pick one entity of the server in a search screen, then save with the document. */
@RunWith(AppTestRunner::class)
class SearchFieldsTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun userPickedInUserSearch() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        // User search opens from the userView element inside the field, while company, country and
        // task are opened without naming an element.
        val picker = FieldSupport.openPicker<UserSearchActivity>(doc, "inspector", R.id.userView)
        FieldSupport.tapRow(picker, "Anna Adler")
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShows(doc, "inspector", "Anna Adler")
        val data = FieldSupport.save(server, doc)
        // Only the first entry of the inspector array is checked; a picked user is stored by
        // username, not by a numeric id.
        assertEquals("anna", data.getAsJsonArray("inspector")[0].asJsonObject.get("username").asString)
    }

    @Test
    fun companyPickedInCompanySearch() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<CompanySearchActivity>(doc, "company")
        FieldSupport.tapRow(picker, "Northwind Construction")
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShows(doc, "company", "Northwind Construction")
        assertEquals(1L, FieldSupport.save(server, doc).getAsJsonObject("company").get("companyId").asLong)
    }

    @Test
    fun countryPickedInCountrySearch() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<CountrySearchActivity>(doc, "country")
        FieldSupport.tapRow(picker, "Austria")
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShows(doc, "country", "Austria")
        assertEquals(2L, FieldSupport.save(server, doc).getAsJsonObject("country").get("countryId").asLong)
    }

    @Test
    fun projectPickedInProjectSearch() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<ProjectSearchActivity>(doc, "project", R.id.projectView)
        FieldSupport.tapRow(picker, "North Tower")
        // Unlike the other searches here, project search needs the apply menu item after the row
        // is tapped before it is handed back.
        org.robolectric.Shadows.shadowOf(picker).clickMenuItem(R.id.apply)
        FieldSupport.handBack(doc, picker)
        // The field shows the project with its code in brackets, though the tapped row read only
        // North Tower.
        FieldSupport.assertShows(doc, "project", "[NT] North Tower")
        assertEquals(2L, FieldSupport.save(server, doc).getAsJsonArray("project")[0].asJsonObject.get("projectId").asLong)
    }

    @Test
    fun taskPickedInTaskSearch() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<TaskSearchActivity>(doc, "task")
        FieldSupport.tapRow(picker, "HB-T-2 - Order anchor bolts")
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShows(doc, "task", "HB-T-2 - Order anchor bolts")
        // The row and the field show code, dash and title, but only the code HB-T-2 is saved as
        // taskId.
        assertEquals("HB-T-2", FieldSupport.save(server, doc).getAsJsonObject("task").get("taskId").asString)
    }
}
