package com.branevia.iris.dynamicforms.filter

import android.widget.EditText
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.filter.FilterSupport.comeBack
import com.branevia.iris.dynamicforms.filter.FilterSupport.listShows
import com.branevia.iris.dynamicforms.filter.FilterSupport.menu
import com.branevia.iris.dynamicforms.filter.FilterSupport.openFilter
import com.branevia.iris.dynamicforms.filter.FilterSupport.openList
import com.branevia.iris.dynamicforms.filter.FilterSupport.row
import formsserver.FormsServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Each filter kind goes to the server in its own form (a like-pattern, a range, a period, an id
 * inside a user object, a meta id); the list then counts and shows only what the server matched.
 * Harbour Bridge has four inspection reports.
 */
@RunWith(AppTestRunner::class)
class FilterEncodingTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun documentNameMatchesPartOfTheName() {
        val list = openList(server)
        val filter = openFilter(list)
        AppHarness.type(row(filter, "Document name").findViewById<EditText>(R.id.valueView), "BEARING")
        menu(filter, R.id.apply)
        comeBack(filter, list)
        listShows(list, "1 document")
    }

    @Test
    fun quantityRangeKeepsTheDocumentsInside() {
        val list = openList(server)
        val filter = openFilter(list)
        val quantity = row(filter, "Quantity")
        AppHarness.type(quantity.findViewById<EditText>(R.id.valueFromView), "5")
        AppHarness.type(quantity.findViewById<EditText>(R.id.valueToView), "20")
        menu(filter, R.id.apply)
        comeBack(filter, list)
        listShows(list, "2 documents")
    }

    @Test
    fun inspectionDatePeriodKeepsTheDaysInside() {
        val list = openList(server)
        val filter = openFilter(list)
        FilterSupport.pickDate(filter, "Inspection date", R.id.valueFromView, 2024, 4, 1)
        FilterSupport.pickDate(filter, "Inspection date", R.id.valueToView, 2024, 4, 6)
        menu(filter, R.id.apply)
        comeBack(filter, list)
        listShows(list, "2 documents")
    }

    @Test
    fun inspectorMatchesTheUserInsideTheField() {
        val list = openList(server)
        val filter = openFilter(list)
        FilterSupport.pick(filter, "Inspector", "Anna Adler")
        menu(filter, R.id.apply)
        comeBack(filter, list)
        listShows(list, "1 document")
    }

    @Test
    fun workflowStatesMatchTheDocumentsState() {
        val list = openList(server)
        val filter = openFilter(list)
        FilterSupport.pick(filter, "Workflow state", "Approved", "Closed")
        menu(filter, R.id.apply)
        comeBack(filter, list)
        listShows(list, "2 documents")
    }
}
