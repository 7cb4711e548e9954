package com.branevia.iris.dynamicforms.document

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.property.PropertyView
import com.google.gson.JsonObject
import formsserver.FormsServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Steps the document tests share: from a signed-in start to the document list and its screens. */
object DocumentSteps {

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Signs in as [user] and picks Harbour Bridge → Quality → Inspection report; returns the list. */
    fun openList(server: FormsServer, user: String = "anna", password: String = "$user-pass"): Activity {
        controllers.clear()
        return open(AppHarness.pickPath(server, user, password))
    }

    /** Like AppHarness.next, with [from] going to the background as the started activity comes up, as on a device. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(from: Activity): T {
        var intent: Intent? = null
        AppHarness.waitUntil("an activity started from ${from.javaClass.simpleName}") {
            intent = intent ?: shadowOf(from).nextStartedActivity
            intent != null
        }
        val controller = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup()
        controllers[controller.get()] = controller
        controllers[from]?.pause()?.stop()
        return controller.get()
    }

    /** [child] has finished (or, not [finished], is left): its result goes back to [parent], which comes to the front again, and [child] is destroyed. */
    fun backTo(parent: Activity, child: Activity, finished: Boolean = true) {
        if (finished) AppHarness.waitUntil("${child.javaClass.simpleName} closed") { child.isFinishing }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        controllers[parent]!!.restart().resume()
        controllers.remove(child)?.pause()?.stop()?.destroy()
        AppHarness.idle()
    }

    /** From the list: taps the row that shows [key] (its key, or another of its texts) and returns the document screen it opens. */
    fun openDocument(list: Activity, key: String): DocumentActivity {
        val rows = AppHarness.find<RecyclerView>(list, R.id.recyclerView)
        fun row(): View? = (0 until (rows.adapter?.itemCount ?: 0)).asSequence().map {
            rows.scrollToPosition(it)
            AppHarness.idle()
            rows.findViewHolderForAdapterPosition(it)?.itemView
        }.firstOrNull { it != null && AppHarness.texts(it).any { text -> text.trim() == key } }
        AppHarness.waitUntil("row $key") { row() != null }
        AppHarness.click(row()!!.findViewById(R.id.documentCard))
        return open(list)
    }

    /** Taps [view] as a finger would: the nearest view that takes taps (a tab, a row) gets the click. */
    fun tap(view: View) {
        if (!view.isShown) throw AssertionError("$view is not shown")
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        AppHarness.idle()
    }

    fun waitForText(activity: Activity, text: String) = try {
        AppHarness.waitUntil("\"$text\" shown") { AppHarness.viewWithText(activity.window.decorView, text) != null }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${AppHarness.texts(activity)}")
    }

    /** The stored document's data, as the server holds it now. */
    fun serverData(server: FormsServer, documentId: String, templateId: Long = 101): JsonObject =
        AppHarness.get(server, "documents/document-templates/$templateId/documents/$documentId").asJsonObject.getAsJsonObject("data")

    /** Opens the save dialog from the toolbar and confirms it, as the user does. */
    fun save(activity: Activity) {
        shadowOf(activity).clickMenuItem(R.id.save)
        tapInDialog("Save")
    }

    /** Taps the button showing [text] in the dialog shown last, once it shows. */
    fun tapInDialog(text: String) {
        fun button() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { AppHarness.viewWithText(it, text) }
        AppHarness.waitUntil("\"$text\" in a dialog") { button() != null }
        tap(button()!!)
    }

    /** A finger flinging [view] to the left. */
    fun swipeLeft(view: View) {
        val start = SystemClock.uptimeMillis()
        val y = view.height / 2f
        for ((i, step) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 50f).withIndex()) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, step.first, step.second, y, 0))
        }
        AppHarness.idle()
    }

    /** What the popup window shown last (a list of errors, a picker) shows. */
    fun popupTexts(): List<String> = popup()?.let { AppHarness.texts(it) } ?: emptyList()

    /** The content of the popup window shown last, while it shows. */
    fun popup(): View? {
        AppHarness.idle()
        return shadowOf(AppHarness.app).latestPopupWindow?.takeIf { it.isShowing }?.contentView
    }

    /** Taps the row or button showing [text] in the popup window shown last, once it shows. */
    fun tapInPopup(text: String) {
        AppHarness.waitUntil("\"$text\" in a popup") { popup()?.let { AppHarness.viewWithText(it, text) } != null }
        tap(AppHarness.viewWithText(popup()!!, text)!!)
    }

    /** The input view of the form field named [name] (its label without the required mark). */
    fun field(activity: Activity, name: String): View =
        fieldIn(activity.window.decorView, name) ?: throw AssertionError("no field $name in ${AppHarness.texts(activity)}")

    /** The input view of the form field named [name] under [root], if the form has it. */
    fun fieldIn(root: View, name: String): View? =
        (ListSupport.findView(root) { it is PropertyView<*, *, *> && it.property.name == name } as PropertyView<*, *, *>?)?.valueView
}
