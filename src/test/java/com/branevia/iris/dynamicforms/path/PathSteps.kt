package com.branevia.iris.dynamicforms.path

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import formsserver.FormsServer
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * Steps the path-selection tests share: signing in, the search screens' rows and search field, the
 * document list a path opens and its drawer of paths.
 */
object PathSteps {

    /** Signs in and taps Next on the first path screen; returns PathSelectionActivity once the projects are listed. */
    fun openProjects(server: FormsServer, user: String = "anna"): Activity {
        val path = AppHarness.signIn(server, user, "$user-pass")
        AppHarness.click(AppHarness.find(path, R.id.nextButton))
        AppHarness.waitUntil("the project list") { rows(path).isNotEmpty() }
        return path
    }

    /** Taps the row showing [text] and waits until the next screen lists something or another activity is asked for. */
    fun pick(activity: Activity, text: String) {
        val before = rowsView(activity)
        AppHarness.click(AppHarness.viewWithText(activity, text))
        AppHarness.waitUntil("the screen after \"$text\"") {
            shadowOf(activity).peekNextStartedActivity() != null ||
                rowsView(activity) !== before && (rows(activity).isNotEmpty() || emptyStubShown(activity))
        }
    }

    /** Picks the rows in turn and returns the document list they open. */
    fun openList(path: Activity, vararg choices: String): DocumentListActivity {
        choices.forEach { pick(path, it) }
        return AppHarness.next(path)
    }

    /** The result list of the search screen, shown or covered by a stub. */
    fun rowsView(activity: Activity): RecyclerView? = activity.findViewById(R.id.searchResultView)

    /** The texts of the result rows shown now. */
    fun rows(activity: Activity): List<String> = rowsView(activity)?.let { AppHarness.texts(it) } ?: emptyList()

    /** The title and subtitle above the results: the path chosen so far. */
    fun pathInfo(activity: Activity): List<String> =
        activity.findViewById<View>(R.id.infoContainer)?.let { AppHarness.texts(it) } ?: emptyList()

    fun emptyStubShown(activity: Activity) =
        AppHarness.viewWithText(activity.window.decorView, activity.getString(R.string.stub_empty_message)) != null

    /** Types [query] in the search field, as a user typing it, and waits for the filtered rows. */
    fun search(activity: Activity, query: String, expected: List<String>) {
        shownViews(activity.window.decorView).filterIsInstance<SearchView>().single().setQuery(query, false)
        AppHarness.waitUntil("rows $expected for \"$query\"") { rows(activity) == expected }
    }

    /** Checks that [list] was opened on the path and waits until it shows the server's document count. */
    fun assertListOf(list: Activity, projectId: Long, pageCode: String, templateId: Long, count: String) {
        val intent = list.intent
        assertEquals(listOf(projectId, pageCode, templateId),
            listOf(intent.getLongExtra("projectId", 0), intent.getStringExtra("pageCode"), intent.getLongExtra("templateId", 0)))
        AppHarness.waitUntil("\"$count\" in the list") { AppHarness.texts(list).contains(count) }
    }

    /** The app started again from the launcher; with the last login kept it signs in by itself. */
    fun startAgain(): Activity {
        shadowOf(AppHarness.app).clearNextStartedActivities()
        return AppHarness.next(AppHarness.launch())
    }

    /** Opens the list's left drawer (user, path selectors, favourite and previous paths). */
    fun openDrawer(list: Activity): View {
        AppHarness.find<DrawerLayout>(list, R.id.rootDrawerLayout).openDrawer(GravityCompat.START, false)
        AppHarness.idle()
        return AppHarness.find(list, R.id.userNavigationView)
    }

    /** The rows of a drawer list of paths ([R.id.favoritePathFiltersRecyclerView] or the previous ones). */
    fun pathRows(list: Activity, listId: Int): List<View> {
        val rv = AppHarness.find<RecyclerView>(list, listId)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.isShown }
    }

    fun pathRow(list: Activity, listId: Int, project: String): View =
        pathRows(list, listId).firstOrNull { AppHarness.texts(it).contains(project) }
            ?: throw AssertionError("no path of $project in ${list.resources.getResourceEntryName(listId)}: ${pathRows(list, listId).map { AppHarness.texts(it) }}")

    /** Taps [view] as a finger would: the nearest view that takes taps gets the click. */
    fun tap(view: View) {
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        AppHarness.idle()
    }

    fun shownViews(root: View): List<View> {
        if (!root.isShown) return emptyList()
        val found = mutableListOf(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) found += shownViews(root.getChildAt(i))
        return found
    }
}
