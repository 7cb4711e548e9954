/*
 * Opens INS-0001 from the list and checks its texts, the details panel and the Links tab in one
 * pass. The server is started inside the test and stopped in finally, so it stops even when an
 * assertion fails.
 */
package com.branevia.iris.dynamicforms.document

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A document opened from the list shows its form, state, details and linked items. */
@RunWith(AppTestRunner::class)
class OpenDocumentTest {

    @Test
    fun showsFormStateDetailsAndLinks() {
        val server = AppHarness.startServer()
        try {
            val doc = DocumentSteps.openDocument(DocumentSteps.openList(server), "INS-0001")
            DocumentSteps.waitForText(doc, "Pier 3 bearing check")
            val texts = AppHarness.texts(doc)
            // The text list serves as the failure message, so a failing run shows what the screen
            // held.
            assertTrue(texts.toString(), texts.containsAll(listOf("INS-0001 Pier 3 bearing check", "In review", "Ben Becker", "12.5")))

            shadowOf(doc).clickMenuItem(R.id.showDetails)
            // This is read right after the menu click, with no wait.
            assertEquals("Harbour Bridge", AppHarness.find<TextView>(doc, R.id.projectText).text.toString())

            DocumentSteps.tap(AppHarness.viewWithText(doc, "Links"))
            DocumentSteps.waitForText(doc, "DEF-001 Cracked bearing pad")
        } finally {
            server.stop()
        }
    }
}
