package com.branevia.iris.dynamicforms.document

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** The server computes the formula fields of the form as it stands, and the form shows them. */
@RunWith(AppTestRunner::class)
class CalculateTest {

    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheServersResultsInTheForm() {
        val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0002")
        DocumentSteps.waitForText(doc, "Deck drainage")
        AppHarness.type(AppHarness.viewWithText(doc, "40.0") as TextView, "10")

        DocumentSteps.tap(AppHarness.find(doc, R.id.calculate))
        DocumentSteps.waitForText(doc, "5.0")
    }
}
