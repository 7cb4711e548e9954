/*
 * Tests the profile screen reached from the list's drawer, checking each effect through the
 * server's REST answers. An online phone edit must reach user record 1. An offline edit must still
 * report "Profile saved" while the server keeps the old number. The avatar change feeds a
 * generated JPEG through the pick intent and a real cropper, then checks that the stored avatar
 * file can be downloaded. The PIN change is verified on the server, and logging out must leave the
 * app's previous access token rejected.
 */
package com.branevia.iris.dynamicforms.offline

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import android.preference.PreferenceManager
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.login.LoginSupport
import com.branevia.iris.dynamicforms.ui.activity.LoginActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The profile that the list's drawer opens: edit, avatar, PIN and log out. */
@RunWith(AppTestRunner::class)
class ProfileTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Polls until some view in the window shows exactly this text; it serves for both loaded data
     * and the save confirmation.
     */
    private fun shown(activity: Activity, text: String) =
        AppHarness.waitUntil("\"$text\" shown") { AppHarness.viewWithText(activity.window.decorView, text) != null }

    /**
     * The phone's primaryText is looked up inside mobilePhoneLayout because that child id may
     * recur in the other profile rows.
     */
    private fun phoneField(profile: Activity): EditText =
        profile.findViewById<View>(R.id.mobilePhoneLayout).findViewById(R.id.primaryText)

    @Test
    fun savesTheEditedProfileOnTheServer() {
        val profile = OfflineSupport.openProfile(DocumentSteps.openList(server))
        shown(profile, "Anna Adler")
        // Checks the number the screen loaded before the edit, so the later server assertion
        // proves a change and not a stale value.
        assertEquals("+49 170 1000001", phoneField(profile).text.toString())

        AppHarness.type(phoneField(profile), "+49 170 5550123")
        AppHarness.click(AppHarness.find(profile, R.id.saveButton))

        shown(profile, "Profile saved")
        // Reads the record back with a fresh token, independent of the app's session.
        val user = OfflineSupport.json(server, "security/users/1", AppHarness.token(server))
        assertEquals("+49 170 5550123", user.getString("mobileNumber"))
    }

    @Test
    fun offlineTheProfileIsSavedOnTheDeviceOnly() {
        val profile = OfflineSupport.openProfile(DocumentSteps.openList(server))
        // Going offline after the profile has loaded means the screen shows server data while the
        // save can't reach the server.
        AppHarness.setOnline(false)
        AppHarness.type(phoneField(profile), "+49 170 5550123")
        AppHarness.click(AppHarness.find(profile, R.id.saveButton))

        shown(profile, "Profile saved")
        val user = OfflineSupport.json(server, "security/users/1", AppHarness.token(server))
        // The server still holds the original number, so the save stayed on the device.
        assertEquals("+49 170 1000001", user.getString("mobileNumber"))
    }

    @Test
    fun changesTheAvatar() {
        val profile = OfflineSupport.openProfile(DocumentSteps.openList(server))
        AppHarness.click(AppHarness.find(profile, R.id.avatarView))
        // Captures the pick request with its request code; receiveResult below matches on this
        // intent so the screen gets the result for the right request.
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)

        // The gallery hands back the picked photo.
        val photo = File(AppHarness.app.cacheDir, "photo.jpg")
        // A blank 120×80 bitmap saved as JPEG at quality 90; its content doesn't matter, only that
        // it decodes as an image.
        photo.outputStream().use { Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The crop screen the app starts crops it and hands its result back.
        val crop = shadowOf(profile).nextStartedActivityForResult
        // Runs the real cropper on the intent the profile started and relays the result code and
        // intent it set during setup, as if it had finished.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        val avatar = AppHarness.find<View>(profile, R.id.avatarImageView)
        // The shown avatar image is the test's signal that the upload is done; saving earlier
        // could send the profile without the new file id.
        AppHarness.waitUntil("the uploaded avatar shown") { avatar.isShown }
        AppHarness.click(AppHarness.find(profile, R.id.saveButton))
        shown(profile, "Profile saved")

        val token = AppHarness.token(server)
        val fileId = OfflineSupport.json(server, "security/users/1", token).getString("avatarFileId")
        // The file id saved in the profile must resolve to downloadable content, so both status
        // 200 and a non-empty body are asserted.
        val (code, content) = AppHarness.call(server, "GET", "dms/files/$fileId/content", token)
        assertEquals(200, code)
        assertTrue(content.isNotEmpty())
    }

    @Test
    fun changesThePinThenLogsOut() {
        val profile = OfflineSupport.openProfile(DocumentSteps.openList(server))
        AppHarness.click(AppHarness.viewWithText(profile, "Change PIN code"))
        // The PIN dialog is a fragment tagged "reset_pin"; idling first lets the fragment create
        // its dialog, since requireDialog throws when there is none.
        val dialog = profile.supportFragmentManager.findFragmentByTag("reset_pin") as DialogFragment
        AppHarness.idle()
        LoginSupport.setPin(dialog.requireDialog(), "anna-pass", "5678")
        AppHarness.waitUntil("the PIN changed") { ShadowToast.getTextOfLatestToast() == "PIN changed" }
        // pinOnServer returns an HTTP status; 200 for the new PIN shows the change reached the
        // server.
        assertEquals(200, LoginSupport.pinOnServer(server, "5678"))

        // The token is read before logout so that afterwards the test can prove the server refuses
        // it.
        val appToken = PreferenceManager.getDefaultSharedPreferences(AppHarness.app).getString("access_token", null)!!
        AppHarness.click(AppHarness.find(profile, R.id.logout))
        AppHarness.click(AppHarness.viewWithText(dialogRoot(), "Yes")!!)
        // peekNextStartedActivity looks at the started intent without consuming it, so polling it
        // repeatedly is harmless.
        AppHarness.waitUntil("the login screen") {
            shadowOf(AppHarness.app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name
        }
        // A 401 for the old token shows logout ended the session on the server, not only on the
        // device.
        assertEquals(401, AppHarness.call(server, "GET", "security/users/me", appToken).first)
    }

    /**
     * The latest dialog here is the logout confirmation that holds the "Yes" button.
     */
    private fun dialogRoot(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
}
