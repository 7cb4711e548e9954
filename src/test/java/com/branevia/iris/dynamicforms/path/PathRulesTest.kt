/*
 * Tests the path screens that lead from projects to pages to templates to a document list, driven
 * by the PathSteps helpers. The project and page chosen decide whether the next screen is skipped
 * or shows an empty stub. A failed load must show the error with a retry. Offline, stored projects
 * are listed and every project asks for its page. From the list's drawer, the path can be changed
 * at page or template level, and back returns to the list.
 */
package com.branevia.iris.dynamicforms.path

import android.app.Activity
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.branevia.iris.dynamicforms.path.PathSteps.openProjects
import com.branevia.iris.dynamicforms.path.PathSteps.pathInfo
import com.branevia.iris.dynamicforms.path.PathSteps.pick
import com.branevia.iris.dynamicforms.path.PathSteps.rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** How many pages and templates a choice leaves decides the next screen; failed loads and the offline lists. */
@RunWith(AppTestRunner::class)
class PathRulesTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aProjectWithOnePageSkipsThePageScreenAndOneWithoutPagesListsNone() {
        val path = openProjects(server)
        pick(path, "North Tower")
        // The path already names "Quality" and the rows are templates, so the only page was chosen
        // without a page screen.
        assertEquals(listOf("North Tower", "Quality"), pathInfo(path))
        assertEquals(listOf("Defect", "Inspection report"), rows(path))

        path.onBackPressed()
        // Three rows mean the projects screen is back.
        AppHarness.waitUntil("the projects again") { rows(path).size == 3 }
        pick(path, "Old Depot")
        assertEquals(listOf("Old Depot"), pathInfo(path))
        // The screen's texts are the failure message, so a missing empty stub shows what was
        // displayed instead.
        assertTrue(AppHarness.texts(path).toString(), PathSteps.emptyStubShown(path))
    }

    @Test
    fun aPageWithOneTemplateOpensItsListWithoutTheTemplateScreen() {
        val path = openProjects(server)
        pick(path, "Harbour Bridge")
        pick(path, "Site diary")
        // Picking the page starts the list directly; the next activity is checked with
        // PathSteps.assertListOf.
        PathSteps.assertListOf(AppHarness.next(path), 1, "DIARY", 103, "2 documents")
    }

    @Test
    fun anUnreachableServerShowsTheErrorWithRetry() {
        val path = AppHarness.signIn(server)
        // The server is stopped after signing in, so the load started by the next button fails.
        server.stop()
        AppHarness.click(AppHarness.find(path, R.id.nextButton))
        // The error text comes from the string resource, so the check follows the app's own
        // wording.
        val error = path.getString(R.string.error_has_occurred)
        AppHarness.waitUntil("the error stub") { AppHarness.viewWithText(path.window.decorView, error) != null }
        AppHarness.click(AppHarness.viewWithText(path, path.getString(R.string.retry)))
        // With the server still stopped, retrying must end in the same error.
        AppHarness.waitUntil("the error again") { AppHarness.viewWithText(path.window.decorView, error) != null }
    }

    @Test
    fun offlineTheStoredProjectsAndPagesAreListedAndEveryProjectAsksForItsPage() {
        val path = openProjects(server)
        pick(path, "Harbour Bridge")
        // The project list was loaded while online; going offline before back makes the projects
        // screen use what is stored.
        AppHarness.setOnline(false)
        path.onBackPressed()
        AppHarness.waitUntil("the stored projects") { rows(path).size == 3 }
        assertEquals(setOf("Harbour Bridge", "North Tower", "Old Depot"), rows(path).toSet())
        pick(path, "North Tower")
        // Online, North Tower skipped its page screen; offline, it stops to list its page
        // "Quality".
        assertEquals(listOf("North Tower"), pathInfo(path))
        assertEquals(listOf("Quality"), rows(path))
    }

    @Test
    fun fromTheListThePathChangesAtTheChosenLevelAndBackReturnsToTheList() {
        val list = PathSteps.openList(openProjects(server), "Harbour Bridge", "Quality", "Inspection report")
        PathSteps.openDrawer(list)
        AppHarness.click(AppHarness.find(list, R.id.pageSelectorContainer))
        val pages = AppHarness.next<Activity>(list)
        AppHarness.waitUntil("the pages") { rows(pages).isNotEmpty() }
        assertEquals(listOf("Harbour Bridge"), pathInfo(pages))
        assertEquals(listOf("Quality", "Site diary"), rows(pages))
        pages.onBackPressed()
        // Back from the pages screen starts DocumentListActivity with openLeftDrawer set, so the
        // user returns to the list with its drawer open.
        val back = shadowOf(pages).nextStartedActivity
        assertEquals(DocumentListActivity::class.java.name, back.component?.className)
        assertTrue(back.getBooleanExtra("openLeftDrawer", false))

        // The template selector of the same list opens with project and page kept, offering only
        // the templates.
        AppHarness.click(AppHarness.find(list, R.id.templateSelectorContainer))
        val templates = AppHarness.next<Activity>(list)
        AppHarness.waitUntil("the templates") { rows(templates).isNotEmpty() }
        assertEquals(listOf("Harbour Bridge", "Quality"), pathInfo(templates))
        assertEquals(listOf("Defect", "Inspection report"), rows(templates))
    }
}
