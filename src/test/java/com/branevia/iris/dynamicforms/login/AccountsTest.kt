/*
 * Tests what the login flow does with accounts it has seen before: logging in again with a saved
 * login, deleting it, a saved account of another server instance, resuming the last login at app
 * start, logging out, switching user from the list's drawer, and the recurring login with a
 * password, both online and offline. Each test runs inside LoginSupport.withServer and reaches a
 * login screen by leaving path selection through a menu entry, either switch accounts or logout;
 * savedLogins then opens the list of saved accounts. The assertions check which fragment
 * LoginActivity shows, which activity comes next, and on the server the session user or the
 * token's status.
 */
package com.branevia.iris.dynamicforms.login

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppHarness.click
import com.branevia.iris.dynamicforms.AppHarness.find
import com.branevia.iris.dynamicforms.AppHarness.setOnline
import com.branevia.iris.dynamicforms.AppHarness.type
import com.branevia.iris.dynamicforms.AppHarness.viewWithText
import com.branevia.iris.dynamicforms.AppHarness.waitUntil
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.login.LoginSupport.latestDialog
import com.branevia.iris.dynamicforms.login.LoginSupport.leavePathSelection
import com.branevia.iris.dynamicforms.login.LoginSupport.openDocumentList
import com.branevia.iris.dynamicforms.login.LoginSupport.rest
import com.branevia.iris.dynamicforms.login.LoginSupport.shown
import com.branevia.iris.dynamicforms.login.LoginSupport.withServer
import com.branevia.iris.dynamicforms.ui.activity.LoginActivity
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity
import com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment
import com.branevia.iris.dynamicforms.ui.fragment.PmhFragment
import com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment
import com.branevia.iris.dynamicforms.ui.fragment.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowPopupMenu

/** Remembered accounts and the last login, the recurring login, and log out and switching account. */
@RunWith(AppTestRunner::class)
class AccountsTest {

    /** The saved logins, reached from the first screen of a restarted login. */
    private fun savedLogins(login: LoginActivity): LoginActivity {
        // Taps the default-login button on a restarted login and asserts WelcomeFragment, where
        // the saved accounts are listed; it returns the same activity so calls can be chained.
        click(find(login, R.id.buttonDefaultLogin))
        assertTrue(shown(login) is WelcomeFragment)
        return login
    }

    @Test
    fun rememberedAccountLogsInAgainAndIsRemovedByLongPress() = withServer { server ->
        val path = AppHarness.signIn(server)
        val login = savedLogins(leavePathSelection(path, path.getString(R.string.switch_accounts)))
        // Tapping the saved address goes straight to path selection with no password asked, as the
        // next assertion shows.
        click(viewWithText(login, "anna@forms.test"))
        val again = AppHarness.next<Activity>(login)
        assertEquals(PathSelectionActivity::class.java, again.javaClass)

        val next = savedLogins(leavePathSelection(again, again.getString(R.string.switch_accounts)))
        var row: View = viewWithText(next, "anna@forms.test")
        // Walks up from the text to the first long-clickable ancestor, which is the row that owns
        // the popup menu.
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        // Fires the menu's delete item directly; the dialog's delete button then confirms it.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.deleteItem, 0)
        click(viewWithText(latestDialog().window!!.decorView, next.getString(R.string.delete))!!)
        // After the delete, the login shows instance selection rather than the welcome list.
        assertTrue(shown(next) is InstanceSelectionFragment)
    }

    @Test
    fun rememberedAccountOfAnotherInstanceLogsInThere() = withServer { first ->
        withServer { second ->
            leavePathSelection(AppHarness.signIn(first), AppHarness.app.getString(R.string.switch_accounts))
            // ben signs in on the second server after anna on the first, so saved accounts from
            // two instances exist.
            val path = AppHarness.signIn(second, "ben", "ben-pass")
            val login = savedLogins(leavePathSelection(path, path.getString(R.string.switch_accounts)))
            click(viewWithText(login, "anna@forms.test"))
            assertEquals(PathSelectionActivity::class.java, AppHarness.next<Activity>(login).javaClass)
            // anna's session is on the first server, which shows that her saved login kept its own
            // instance.
            assertEquals("anna", LoginSupport.sessionUser(first))
        }
    }

    @Test
    fun lastLoginIsUsedOnTheNextStart() = withServer { server ->
        openDocumentList(server)
        // A fresh launch after a completed login lands directly in path selection.
        val start = AppHarness.launch()
        assertEquals(PathSelectionActivity::class.java, AppHarness.next<Activity>(start).javaClass)
    }

    @Test
    fun logOutDropsTheTokenAndShowsTheLogin() = withServer { server ->
        val path = AppHarness.signIn(server)
        // The token the app holds after sign-in. It is valid (200) before logout and refused (401)
        // after it, so logout ends it on the server.
        val token = LoginSupport.appToken()!!
        assertEquals(200, rest(server, "GET", "security/users/me", token = token).first)

        val login = leavePathSelection(path, path.getString(R.string.logout))
        assertEquals(401, rest(server, "GET", "security/users/me", token = token).first)
        assertTrue(shown(login) is PmhFragment)
    }

    @Test
    fun switchesToAnotherAccountFromTheDrawer() = withServer { server ->
        val path = AppHarness.signIn(server)
        leavePathSelection(path, path.getString(R.string.switch_accounts))
        val list = openDocumentList(server, "ben")
        // The drawer's user selector opens a popup of users; tapping anna restarts the login and
        // continues as her.
        click(find(list, R.id.userSelectorContainer))
        ListSupport.tapInPopup("anna")
        val login = LoginSupport.restartedLogin()
        assertEquals(PathSelectionActivity::class.java, AppHarness.next<Activity>(login).javaClass)
        assertEquals("anna", LoginSupport.sessionUser(server))
    }

    @Test
    fun recurringLoginWithThePassword() = withServer { server ->
        val path = AppHarness.signIn(server)
        val login = savedLogins(leavePathSelection(path, path.getString(R.string.logout)))
        click(viewWithText(login, "anna@forms.test"))
        // Leaving by logout and picking the saved address leads to the recurring login, which asks
        // only for the password and shows the address.
        assertTrue(shown(login) is RecurringLoginFragment)
        assertEquals("anna@forms.test", find<TextView>(login, R.id.emailLabel).text.toString())
        type(find(login, R.id.password_input_edit_text), "anna-pass")
        click(find(login, R.id.sign_in_button))
        assertEquals(PathSelectionActivity::class.java, AppHarness.next<Activity>(login).javaClass)
    }

    @Test
    fun offlineRecurringLoginChecksTheStoredPassword() = withServer { server ->
        val path = AppHarness.signIn(server)
        val login = savedLogins(leavePathSelection(path, path.getString(R.string.logout)))
        click(viewWithText(login, "anna@forms.test"))
        // From here the network is off, so the password checks below run with no server answer
        // available.
        setOnline(false)

        type(find(login, R.id.password_input_edit_text), "not-her-pass")
        click(find(login, R.id.sign_in_button))
        val offlineError = login.getString(R.string.offline_auth_error)
        // A wrong password shows offline_auth_error and keeps the recurring login; the right
        // password then passes while still offline.
        waitUntil("the offline error") { AppHarness.texts(login).contains(offlineError) }
        assertTrue(shown(login) is RecurringLoginFragment)

        type(find(login, R.id.password_input_edit_text), "anna-pass")
        click(find(login, R.id.sign_in_button))
        assertEquals(PathSelectionActivity::class.java, AppHarness.next<Activity>(login).javaClass)
    }
}
