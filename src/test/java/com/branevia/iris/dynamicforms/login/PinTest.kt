/*
 * Drives the signing-PIN dialogs through Robolectric against a forms server that withServer starts
 * for each test and stops afterwards. The profile's PIN row opens the set-PIN dialog, which setPin
 * fills in. Results are read from the dialog's error text, from the latest toast and from the
 * server's own PIN check through pinOnServer. On the document list, a state change raises the PIN
 * prompt for signing. The password check is shown directly on the profile, with a callback that
 * counts confirmations.
 */
package com.branevia.iris.dynamicforms.login

import androidx.appcompat.app.AppCompatActivity
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppHarness.click
import com.branevia.iris.dynamicforms.AppHarness.find
import com.branevia.iris.dynamicforms.AppHarness.waitUntil
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.login.LoginSupport.dialogView
import com.branevia.iris.dynamicforms.login.LoginSupport.latestDialog
import com.branevia.iris.dynamicforms.login.LoginSupport.openProfile
import com.branevia.iris.dynamicforms.login.LoginSupport.pinOnServer
import com.branevia.iris.dynamicforms.login.LoginSupport.rest
import com.branevia.iris.dynamicforms.login.LoginSupport.setPin
import com.branevia.iris.dynamicforms.login.LoginSupport.toast
import com.branevia.iris.dynamicforms.login.LoginSupport.typeIn
import com.branevia.iris.dynamicforms.login.LoginSupport.withServer
import com.branevia.iris.dynamicforms.ui.fragment.CheckPasswordFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.google.android.material.textfield.TextInputLayout
import formsserver.FormsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Setting the signing PIN, a wrong PIN when signing (the right one is in list/WorkflowStateTest) and confirming the password. */
@RunWith(AppTestRunner::class)
class PinTest {

    /**
     * Reads meta.workflowStateId straight from the REST API as anna, so the assertion does not
     * depend on what the app displays.
     */
    private fun workflowStateOnServer(server: FormsServer): Long =
        rest(server, "GET", "documents/document-templates/101/documents/doc-ins-0001", token = AppHarness.token(server, "anna"))
            .second!!.getAsJsonObject("meta").get("workflowStateId").asLong

    @Test
    fun setsANewPinFromTheProfile() = withServer { server ->
        val profile = openProfile(server)
        click(find(profile, R.id.pincodeLayout))
        val dialog = latestDialog()
        setPin(dialog, "anna-pass", "5678")
        // The toast and server checks wait until the dialog has closed; checked any earlier, they
        // would race the save.
        waitUntil("the new PIN stored") { !dialog.isShowing }
        assertEquals(profile.getString(R.string.pin_changed), toast())
        // A 200 from the server's own check confirms that 5678 is now anna's PIN, not only that
        // the app reported success.
        assertEquals(200, pinOnServer(server, "5678"))
    }

    @Test
    fun shortPinOrWrongPasswordSetsNoPin() = withServer { server ->
        val profile = openProfile(server)
        click(find(profile, R.id.pincodeLayout))
        val dialog = latestDialog()
        // A two-digit PIN fails the four-character minimum. The error is set on the PIN layout,
        // and the same dialog stays open for the next try.
        setPin(dialog, "anna-pass", "12")
        assertEquals(profile.getString(R.string.pin_at_least_4_chars), (dialogView(dialog, R.id.pin_input_layout) as TextInputLayout).error)

        // The same dialog is reused here: a valid PIN with a wrong password must be refused with a
        // toast and leave the dialog showing.
        setPin(dialog, "not-her-pass", "5678")
        assertEquals(profile.getString(R.string.wrong_password), toast())
        assertTrue(dialog.isShowing)
        // 1234 still passes the server's check, so neither attempt replaced anna's existing PIN.
        assertEquals(200, pinOnServer(server, "1234"))
    }

    @Test
    fun wrongPinIsRefused() = withServer { server ->
        ListSupport.changeState(ListSupport.openList(server), "INS-0001", "Approved")
        // The dialog that the state change leaves showing is the one holding the PIN field.
        val dialog = latestDialog()
        typeIn(dialog, R.id.pin_input_edit_text, "9999")
        click(dialogView(dialog, R.id.proceed_pin_button))
        // The PIN is checked on the server, so the test waits for any toast before asserting its
        // text.
        waitUntil("the PIN check") { toast() != null }
        assertEquals("Wrong PIN code", toast())
        assertTrue(dialog.isShowing)
        // The workflow state on the server is expected to read 12, so the refused PIN must not
        // have carried the change to Approved through.
        assertEquals(12L, workflowStateOnServer(server))
    }

    @Test
    fun passwordConfirmation() = withServer { server ->
        val profile = openProfile(server) as AppCompatActivity
        // Counts calls to onCorrectPinReceived, so a wrong password (0) can be told from a right
        // one (1), and a double call would show as 2.
        var confirmed = 0
        // Nothing in the app opens this dialog; it is shown from the profile as the PIN dialogs are.
        CheckPasswordFragment().apply {
            pinCodeCheckResult = object : PinCodeCheckResult {
                override fun onCorrectPinReceived() {
                    confirmed++
                }
            }
        }.show(profile.supportFragmentManager, "check_password")
        // show() commits a fragment transaction, and idling runs it, so the dialog exists before
        // latestDialog is read.
        AppHarness.idle()
        val dialog = latestDialog()
        typeIn(dialog, R.id.pass_input_edit_text, "not-her-pass")
        click(dialogView(dialog, R.id.proceed_pin_button))
        assertEquals(profile.getString(R.string.wrong_password), toast())
        assertEquals(0, confirmed)

        typeIn(dialog, R.id.pass_input_edit_text, "anna-pass")
        click(dialogView(dialog, R.id.proceed_pin_button))
        assertEquals(1, confirmed)
        // The right password fires the callback exactly once and dismisses the dialog.
        assertTrue(!dialog.isShowing)
    }
}
