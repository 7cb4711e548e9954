/*
 * Tests the user name and password step of login against a test server. The cases are a successful
 * sign-in whose sync supplies the projects that path selection lists, refusal of a wrong password
 * and of an unknown user, and the forgot-password screen for a valid, an empty and a malformed
 * address. credentials() reaches the credentials screen, and LoginSupport.error reads field errors
 * from the input layouts.
 */
package com.branevia.iris.dynamicforms.login

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppHarness.click
import com.branevia.iris.dynamicforms.AppHarness.find
import com.branevia.iris.dynamicforms.AppHarness.instanceUrl
import com.branevia.iris.dynamicforms.AppHarness.type
import com.branevia.iris.dynamicforms.AppHarness.waitUntil
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.login.LoginSupport.enterInstance
import com.branevia.iris.dynamicforms.login.LoginSupport.error
import com.branevia.iris.dynamicforms.login.LoginSupport.latestDialog
import com.branevia.iris.dynamicforms.login.LoginSupport.shown
import com.branevia.iris.dynamicforms.login.LoginSupport.toInstanceSelection
import com.branevia.iris.dynamicforms.login.LoginSupport.typeUser
import com.branevia.iris.dynamicforms.login.LoginSupport.withServer
import com.branevia.iris.dynamicforms.ui.activity.LoginActivity
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity
import com.branevia.iris.dynamicforms.ui.fragment.CredentialsFragment
import com.branevia.iris.dynamicforms.ui.fragment.ForgotPasswordFragment
import formsserver.FormsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** User name and password, with the post-login sync, and forgot password. */
@RunWith(AppTestRunner::class)
class CredentialsTest {

    /**
     * Goes to instance selection and enters this server's instance URL, which leaves the login on
     * the credentials step.
     */
    private fun credentials(server: FormsServer): LoginActivity =
        toInstanceSelection().also { enterInstance(it, instanceUrl(server)) }

    @Test
    fun signsInAndSyncsThenOpensPathSelection() = withServer { server ->
        val path = AppHarness.signIn(server, "carla", "carla-pass")
        assertEquals(PathSelectionActivity::class.java, path.javaClass)
        // The projects the sync fetched are the ones path selection offers.
        click(find(path, R.id.nextButton))
        // The project only appears once path selection has data from the sync that ran during
        // sign-in.
        waitUntil("the projects") { AppHarness.viewWithText(path.window.decorView, "North Tower") != null }
    }

    @Test
    fun wrongPasswordOrUnknownUserIsRefused() = withServer { server ->
        val login = credentials(server)
        typeUser(login, "anna")
        type(find(login, R.id.password_input_edit_text), "not-her-pass")
        click(find(login, R.id.sign_in_button))
        // Waits for the server's answer, which shows as an error on the password layout while the
        // credentials fragment stays.
        waitUntil("the login answer") { error(login, R.id.password_input_layout) != null }
        assertEquals(login.getString(R.string.error_incorrect_password), error(login, R.id.password_input_layout))
        assertTrue(shown(login) is CredentialsFragment)

        // Typing an unknown name alone triggers the user check, with no sign-in tap, and the
        // sign-in button then stays disabled.
        type(find(login, R.id.email_input_edit_text), "nobody")
        waitUntil("the user check") { error(login, R.id.email_input_layout) != null }
        assertEquals(login.getString(R.string.error_user_not_found), error(login, R.id.email_input_layout))
        assertFalse(find<View>(login, R.id.sign_in_button).isEnabled)
    }

    @Test
    fun forgotPasswordSendsTheResetMail() = withServer { server ->
        val login = credentials(server)
        typeUser(login, "ben@forms.test")
        click(find(login, R.id.forgotPasswordButton))
        assertTrue(shown(login) is ForgotPasswordFragment)
        // The address typed on the credentials screen is carried over to the forgot-password
        // screen.
        assertEquals("ben@forms.test", find<TextView>(login, R.id.email_input_edit_text).text.toString())
        click(find(login, R.id.resetPasswordButton))
        // The reset answer comes as a dialog, whose texts must include the link-sent message.
        waitUntil("the reset answer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppHarness.texts(latestDialog().window!!.decorView).contains(login.getString(R.string.reset_password_link_has_been_sent)))
    }

    @Test
    fun emptyOrMalformedAddressGetsNoResetMail() = withServer { server ->
        val login = credentials(server)
        // Both an empty and a malformed address get the user-not-found error on reset; going back
        // returns to credentials for the next address.
        for (address in listOf("", "ben@")) {
            type(find(login, R.id.email_input_edit_text), address)
            click(find(login, R.id.forgotPasswordButton))
            assertEquals(address, find<TextView>(login, R.id.email_input_edit_text).text.toString())
            click(find(login, R.id.resetPasswordButton))
            waitUntil("the reset answer for '$address'") { error(login, R.id.email_input_layout) != null }
            assertEquals(login.getString(R.string.error_user_not_found), error(login, R.id.email_input_layout))
            login.onBackPressed()
            AppHarness.idle()
        }
        // No dialog was shown during the test, so neither address got the reset message.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
