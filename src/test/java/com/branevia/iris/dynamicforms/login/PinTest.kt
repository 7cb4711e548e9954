package com.branevia.iris.dynamicforms.login

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppHarness.click
import com.branevia.iris.dynamicforms.AppHarness.find
import com.branevia.iris.dynamicforms.AppHarness.waitUntil
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.login.LoginSupport.dialogView
import com.branevia.iris.dynamicforms.login.LoginSupport.latestDialog
import com.branevia.iris.dynamicforms.login.LoginSupport.openDocumentList
import com.branevia.iris.dynamicforms.login.LoginSupport.openProfile
import com.branevia.iris.dynamicforms.login.LoginSupport.rest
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
import org.robolectric.Shadows.shadowOf

/** A11 (set the signing PIN), A12 (check it when signing) and A13 (confirm the password). */
@RunWith(AppTestRunner::class)
class PinTest {

    private fun pinOnServer(server: FormsServer, pin: String): Int =
        rest(server, "POST", "security/users/me/check-pin-code", """{"pinCode":"$pin"}""", AppHarness.token(server, "anna")).first

    private fun workflowStateOnServer(server: FormsServer): Long =
        rest(server, "GET", "documents/document-templates/101/documents/doc-ins-0001", token = AppHarness.token(server, "anna"))
            .second!!.getAsJsonObject("meta").get("workflowStateId").asLong

    /** In the list, asks to move INS-0001 (in review) to Approved, a state that signs automatically. */
    private fun approveFirstInspection(server: FormsServer): Activity {
        val list = openDocumentList(server)
        val rows = find<RecyclerView>(list, R.id.recyclerView)
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.topAView)?.text?.toString()?.trim() == "INS-0001" }
        waitUntil("the list's rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        // Scrolled down as a user would, until the row shows.
        waitUntil("the row of INS-0001") {
            if (row() == null) rows.scrollBy(0, rows.height / 2)
            row() != null
        }
        row()!!.findViewById<View>(R.id.documentCard).performLongClick()
        ListSupport.tapInPopup(list.getString(R.string.change_state))
        waitUntil("the workflow states") { latestPopup()?.let { AppHarness.viewWithText(it, "Approved") } != null }
        ListSupport.tapInPopup("Approved")
        click(latestPopup()!!.findViewById(R.id.okButton))
        return list
    }

    private fun latestPopup(): View? = shadowOf(AppHarness.app).latestPopupWindow?.contentView

    private fun setPin(dialog: Dialog, password: String, pin: String) {
        typeIn(dialog, R.id.password_input_edit_text, password)
        typeIn(dialog, R.id.pin_input_edit_text, pin)
        click(dialogView(dialog, R.id.proceed_pin_button))
    }

    @Test
    fun setsANewPinFromTheProfile() = withServer { server ->
        val profile = openProfile(server)
        click(find(profile, R.id.pincodeLayout))
        val dialog = latestDialog()
        setPin(dialog, "anna-pass", "5678")
        waitUntil("the new PIN stored") { !dialog.isShowing }
        assertEquals(profile.getString(R.string.pin_changed), toast())
        assertEquals(200, pinOnServer(server, "5678"))
    }

    @Test
    fun shortPinOrWrongPasswordSetsNoPin() = withServer { server ->
        val profile = openProfile(server)
        click(find(profile, R.id.pincodeLayout))
        val dialog = latestDialog()
        setPin(dialog, "anna-pass", "12")
        assertEquals(profile.getString(R.string.pin_at_least_4_chars), (dialogView(dialog, R.id.pin_input_layout) as TextInputLayout).error)

        setPin(dialog, "not-her-pass", "5678")
        assertEquals(profile.getString(R.string.wrong_password), toast())
        assertTrue(dialog.isShowing)
        assertEquals(200, pinOnServer(server, "1234"))
    }

    @Test
    fun pinSignsTheWorkflowChange() = withServer { server ->
        approveFirstInspection(server)
        val dialog = latestDialog()
        typeIn(dialog, R.id.pin_input_edit_text, "1234")
        click(dialogView(dialog, R.id.proceed_pin_button))
        waitUntil("the approved state on the server") { workflowStateOnServer(server) == 13L }
    }

    @Test
    fun wrongPinIsRefused() = withServer { server ->
        approveFirstInspection(server)
        val dialog = latestDialog()
        typeIn(dialog, R.id.pin_input_edit_text, "9999")
        click(dialogView(dialog, R.id.proceed_pin_button))
        waitUntil("the PIN check") { toast() != null }
        assertEquals("Wrong PIN code", toast())
        assertTrue(dialog.isShowing)
        assertEquals(12L, workflowStateOnServer(server))
    }

    @Test
    fun passwordConfirmation() = withServer { server ->
        val profile = openProfile(server) as AppCompatActivity
        var confirmed = 0
        // Nothing in the app opens this dialog; it is shown from the profile as the PIN dialogs are.
        CheckPasswordFragment().apply {
            pinCodeCheckResult = object : PinCodeCheckResult {
                override fun onCorrectPinReceived() {
                    confirmed++
                }
            }
        }.show(profile.supportFragmentManager, "check_password")
        AppHarness.idle()
        val dialog = latestDialog()
        typeIn(dialog, R.id.pass_input_edit_text, "not-her-pass")
        click(dialogView(dialog, R.id.proceed_pin_button))
        assertEquals(profile.getString(R.string.wrong_password), toast())
        assertEquals(0, confirmed)

        typeIn(dialog, R.id.pass_input_edit_text, "anna-pass")
        click(dialogView(dialog, R.id.proceed_pin_button))
        assertEquals(1, confirmed)
        assertTrue(!dialog.isShowing)
    }
}
