/*
 * Drives the path-selection screens against a test forms server and checks what each step shows
 * and what it hands on. Every test signs in through PathSteps.openProjects and then picks
 * projects, pages and templates by their row texts. It checks the rows, the path summary and the
 * extras of the document list that opens. A path kept from an earlier step is checked again after
 * a relaunch or from the drawer. Each test has its own server.
 */
package com.branevia.iris.dynamicforms.path

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.path.PathSteps.assertListOf
import com.branevia.iris.dynamicforms.path.PathSteps.openDrawer
import com.branevia.iris.dynamicforms.path.PathSteps.openList
import com.branevia.iris.dynamicforms.path.PathSteps.openProjects
import com.branevia.iris.dynamicforms.path.PathSteps.pathInfo
import com.branevia.iris.dynamicforms.path.PathSteps.pathRow
import com.branevia.iris.dynamicforms.path.PathSteps.pathRows
import com.branevia.iris.dynamicforms.path.PathSteps.pick
import com.branevia.iris.dynamicforms.path.PathSteps.rows
import com.branevia.iris.dynamicforms.path.PathSteps.search
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Path selection after a login: project (one or several), page, template, and reopening the last or a favourite path. */
@RunWith(AppTestRunner::class)
class PathSelectionTest {

    /**
     * Started when the class is constructed, and JUnit 4 builds a new instance for every test, so
     * no test sees another's server state.
     */
    private val server = AppHarness.startServer()

    /**
     * Runs after each test, whether it passed or failed, so no server outlives its test.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun picksAProjectFoundByName() {
        val path = openProjects(server)
        assertEquals(listOf("Harbour Bridge", "North Tower", "Old Depot"), rows(path))
        // The lowercase query "harb" still leaves "Harbour Bridge", so the filter ignores case for
        // this name.
        search(path, "harb", listOf("Harbour Bridge"))
        pick(path, "Harbour Bridge")
        // With only a project chosen, the path summary holds one entry.
        assertEquals(listOf("Harbour Bridge"), pathInfo(path))
        // After the project is picked, the same screen lists that project's pages.
        assertEquals(listOf("Quality", "Site diary"), rows(path))
    }

    @Test
    fun picksSeveralProjectsForAProjectField() {
        val list = openList(openProjects(server), "Harbour Bridge", "Quality", "Inspection report")
        var row: View? = null
        // The row is kept in a var because the wait lambda both finds it and reports whether it
        // was found; the text is trimmed before comparing.
        AppHarness.waitUntil("row INS-0002") {
            row = PathSteps.shownViews(list.window.decorView).firstOrNull { it is TextView && it.text.toString().trim() == "INS-0002" }
            row != null
        }
        // tap walks up to the nearest clickable ancestor, since the matched TextView may not take
        // clicks itself.
        PathSteps.tap(row!!)
        val document = AppHarness.next<Activity>(list)
        AppHarness.waitUntil("the project field") { document.findViewById<View>(R.id.projectView)?.isShown == true }
        AppHarness.click(AppHarness.find(document, R.id.projectView))

        val search = AppHarness.next<Activity>(document)
        AppHarness.waitUntil("the projects") { rows(search).isNotEmpty() }
        // The field shows neither archived nor inactive projects.
        assertEquals(listOf("Harbour Bridge", "North Tower"), rows(search))
        // Both rows are tapped before Apply, so the field takes more than one project.
        AppHarness.click(AppHarness.viewWithText(search, "Harbour Bridge"))
        AppHarness.click(AppHarness.viewWithText(search, "North Tower"))
        AppHarness.click(AppHarness.find(search, R.id.apply))
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The ids come back as strings: "1" is Harbour Bridge, which the list asserts elsewhere
        // open with projectId 1, and "2" is North Tower.
        assertEquals(listOf("1", "2"), shadowOf(search).resultIntent.getStringArrayListExtra("projectIds"))
    }

    @Test
    fun picksAPageAndListsItsPermittedTemplates() {
        val path = openProjects(server)
        pick(path, "Harbour Bridge")
        pick(path, "Quality")
        // The summary now holds both the project and the page.
        assertEquals(listOf("Harbour Bridge", "Quality"), pathInfo(path))
        // At this step the rows are the page's templates, and only these two are expected.
        assertEquals(listOf("Defect", "Inspection report"), rows(path))
    }

    @Test
    fun picksATemplateAndOpensItsDocumentList() {
        val list = openList(openProjects(server), "Harbour Bridge", "Quality", "Inspection report")
        // The page travels twice: its display name as pageName, and its code QUALITY, which
        // assertListOf checks.
        assertEquals("Quality", list.intent.getStringExtra("pageName"))
        assertListOf(list, 1, "QUALITY", 101, "4 documents")
    }

    @Test
    fun reopensTheLastPathAtTheNextStart() {
        // Opening Defect (template 102) makes this the path a relaunch should reopen.
        openList(openProjects(server), "Harbour Bridge", "Quality", "Defect")

        val again = PathSteps.startAgain()
        // The relaunch lands on path selection again rather than directly on a list.
        assertEquals(PathSelectionActivity::class.java, again.javaClass)
        // That screen then starts the list of the last path by itself: project 1, QUALITY,
        // template 102, with 2 documents.
        assertListOf(AppHarness.next(again), 1, "QUALITY", 102, "2 documents")
    }

    @Test
    fun reopensAFavouritePathFromTheDrawer() {
        val first = openList(openProjects(server), "Harbour Bridge", "Quality", "Inspection report")
        openDrawer(first)
        // The Harbour Bridge path starts in the non-favourite list. Tapping its icon container
        // marks it as a favourite.
        AppHarness.click(pathRow(first, R.id.notFavoritePathFiltersRecyclerView, "Harbour Bridge").findViewById(R.id.favoriteImageContainer))
        AppHarness.click(AppHarness.find(first, R.id.projectSelectorContainer))
        val path = AppHarness.next<Activity>(first)
        AppHarness.waitUntil("the project list") { rows(path).isNotEmpty() }
        // Only a project and a template are picked here, yet the assertion below still expects
        // page QUALITY.
        val second = openList(path, "North Tower", "Defect")
        assertListOf(second, 2, "QUALITY", 102, "1 document")

        val drawer = openDrawer(second)
        // Only the path marked above should be a favourite, even though a second path was opened
        // after it.
        assertEquals(1, pathRows(second, R.id.favoritePathFiltersRecyclerView).size)
        AppHarness.click(pathRow(second, R.id.favoritePathFiltersRecyclerView, "Harbour Bridge"))
        // The favourite reloads the same list activity: its count changes from "1 document" to "4
        // documents" without a new screen.
        AppHarness.waitUntil("the favourite's documents") { AppHarness.texts(second).contains("4 documents") }
        // The drawer's texts are the failure message, so a mismatch shows what it did list.
        assertTrue(AppHarness.texts(drawer).toString(), AppHarness.texts(drawer).containsAll(listOf("Harbour Bridge", "Inspection report")))
    }

    @Test
    fun showsNothingFoundWhenNoNameMatches() {
        val path = openProjects(server)
        // No project name contains "tunnel", so the wait expects no rows at all.
        search(path, "tunnel", emptyList())
        // emptyStubShown looks for the empty-stub message string anywhere in the window.
        assertTrue(AppHarness.texts(path).toString(), PathSteps.emptyStubShown(path))
    }
}
