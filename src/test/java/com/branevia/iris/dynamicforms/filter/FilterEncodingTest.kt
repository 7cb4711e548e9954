package com.branevia.iris.dynamicforms.filter

import android.app.Activity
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

    /** Fills the list's filter screen with [fill], applies it and waits until the list shows [count]. */
    private fun listShowsAfter(count: String, fill: (Activity) -> Unit) {
        val list = openList(server)
        val filter = openFilter(list)
        fill(filter)
        menu(filter, R.id.apply)
        comeBack(filter, list)
        listShows(list, count)
    }

    @Test
    fun documentNameMatchesPartOfTheName() = listShowsAfter("1 document") { filter ->
        AppHarness.type(row(filter, "Document name").findViewById<EditText>(R.id.valueView), "BEARING")
    }

    @Test
    fun quantityRangeKeepsTheDocumentsInside() = listShowsAfter("2 documents") { filter ->
        val quantity = row(filter, "Quantity")
        AppHarness.type(quantity.findViewById<EditText>(R.id.valueFromView), "5")
        AppHarness.type(quantity.findViewById<EditText>(R.id.valueToView), "20")
    }

    @Test
    fun inspectionDatePeriodKeepsTheDaysInside() = listShowsAfter("2 documents") { filter ->
        FilterSupport.pickDate(filter, "Inspection date", R.id.valueFromView, 2024, 4, 1)
        FilterSupport.pickDate(filter, "Inspection date", R.id.valueToView, 2024, 4, 6)
    }

    @Test
    fun inspectorMatchesTheUserInsideTheField() = listShowsAfter("1 document") { filter ->
        FilterSupport.pick(filter, "Inspector", "Anna Adler")
    }

    @Test
    fun workflowStatesMatchTheDocumentsState() = listShowsAfter("2 documents") { filter ->
        FilterSupport.pick(filter, "Workflow state", "Approved", "Closed")
    }
}
