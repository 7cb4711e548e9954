/*
 * Opens a listed document, switches to its second tab, taps the linked task and confirms the open
 * dialog, then checks the intent the app starts for the external tasks package: its target class,
 * task id, server URL and a non-empty auth token. The server is a field, so JUnit's fresh instance
 * per test gives each test its own server, which stopServer shuts down afterwards. The private tap
 * helper sends raw touch events instead of a click call.
 */
package com.branevia.iris.dynamicforms.list

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A task linked to a listed document opens in the external tasks app. */
@RunWith(AppTestRunner::class)
class TaskAppTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Sends a down and an up event 50 ms apart at (5, 5) in the view's own coordinates, so the
     * row's touch handling sees a tap as a finger would make it, then idles so that what the tap
     * posts gets to run.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        AppHarness.idle()
    }

    @Test
    fun opensTheLinkedTaskInTheTasksApp() {
        val list = ListSupport.openList(server)
        AppHarness.click(ListSupport.row(list, "INS-0001").findViewById(R.id.documentCard))
        val document = AppHarness.next<DocumentActivity>(list)

        val tabs = AppHarness.find<TabLayout>(document, R.id.tabLayout)
        AppHarness.waitUntil("the tabs") { tabs.tabCount > 1 }
        // Index 1 is the second tab; the wait above makes sure it exists before getTabAt is
        // called.
        AppHarness.click(tabs.getTabAt(1)!!.view)
        val links = AppHarness.find<RecyclerView>(document, R.id.documents)
        AppHarness.waitUntil("the linked task") { AppHarness.viewWithText(links, "Replace bearing pads") != null }
        var row: View = AppHarness.viewWithText(links, "Replace bearing pads")!!
        // Climbs from the matched text view to the recycler's direct child, which is the row
        // itself, so the tap lands on the row and not on the inner text.
        while (row.parent != links) row = row.parent as View
        tap(row)
        ListSupport.tapInDialog(AppHarness.app.getString(R.string.open))

        // Each poll drains the started activities from the shadow's queue and skips and consumes
        // any intent for another package. The elvis keeps a match from an earlier poll, so a later
        // poll with an empty queue cannot lose it.
        var tasks: Intent? = null
        AppHarness.waitUntil("the tasks app asked for") {
            tasks = generateSequence { shadowOf(AppHarness.app).nextStartedActivity }
                .firstOrNull { it.component?.packageName == "space.upsilon.iristasks" } ?: tasks
            tasks != null
        }
        assertEquals("space.upsilon.iristasks.ui.activity.LoginActivity", tasks!!.component!!.className)
        assertEquals(501L, tasks!!.getLongExtra("taskId", 0))
        assertTrue(tasks!!.getStringExtra("url")!!.startsWith(AppHarness.instanceUrl(server)))
        assertTrue(tasks!!.getStringExtra("auth_token")!!.isNotEmpty())
    }
}
