package com.branevia.iris.dynamicforms.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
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
import org.robolectric.shadows.ShadowToast

/** Steps the login tests share: the login screens, dialogs and the server's answers as JSON. */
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

    /** Fills the set-PIN dialog: the password, the new PIN, then Save. */
    fun setPin(dialog: Dialog, password: String, pin: String) {
        typeIn(dialog, R.id.password_input_edit_text, password)
        typeIn(dialog, R.id.pin_input_edit_text, pin)
        click(dialogView(dialog, R.id.proceed_pin_button))
    }

    /** The status of the server's answer when [user] checks [pin] (200: it is their PIN). */
    fun pinOnServer(server: FormsServer, pin: String, user: String = "anna"): Int =
        rest(server, "POST", "security/users/me/check-pin-code", """{"pinCode":"$pin"}""", AppHarness.token(server, user)).first

    /** Signs in as [user] and picks Harbour Bridge, Quality, Inspection report; returns the document list. */
    fun openDocumentList(server: FormsServer, user: String = "anna"): Activity {
        return AppHarness.next(AppHarness.pickPath(server, user))
    }

    /** The profile, from the document list's drawer (its account row). */
    fun openProfile(server: FormsServer): Activity {
        val list = openDocumentList(server)
        click(find(list, R.id.userAccountContainer))
        return AppHarness.next(list)
    }

    /** A plain HTTP call to the server's REST API; returns the status and the JSON body (if any). */
    fun rest(server: FormsServer, method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonObject?> {
        val (status, text) = AppHarness.call(server, method, path, token, body)
        return status to text.takeIf { it.trim().startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject }
    }

    /** The session token the app keeps for its requests. */
    fun appToken(): String? = PreferenceManager.getDefaultSharedPreferences(app).getString("access_token", null)

    /** The user name of the app's current session, as the server knows it. */
    fun sessionUser(server: FormsServer): String? =
        rest(server, "GET", "security/users/me", token = appToken()).second?.get("username")?.asString

}
