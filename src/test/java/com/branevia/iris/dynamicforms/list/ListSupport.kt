package com.branevia.iris.dynamicforms.list

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import formsserver.FormsServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Steps the document-list tests share: reaching the list, reading and working its views, documents on the server. */
object ListSupport {

    /** Signs in as [user] and picks Harbour Bridge / Quality / Inspection report; waits for the first rows. */
    fun openList(server: FormsServer, user: String = "anna", rows: Int = 4): DocumentListActivity {
        val list = AppHarness.next<DocumentListActivity>(AppHarness.pickPath(server, user))
        waitForRows(list, rows)
        return list
    }

    fun recycler(list: DocumentListActivity): RecyclerView = AppHarness.find(list, R.id.recyclerView)

    fun waitForRows(list: DocumentListActivity, count: Int) =
        AppHarness.waitUntil("$count rows") { recycler(list).adapter?.itemCount == count && recycler(list).childCount > 0 }

    /** The row at [position], scrolled into view. */
    fun rowAt(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        AppHarness.idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun key(row: View) = row.findViewById<TextView>(R.id.topAView).text.toString().trim()

    /** The key (top left text) of each row, top to bottom. */
    fun rowKeys(list: DocumentListActivity): List<String> {
        val rv = recycler(list)
        val keys = (0 until rv.adapter!!.itemCount).map { key(rowAt(rv, it)) }
        rv.scrollToPosition(0)
        AppHarness.idle()
        return keys
    }

    /** The row whose key is [key], scrolled into view. */
    fun row(list: DocumentListActivity, key: String): View {
        val rv = recycler(list)
        return (0 until rv.adapter!!.itemCount).asSequence().map { rowAt(rv, it) }.firstOrNull { key(it) == key }
            ?: throw AssertionError("no row $key in ${rowKeys(list)}")
    }

    /** The title of the list's top bar (the document count). */
    fun title(list: DocumentListActivity): String =
        AppHarness.find<Toolbar>(list, R.id.toolbarOld).title?.toString().orEmpty()

    /** Taps the top bar's action item titled [title]. */
    fun tapTopAction(list: DocumentListActivity, title: String) {
        val bar = AppHarness.find<Toolbar>(list, R.id.toolbarOld)
        AppHarness.click(findView(bar) { it.contentDescription?.toString() == title || (it is TextView && it.text.toString() == title) }
            ?: throw AssertionError("no action \"$title\" in the top bar"))
    }

    /** Long-presses the row whose key is [key], as a user opening its menu. */
    fun longPress(list: DocumentListActivity, key: String) {
        row(list, key).findViewById<View>(R.id.documentCard).performLongClick()
        AppHarness.idle()
    }

    /** From the popup of the row [key]: change state, then [state] and OK. Returns the texts of the states' popup. */
    fun changeState(list: DocumentListActivity, key: String, state: String): List<String> {
        longPress(list, key)
        tapInPopup(AppHarness.app.getString(R.string.change_state))
        AppHarness.waitUntil("the states offered") { popupShows(state) }
        val offered = AppHarness.texts(popup())
        tapInPopup(state)
        AppHarness.click(popup().findViewById(R.id.okButton))
        return offered
    }

    /** The content of the popup window shown last. */
    fun popup(): View {
        AppHarness.idle()
        val window: PopupWindow? = shadowOf(AppHarness.app).latestPopupWindow
        return window?.contentView ?: throw AssertionError("no popup shown")
    }

    /** Whether a popup shows [text] now (a dismissed menu popup has no content). */
    fun popupShows(text: String): Boolean =
        shadowOf(AppHarness.app).latestPopupWindow?.contentView?.let { AppHarness.viewWithText(it, text) } != null

    /** The row showing [text] in the list [listId] of the popup shown last, scrolled into view; null while there is none. */
    fun popupRow(listId: Int, text: String): View? {
        val rv = shadowOf(AppHarness.app).latestPopupWindow?.contentView?.findViewById<RecyclerView>(listId) ?: return null
        return (0 until (rv.adapter?.itemCount ?: 0)).asSequence().map { rowAt(rv, it) }.firstOrNull { AppHarness.viewWithText(it, text) != null }
    }

    /** Taps the entry [text] of the popup shown last: a list item of a menu, or a view that takes taps. */
    fun tapInPopup(text: String, idle: Boolean = true) {
        val root = popup()
        val view = AppHarness.viewWithText(root, text) ?: throw AssertionError("the popup shows no \"$text\": ${AppHarness.texts(root)}")
        var child: View = view
        while (child.parent is View && child.parent !is AdapterView<*>) child = child.parent as View
        val parent = child.parent
        if (parent is AdapterView<*>) {
            val position = parent.getPositionForView(child)
            parent.performItemClick(child, position, parent.getItemIdAtPosition(position))
            if (idle) AppHarness.idle()
        } else {
            AppHarness.click(view)
        }
    }

    /**
     * Renders [millis] of frames of the activity's window, as the device's render loop does: each
     * frame is drawn at the time of the coming vsync, then the clock moves on to it. Drawing moves
     * drawers and view animations on and tells views their animation ended; the host has no
     * render loop of its own (it steps animations without telling the views).
     */
    fun frames(activity: Activity, millis: Long = 800) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        val attachInfo = ReflectionHelpers.getField<Any>(root, "mAttachInfo")
        repeat((millis / FRAME).toInt()) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis() + FRAME)
            root.draw(canvas)
            AppHarness.idle(FRAME)
        }
        AppHarness.idle()
    }

    private const val FRAME = 16L

    /** A pull-down gesture on the list, as a user asking for a refresh. */
    fun pullToRefresh(list: DocumentListActivity) {
        val layout = AppHarness.find<SwipeRefreshLayout>(list, R.id.refresh)
        val x = layout.width / 2f
        var y = 20f
        val start = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..20) {
            y += 40f
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 400, MotionEvent.ACTION_UP, x, y, 0))
        frames(list)
    }

    fun findView(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Runs the main looper one task at a time until [condition] holds, for a message shown only
     * briefly: after a popup menu closes, idling by time lets the host's clock run seconds ahead.
     */
    fun stepUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            if (condition()) return
            shadowOf(android.os.Looper.getMainLooper()).runOneTask()
        }
        throw AssertionError("$what not seen")
    }

    /** The dialog shown last, once it shows. */
    fun dialog(): Dialog {
        AppHarness.waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps the button or view [text] of the dialog shown last. */
    fun tapInDialog(text: String) {
        val root = dialog().window!!.decorView
        AppHarness.click(AppHarness.viewWithText(root, text) ?: throw AssertionError("the dialog shows no \"$text\": ${AppHarness.texts(root)}"))
    }

    /** The last snackbar text, or null. */
    fun snackbarText(list: DocumentListActivity): String? =
        findView(list.window.decorView) { it.id == com.google.android.material.R.id.snackbar_text && it.isShown }
            ?.let { (it as TextView).text.toString() }

    // region documents on the server

    /** The latest version of a document, as the server holds it. */
    fun document(server: FormsServer, templateId: Long, documentId: String): JsonObject =
        AppHarness.get(server, "documents/document-templates/$templateId/documents/$documentId").asJsonObject

    /** A new Inspection report in Harbour Bridge whose key (inspection number) is [key]. */
    fun createInspection(server: FormsServer, key: String, token: String) {
        AppHarness.post(server, "documents/document-templates/101/documents", JsonParser.parseString(
            """{"meta":{"projectId":1,"documentTemplateId":101,"name":"$key"},"data":{"inspectionNo":"$key","title":"Paging $key"}}"""), token)
    }

    // endregion
}
