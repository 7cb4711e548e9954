package com.branevia.iris.dynamicforms.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.preference.PreferenceManager
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppHarness.app
import com.branevia.iris.dynamicforms.AppHarness.click
import com.branevia.iris.dynamicforms.AppHarness.find
import com.branevia.iris.dynamicforms.AppHarness.type
import com.branevia.iris.dynamicforms.AppHarness.waitUntil
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.LoginActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import formsserver.FormsServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Steps the login tests share: the login screens, dialogs, the network's state and the server's REST API. */
object LoginSupport {

    inline fun <T> withServer(block: (FormsServer) -> T): T {
        val server = AppHarness.startServer()
        try {
            return block(server)
        } finally {
            server.stop()
        }
    }

    /** The screen the login navigation shows. */
    fun shown(activity: FragmentActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** From the first screen through the default login to the instance screen. */
    fun toInstanceSelection(): LoginActivity {
        AppHarness.grantStoragePermissions()
        val login = AppHarness.launch()
        click(find(login, R.id.buttonDefaultLogin))
        return login
    }

    fun enterInstance(login: Activity, url: String) {
        type(find(login, R.id.autoCompleteTextViewSelector), url)
        click(find(login, R.id.enterUrlSelector))
    }

    /** Types the user name and waits for the server's user check to enable signing in. */
    fun typeUser(login: Activity, username: String) {
        type(find(login, R.id.email_input_edit_text), username)
        val signIn = find<View>(login, R.id.sign_in_button)
        waitUntil("the user check") { signIn.isEnabled && signIn.hasOnClickListeners() }
    }

    fun error(activity: Activity, layoutId: Int): String? = find<TextInputLayout>(activity, layoutId).error?.toString()

    /** Presses back at the root of path selection, taps [choice] in the dialog and returns the login screen the app restarts. */
    fun leavePathSelection(pathSelection: Activity, choice: String): LoginActivity {
        pathSelection.onBackPressed()
        AppHarness.idle()
        click(AppHarness.viewWithText(latestDialog().window!!.decorView, choice)!!)
        return restartedLogin()
    }

    /** The LoginActivity that Core starts from the application context, shown. */
    fun restartedLogin(): LoginActivity {
        var intent: Intent? = null
        waitUntil("LoginActivity started again") {
            intent = shadowOf(app).nextStartedActivity
            intent?.component?.className == LoginActivity::class.java.name
        }
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog shown")

    fun dialogView(dialog: Dialog, id: Int): View = dialog.findViewById(id)
        ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)} in the dialog")

    fun typeIn(dialog: Dialog, id: Int, text: String) = type(dialogView(dialog, id) as TextView, text)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Signs in as [user] and picks Harbour Bridge, Quality, Inspection report; returns the document list. */
    fun openDocumentList(server: FormsServer, user: String = "anna"): Activity {
        val path = AppHarness.signIn(server, user, "$user-pass")
        click(find(path, R.id.nextButton))
        for (row in listOf("Harbour Bridge", "Quality", "Inspection report")) {
            waitUntil("row $row") { AppHarness.viewWithText(path.window.decorView, row) != null }
            click(AppHarness.viewWithText(path, row))
        }
        return AppHarness.next(path)
    }

    /** The profile, from the document list's drawer (its account row). */
    fun openProfile(server: FormsServer): Activity {
        val list = openDocumentList(server)
        click(find(list, R.id.userAccountContainer))
        return AppHarness.next(list)
    }

    /** Taps the entry [text] of the popup window shown last: a menu's list item, or a view that takes taps. */
    fun tapInPopup(text: String) {
        AppHarness.idle()
        val root = shadowOf(app).latestPopupWindow?.contentView ?: throw AssertionError("no popup shown")
        val view = AppHarness.viewWithText(root, text) ?: throw AssertionError("the popup shows no \"$text\": ${AppHarness.texts(root)}")
        var child: View = view
        while (child.parent is View && child.parent !is AdapterView<*>) child = child.parent as View
        val list = child.parent as? AdapterView<*> ?: return click(view)
        val position = list.getPositionForView(child)
        list.performItemClick(child, position, list.getItemIdAtPosition(position))
        AppHarness.idle()
    }

    /** The device's network as reachable or not, as NetworkUtils.isOnline() reads it. */
    fun setOnline(online: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detail = if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, online, state))
    }

    /** A plain HTTP call to the server's REST API; returns the status and the JSON body (if any). */
    fun rest(server: FormsServer, method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonObject?> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("x-iris-access-token", it) }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        val text = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() }
        connection.disconnect()
        val json = text?.takeIf { it.trim().startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject }
        return status to json
    }

    /** The session token the app keeps for its requests. */
    fun appToken(): String? = PreferenceManager.getDefaultSharedPreferences(app).getString("access_token", null)

    /** The user name of the app's current session, as the server knows it. */
    fun sessionUser(server: FormsServer): String? =
        rest(server, "GET", "security/users/me", token = appToken()).second?.get("username")?.asString

    /** A session of [user] opened through the REST API, as another client of the server would. */
    fun restLogin(server: FormsServer, user: String): String {
        val connection = URL(server.baseUrl() + "security/users/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Type", "application/json")
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"username":"$user","password":"$user-pass"}""".toByteArray()) }
        check(connection.responseCode == 200) { "REST login of $user: ${connection.responseCode}" }
        return connection.getHeaderField("x-iris-access-token").also { connection.disconnect() }
    }
}
