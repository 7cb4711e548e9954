/*
 * Covers the list's start drawer: opening it through the bottom bar's image button, the user
 * header that leads to the profile, logging out from the dialog the back press opens, and the path
 * history with its favourites. Activities the app starts are not run; their intents are read from
 * Robolectric's queues of started activities, which each read drains. The path tests first build a
 * history of two paths, inspection reports then defects, through openDefectsAfterInspections, then
 * move the inspection reports' row between the favourites and history lists. Every look at those
 * RecyclerViews follows ListSupport.frames, so the rows read are the ones drawn after a move.
 */
package com.branevia.iris.dynamicforms.list

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.branevia.iris.dynamicforms.ui.activity.LoginActivity
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity
import com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity
import com.google.android.material.bottomappbar.BottomAppBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The list's start drawer: the signed-in user (profile, log out) and the path history. */
@RunWith(AppTestRunner::class)
class DrawerTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    /**
     * The first ImageButton in the bottom bar is taken as the drawer's toggle; the test fails if
     * there is none or if the drawer is not open on the start side afterwards.
     */
    private fun openDrawer(list: DocumentListActivity) {
        val bar = AppHarness.find<BottomAppBar>(list, R.id.toolbar)
        AppHarness.click(ListSupport.findView(bar) { it is ImageButton } ?: throw AssertionError("the bottom bar has no drawer button"))
        ListSupport.frames(list)
        assertTrue(AppHarness.find<DrawerLayout>(list, R.id.rootDrawerLayout).isDrawerOpen(android.view.Gravity.START))
    }

    /** The next activity the app asked for. */
    private fun started(from: android.app.Activity): Intent {
        // nextStartedActivity removes the intent it returns, so once one is found it is kept and
        // the queue is not read again on later polls.
        var intent: Intent? = null
        AppHarness.waitUntil("an activity started") {
            intent = intent ?: shadowOf(from).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    @Test
    fun showsTheUserAndOpensTheProfile() {
        val list = ListSupport.openList(server)
        openDrawer(list)
        // The shown texts serve as the failure message, and the case-insensitive match lets the
        // name appear in any capitalisation.
        assertTrue(AppHarness.texts(list).toString(), AppHarness.texts(list).any { it.contains("anna", ignoreCase = true) })

        AppHarness.click(AppHarness.find(list, R.id.userFullName))

        // Only the target class of the intent is checked; the profile screen itself is never
        // created.
        assertEquals(UserProfileActivity::class.java.name, started(list).component!!.className)
    }

    @Test
    fun logsOutFromTheLeaveDialog() {
        val list = ListSupport.openList(server)

        // On the list, back brings up a dialog whose logout button ends the session.
        list.onBackPressed()
        ListSupport.tapInDialog(AppHarness.app.getString(R.string.logout))

        var login: Intent? = null
        AppHarness.waitUntil("the login screen") {
            // Drains every activity the application started, keeping the first LoginActivity
            // intent; the elvis keeps an earlier find when a later poll drains nothing.
            login = generateSequence { shadowOf(AppHarness.app).nextStartedActivity }
                .firstOrNull { it.component?.className == LoginActivity::class.java.name } ?: login
            login != null
        }
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the task, so back cannot return
        // to the list.
        assertTrue(login!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** The inspection reports' list, then another template of the same page through the path selection: the defects' list. */
    private fun openDefectsAfterInspections(): DocumentListActivity {
        // After this the inspection reports' path sits in the drawer's history, which the path
        // tests below rely on; the defects' list is ready once it shows its two rows.
        val inspections = ListSupport.openList(server)
        openDrawer(inspections)
        AppHarness.click(AppHarness.find(inspections, R.id.templateSelectorContainer))
        val path = AppHarness.next<PathSelectionActivity>(inspections)
        AppHarness.waitUntil("the templates") { AppHarness.viewWithText(path.window.decorView, "Defect") != null }
        AppHarness.click(AppHarness.viewWithText(path, "Defect"))
        val defects = AppHarness.next<DocumentListActivity>(path)
        ListSupport.waitForRows(defects, 2)
        return defects
    }

    /** The drawer row of [list] whose page and template read [template]. */
    private fun pathRow(list: RecyclerView, template: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> AppHarness.texts(row).any { it.endsWith(template) } }

    /** Waits, drawing frames, until the drawer's lists show [template] in [shows] and not in [lacks]. */
    private fun waitForMove(activity: DocumentListActivity, template: String, shows: RecyclerView, lacks: RecyclerView) =
        AppHarness.waitUntil("$template moved") {
            // Both conditions must hold, so a row still shown in both lists during a move does not
            // count as moved.
            ListSupport.frames(activity, 100)
            pathRow(shows, template) != null && pathRow(lacks, template) == null
        }

    @Test
    fun starsAPathAndClearsThePreviousSelections() {
        val defects = openDefectsAfterInspections()
        openDrawer(defects)
        val favourites = AppHarness.find<RecyclerView>(defects, R.id.favoritePathFiltersRecyclerView)
        val history = AppHarness.find<RecyclerView>(defects, R.id.notFavoritePathFiltersRecyclerView)

        // Starring the history row moves it to the favourites.
        AppHarness.click(pathRow(history, "Inspection report")!!.findViewById(R.id.favoriteImageContainer))
        waitForMove(defects, "Inspection report", favourites, history)
        // Choosing the favourite path switches this same activity to the inspection reports, hence
        // four rows.
        AppHarness.click(pathRow(favourites, "Inspection report")!!)
        ListSupport.waitForRows(defects, 4)
        ListSupport.frames(defects)

        openDrawer(defects)
        // Tapping the star again moves the row back to the history.
        AppHarness.click(pathRow(favourites, "Inspection report")!!.findViewById(R.id.favoriteImageContainer))
        waitForMove(defects, "Inspection report", history, favourites)

        // Clear keeps only the current path (the inspection reports) among the previous selections.
        AppHarness.click(AppHarness.find(defects, R.id.clearSelections))
        // After clearing, the current path, the inspection reports, is still in the history and
        // not in the favourites.
        waitForMove(defects, "Inspection report", history, favourites)
        // The defects' path, no longer current, is the one cleared away.
        AppHarness.waitUntil("the defects' path cleared") { ListSupport.frames(defects, 100); pathRow(history, "Defect") == null }
    }

    @Test
    fun returnsToAPreviousPathFromTheHistory() {
        val defects = openDefectsAfterInspections()

        // The earlier path is in the history; choosing it lists the inspection reports again.
        openDrawer(defects)
        val history = AppHarness.find<RecyclerView>(defects, R.id.notFavoritePathFiltersRecyclerView)
        // Matches any TextView in the history containing the template name; the error lists what
        // the history showed.
        val earlier = ListSupport.findView(history) { it is TextView && it.text.contains("Inspection report") }
            ?: throw AssertionError("no earlier path in ${AppHarness.texts(history)}")
        AppHarness.click(earlier)

        ListSupport.waitForRows(defects, 4)
        // The same newest-first order as the first list, now shown by the activity that had listed
        // the defects.
        assertEquals(listOf("INS-0003", "INS-0002", "INS-0001", "INS-0004"), ListSupport.rowKeys(defects))
    }
}
