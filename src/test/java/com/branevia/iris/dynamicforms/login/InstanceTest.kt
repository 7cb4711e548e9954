/*
 * Tests the first login steps: the portal button going straight to credentials with a fixed
 * instance, reaching instance selection, a scanned QR code that fills in the instance and user and
 * leads to sign-in, and the input error for blank or invalid instance text. The scanner itself
 * never runs. The test checks the intent that would start it and hands the fragment a result
 * intent it builds by hand.
 */
package com.branevia.iris.dynamicforms.login

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppHarness.click
import com.branevia.iris.dynamicforms.AppHarness.find
import com.branevia.iris.dynamicforms.AppHarness.type
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.login.LoginSupport.enterInstance
import com.branevia.iris.dynamicforms.login.LoginSupport.error
import com.branevia.iris.dynamicforms.login.LoginSupport.shown
import com.branevia.iris.dynamicforms.login.LoginSupport.toInstanceSelection
import com.branevia.iris.dynamicforms.login.LoginSupport.typeUser
import com.branevia.iris.dynamicforms.login.LoginSupport.withServer
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity
import com.branevia.iris.dynamicforms.ui.fragment.CredentialsFragment
import com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment
import com.google.zxing.client.android.Intents
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Portal or default login, and the instance, typed or scanned. */
@RunWith(AppTestRunner::class)
class InstanceTest {

    @Test
    fun portalOrDefaultLogin() {
        val portal = AppHarness.launch()
        click(find(portal, R.id.buttonPmhLogin))
        assertTrue(shown(portal) is CredentialsFragment)
        // The portal button skips instance selection; the label shows the instance it uses
        // instead.
        assertEquals("portal.example/restful/", find<TextView>(portal, R.id.instanceLabel).text.toString())

        val other = toInstanceSelection()
        assertTrue(shown(other) is InstanceSelectionFragment)
    }

    @Test
    fun scannedInstanceCodeLeadsToSignIn() = withServer { server ->
        val login = toInstanceSelection()
        click(find(login, R.id.scanQRSelector))
        // A popup with an OK button comes before the scanner; tapping OK makes the login start the
        // capture activity.
        click(shadowOf(AppHarness.app).latestPopupWindow.contentView.findViewById(R.id.okButton))
        val scanner = shadowOf(login).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, scanner.component!!.className)

        // What the scanner activity hands back for the code it read.
        val scanned = Intent()
            .putExtra(Intents.Scan.RESULT, "irisBackendConnect#${AppHarness.instanceUrl(server)}#ben")
            .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE")
        // Delivers the result as if the scanner had returned, with the scanning library's request
        // code. The code text holds a prefix, the server URL and the user, separated by #.
        shown(login).onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scanned)
        AppHarness.idle()

        assertTrue(shown(login) is CredentialsFragment)
        // The user part of the code fills in the email field.
        assertEquals("ben", find<TextView>(login, R.id.email_input_edit_text).text.toString())
        typeUser(login, "ben")
        type(find(login, R.id.password_input_edit_text), "ben-pass")
        click(find(login, R.id.sign_in_button))
        assertEquals(PathSelectionActivity::class.java, AppHarness.next<Activity>(login).javaClass)
        // The session on the server belongs to ben, so the scanned instance was the one signed
        // into.
        assertEquals("ben", LoginSupport.sessionUser(server))
    }

    @Test
    fun blankOrInvalidInstanceShowsTheInputError() {
        val login = toInstanceSelection()
        val invalid = login.getString(R.string.error_invalid_url)
        // Text of only spaces gets the same invalid-URL error as text that is not an address.
        enterInstance(login, "   ")
        assertEquals(invalid, error(login, R.id.dropDownMenuLayoutSelector))

        enterInstance(login, "not an address")
        assertEquals(invalid, error(login, R.id.dropDownMenuLayoutSelector))
        // After both errors the login stays on instance selection.
        assertTrue(shown(login) is InstanceSelectionFragment)
    }
}
