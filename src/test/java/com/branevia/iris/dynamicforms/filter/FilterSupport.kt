package com.branevia.iris.dynamicforms.filter

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.platform.app.InstrumentationRegistry
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import formsserver.FormsServer
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.reflector.Reflector.reflector

/** Steps the filter tests share: the document list, the filter screen, its rows and the pickers it opens. */
object FilterSupport {

    /** Signs in as [user] and picks Harbour Bridge → Quality → Inspection report. */
    fun openList(server: FormsServer, user: String = "anna"): Activity {
        val list = AppHarness.next<Activity>(AppHarness.pickPath(server, user))
        listShows(list, "4 documents")
        return list
    }

    /** Waits until the list (its title or a row) shows [text]. */
    fun listShows(list: Activity, text: String) = try {
        AppHarness.waitUntil("the list showing \"$text\"") { AppHarness.texts(list).contains(text) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${AppHarness.texts(list)}; filter ${com.branevia.iris.dynamicforms.utils.extension.Injector().documentModel.currentFilter}")
    }

    /** The filter screen, opened from the list's menu (request 298), once its fields are built. */
    fun openFilter(list: Activity): FilterActivity {
        val filter = startFilter(list)
        AppHarness.waitUntil("the filter fields") { filter.findViewById<ViewGroup>(R.id.container).childCount > 0 }
        return filter
    }

    /** The filter screen, just opened from the list's menu, before anything has loaded. */
    fun startFilter(list: Activity): FilterActivity {
        val toolbar = list.findViewById<Toolbar>(R.id.toolbarOld)
        toolbar.menu.performIdentifierAction(R.id.filter, 0)
        val filter = AppHarness.next<FilterActivity>(list)
        leave(list)
        return filter
    }

    /** Taps the filter screen's menu item ([R.id.apply] or [R.id.clearFilter]). */
    fun menu(filter: Activity, itemId: Int) {
        shadowOf(filter).clickMenuItem(itemId)
        AppHarness.idle()
    }

    /** The filter view titled [name]. */
    fun row(filter: Activity, name: String): View {
        val container = filter.findViewById<ViewGroup>(R.id.container)
        return (0 until container.childCount).map { container.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.nameView)?.text?.toString() == name }
            ?: throw AssertionError("no filter row \"$name\"; shown: ${AppHarness.texts(filter)}")
    }

    /** Picks [items] in the picker that row [name] opens, and returns with the picker's own result. */
    fun pick(filter: Activity, name: String, vararg items: String) {
        AppHarness.click(row(filter, name).findViewById(R.id.filterContainer))
        val picker = AppHarness.next<Activity>(filter)
        leave(filter)
        for (item in items) {
            AppHarness.waitUntil(item) { AppHarness.viewWithText(picker.window.decorView, item) != null }
            AppHarness.click(AppHarness.viewWithText(picker, item))
        }
        shadowOf(picker).clickMenuItem(R.id.apply)
        comeBack(picker, filter)
    }

    /** Sets the date field [fieldId] of row [name] through its date picker dialog. */
    fun pickDate(filter: Activity, name: String, fieldId: Int, year: Int, month: Int, day: Int) {
        AppHarness.click(row(filter, name).findViewById(fieldId))
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.idle()
    }

    /** The saved filters [user] sees on the server, by name, read through its REST API. */
    fun serverFilters(server: FormsServer, user: String = "anna"): Map<String, JsonObject> {
        val login = URL(server.baseUrl() + "security/users/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"username":"$user","password":"$user-pass"}""".toByteArray()) }
        val token = login.getHeaderField("x-iris-access-token")
        val list = URL(server.baseUrl() + "filters").openConnection() as HttpURLConnection
        list.setRequestProperty("x-iris-access-token", token)
        val filters = JsonParser.parseString(list.inputStream.reader().readText()).asJsonArray
        return filters.map { it.asJsonObject }.associateBy { it["name"].asString }
    }

    /** [parent] goes to the background, as when an activity it started covers it. */
    fun leave(parent: Activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(parent)
        reflector(ActivityReflector::class.java, parent).performStop(true, "stop()")
        AppHarness.idle()
    }

    /** [child] has finished: [parent] restarts, receives the result [child] set and resumes. */
    fun comeBack(child: Activity, parent: Activity) {
        check(child.isFinishing) { "${child.javaClass.simpleName} has not finished" }
        val lifecycle = reflector(ActivityReflector::class.java, parent)
        lifecycle.performRestart(true)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        lifecycle.performResume(true, "resume()")
        AppHarness.idle()
    }
}
