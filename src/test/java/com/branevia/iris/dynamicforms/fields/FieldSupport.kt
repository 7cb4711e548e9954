package com.branevia.iris.dynamicforms.fields

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.property.PropertyView
import com.google.gson.JsonObject
import formsserver.FormsServer
import org.robolectric.Shadows.shadowOf

/** Steps the field tests share: opening a document, a field's picker, handing its result back, saving. */
object FieldSupport {

    /** Signs in, picks the Inspection report list and opens the document whose row key is [key]. */
    fun <T : Activity> openDocument(server: FormsServer, key: String = "INS-0002"): T {
        val list = DocumentSteps.openList(server) as DocumentListActivity
        ListSupport.waitForRows(list, 4)
        DocumentSteps.tap(ListSupport.row(list, key))
        val doc = AppHarness.next<T>(list)
        AppHarness.waitUntil("the form") { fields(doc).isNotEmpty() }
        return doc
    }

    /** Signs in, picks Harbour Bridge → Site diary (its only template, Daily log, follows) and opens the log whose row shows [row] (its version: the list shows no other text for logs). */
    fun <T : Activity> openLog(server: FormsServer, row: String = "1.0"): T {
        val list: Activity = AppHarness.next(AppHarness.pickPath(server, rows = listOf("Harbour Bridge", "Site diary")))
        var view: View? = null
        try {
            AppHarness.waitUntil("row $row") { view = textView(list.window.decorView, row); view != null }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${AppHarness.texts(list)}")
        }
        DocumentSteps.tap(view!!)
        val doc = AppHarness.next<T>(list)
        AppHarness.waitUntil("the form") { fields(doc).isNotEmpty() }
        return doc
    }

    /** The shown text view whose text, trimmed, is [text]. */
    fun textView(root: View, text: String): View? =
        ListSupport.findView(root) { it is TextView && it.isShown && it.text.toString().trim() == text }

    /** The field views of the form, in order. */
    fun fields(activity: Activity): List<PropertyView<*, *, *>> {
        val found = mutableListOf<PropertyView<*, *, *>>()
        fun walk(v: View) {
            if (v is PropertyView<*, *, *>) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** The field whose property alias is [alias]. */
    fun field(activity: Activity, alias: String): PropertyView<*, *, *> =
        fields(activity).firstOrNull { it.property.alias == alias }
            ?: throw AssertionError("no field $alias; fields: ${fields(activity).map { it.property.alias }}")

    /** Texts the field shows. */
    fun shown(activity: Activity, alias: String): List<String> = AppHarness.texts(field(activity, alias))

    /** Taps the field's view [id] (its value view when 0) and builds the screen it opens. */
    fun <T : Activity> openPicker(from: Activity, alias: String, id: Int = 0): T {
        val field = field(from, alias)
        AppHarness.click(if (id == 0) field.valueView as View else field.findViewById(id))
        return AppHarness.next(from)
    }

    /** Waits for the row that shows [text] in [picker] and taps it. */
    fun tapRow(picker: Activity, text: String) {
        var row: View? = null
        try {
            AppHarness.waitUntil("\"$text\" in ${picker.javaClass.simpleName}") { row = textView(picker.window.decorView, text); row != null }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${AppHarness.texts(picker)}")
        }
        AppHarness.click(row!!)
    }

    /** As Android does when [picker] has finished: its result goes to [caller] under the request code it was started with. */
    fun handBack(caller: Activity, picker: Activity) {
        AppHarness.waitUntil("${picker.javaClass.simpleName} finishing") { picker.isFinishing }
        val result = shadowOf(picker)
        shadowOf(caller).receiveResult(picker.intent, result.resultCode, result.resultIntent)
        AppHarness.idle()
    }

    /** Saves the open document through its menu and waits until the server holds the new version. */
    fun save(server: FormsServer, doc: Activity, documentId: String = "doc-ins-0002", templateId: Long = 101): JsonObject {
        val before = ListSupport.document(server, templateId, documentId).get("id")
        shadowOf(doc).clickMenuItem(R.id.save)
        ListSupport.tapInDialog(doc.getString(R.string.save))
        var saved: JsonObject? = null
        AppHarness.waitUntil("the saved version") {
            saved = ListSupport.document(server, templateId, documentId).takeIf { it.get("id") != before }
            saved != null
        }
        return saved!!.getAsJsonObject("data")
    }

    /** Waits until the field shows [text]. */
    fun assertShows(activity: Activity, alias: String, text: String) = try {
        AppHarness.waitUntil("$alias showing $text") { shown(activity, alias).any { it.trim() == text } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${shown(activity, alias)}")
    }

    /** Waits until one of the field's texts contains [part]. */
    fun assertShowsPart(activity: Activity, alias: String, part: String) = try {
        AppHarness.waitUntil("$alias showing $part") { shown(activity, alias).any { it.contains(part) } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${shown(activity, alias)}")
    }
}
