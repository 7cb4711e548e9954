package com.branevia.iris.dynamicforms

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branevia.iris.dynamicforms.ui.activity.LoginActivity
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URL
import java.net.HttpURLConnection
import org.robolectric.shadows.ShadowNetworkInfo
import android.net.NetworkInfo
import android.net.ConnectivityManager
import formsserver.FormsServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Drives the app as a user would, in Robolectric, against the replacement forms server: starts it
 * from its launcher activity, follows the activities it starts, waits for background work, finds
 * views by text and signs in through the login screens.
 */
object AppHarness {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A fresh server on a free loopback port; stop it when the test ends. */
    fun startServer(): FormsServer = FormsServer.start(0)

    /** The instance address a user types: the server's root, without restful/. */
    fun instanceUrl(server: FormsServer): String = server.baseUrl().removeSuffix("restful/")

    /** Runs what is due on the main looper, letting the simulated clock move forward. */
    fun idle(millis: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until the condition holds; background threads do real work meanwhile. */
    fun waitUntil(what: String = "condition", timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The activities of the app's task, as the harness built them. */
    private val task = mutableListOf<ActivityController<out Activity>>()

    /** Starts the activity that the manifest names as launcher, as the device's launcher would. */
    fun launch(): LoginActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        task.clear()
        return Robolectric.buildActivity(LoginActivity::class.java, intent).also { task += it }.setup().get()
    }

    /** Builds and shows the activity that [from] asked to start, waiting until it has asked. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity, timeoutMillis: Long = 15_000): T {
        var intent: Intent? = null
        waitUntil("an activity started from ${from.javaClass.simpleName}", timeoutMillis) {
            intent = intent ?: shadowOf(from).nextStartedActivity
            intent != null
        }
        val started = intent!!
        val type = Class.forName(started.component!!.className) as Class<T>
        // A start that clears the task finishes and destroys the activities in it, as the system does.
        if (started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            task.filter { it.get().application === app && !it.get().isDestroyed }
                .forEach { it.get().finish(); it.pause().stop().destroy() }
            task.clear()
        }
        return Robolectric.buildActivity(type, started).also { task += it }.setup().get()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The shown view whose text is [text]. */
    fun viewWithText(activity: Activity, text: String): View = viewWithText(activity.window.decorView, text)
        ?: throw AssertionError("no view shows \"$text\"; shown: ${texts(activity)}")

    fun viewWithText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view, or the nearest ancestor that reacts to taps (a list row for its label). */
    fun click(view: View) {
        var target: View = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        (if (target.hasOnClickListeners()) target else view).performClick()
        idle()
    }

    fun type(view: TextView, text: String) {
        view.text = text
        idle()
    }

    fun <T : View> find(activity: Activity, id: Int): T = activity.findViewById<T>(id)
        ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)} in ${activity.javaClass.simpleName}")

    /** The storage permissions that the instance screen asks for, as a user granting them. */
    fun grantStoragePermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * From the first screen: the default sign-in, a new login, the instance address of [server],
     * then user name and password. Returns the activity the app opens after signing in.
     */
    fun signIn(server: FormsServer, username: String = "anna", password: String = "anna-pass"): Activity {
        grantStoragePermissions()
        val login = launch()
        click(find(login, R.id.buttonDefaultLogin))
        // With remembered accounts the welcome screen lists them; a new login is added from there.
        login.findViewById<View>(R.id.addLogin)?.takeIf { it.isShown }?.let { click(it) }
        type(find(login, R.id.autoCompleteTextViewSelector), instanceUrl(server))
        click(find(login, R.id.enterUrlSelector))
        type(find(login, R.id.email_input_edit_text), username)
        val signIn = find<View>(login, R.id.sign_in_button)
        waitUntil("the user check") { signIn.isEnabled && signIn.hasOnClickListeners() }
        type(find(login, R.id.password_input_edit_text), password)
        click(signIn)
        return next(login)
    }

    /** Signs in as [user] and picks the path [rows] (Harbour Bridge → Quality → Inspection report); returns the path screen, which starts the document list. */
    fun pickPath(server: FormsServer, user: String = "anna", password: String = "$user-pass",
                 rows: List<String> = listOf("Harbour Bridge", "Quality", "Inspection report")): Activity {
        val path = signIn(server, user, password)
        click(find(path, R.id.nextButton))
        for (row in rows) {
            waitUntil("row $row") { viewWithText(path.window.decorView, row) != null }
            click(viewWithText(path, row))
        }
        return path
    }

    /** The device's network as reachable or not, as NetworkUtils.isOnline() reads it. */
    fun setOnline(online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val state = if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detail = if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, online, state))
    }

    // region the server's REST API, as another client would use it

    /** A session of [user] on the server's REST API, as another client would open it. */
    fun token(server: FormsServer, user: String = "anna"): String {
        val login = connect(server, "POST", "security/users/login", null, """{"username":"$user","password":"$user-pass"}""")
        check(login.responseCode == 200) { "login of $user failed: ${login.responseCode}" }
        return login.getHeaderField("x-iris-access-token")
    }

    /** Status and body of a REST call with [token]. */
    fun call(server: FormsServer, method: String, path: String, token: String?, body: String? = null): Pair<Int, String> {
        val connection = connect(server, method, path, token, body)
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to (stream?.bufferedReader()?.use { it.readText() } ?: "")
    }

    fun get(server: FormsServer, path: String, token: String = token(server)): JsonElement = answer(server, "GET", path, token, null)

    fun post(server: FormsServer, path: String, body: JsonElement, token: String = token(server)): JsonElement =
        answer(server, "POST", path, token, body.toString())

    fun delete(server: FormsServer, path: String, token: String = token(server)): JsonElement = answer(server, "DELETE", path, token, null)

    /** The JSON answer of a call that must succeed. */
    private fun answer(server: FormsServer, method: String, path: String, token: String, body: String?): JsonElement {
        val (code, text) = call(server, method, path, token, body)
        check(code < 400) { "$method $path answered $code: $text" }
        return JsonParser.parseString(text)
    }

    private fun connect(server: FormsServer, method: String, path: String, token: String?, body: String?): HttpURLConnection {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("x-iris-access-token", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection
    }

    // endregion
}
