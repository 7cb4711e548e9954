/*
 * Follows a single sign-on login. After the instance URL and the user name are entered, the
 * password field stays hidden and Sign in starts SingleSignOnActivity. The test builds that
 * activity from the captured intent and plays the web view's part: it finishes the instance's UI
 * page and answers the token script. It then hands the activity's result back to the login screen
 * itself. Finally it checks that path selection opens and that the server knows the app's stored
 * token as dora's.
 */
package com.branevia.iris.dynamicforms.login

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppHarness.click
import com.branevia.iris.dynamicforms.AppHarness.find
import com.branevia.iris.dynamicforms.AppHarness.instanceUrl
import com.branevia.iris.dynamicforms.AppHarness.waitUntil
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.login.LoginSupport.enterInstance
import com.branevia.iris.dynamicforms.login.LoginSupport.toInstanceSelection
import com.branevia.iris.dynamicforms.login.LoginSupport.typeUser
import com.branevia.iris.dynamicforms.login.LoginSupport.withServer
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity
import com.branevia.iris.dynamicforms.ui.activity.SingleSignOnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Single sign-on for a user whose instance signs them in through its identity provider. */
@RunWith(AppTestRunner::class)
class SingleSignOnTest {

    @Test
    fun tokenFromTheSignInPageLogsIn() = withServer { server ->
        val login = toInstanceSelection()
        enterInstance(login, instanceUrl(server))
        typeUser(login, "dora")
        assertFalse(find<View>(login, R.id.password_input_layout).isShown)
        click(find(login, R.id.sign_in_button))

        val request = shadowOf(login).nextStartedActivity
        // Robolectric only records the started intent and opens nothing, so the test builds and
        // sets up the sign-on activity from that intent.
        val sso = Robolectric.buildActivity(SingleSignOnActivity::class.java, request).setup().get()
        val webView = find<WebView>(sso, R.id.webView)
        val web = shadowOf(webView)
        waitUntil("the sign-in page") { web.lastLoadedUrl != null }
        // The first page loaded is the instance's SAML login, for example instanceUrl(server)
        // followed by saml/login?idp&.
        assertEquals(instanceUrl(server) + "saml/login?idp&", web.lastLoadedUrl)

        // The identity provider's sign-in ends on the instance's UI page, which defines the session token.
        val token = AppHarness.token(server, "dora")
        // Finishing the instance's ui/ page makes the activity evaluate iris.config.accessToken in
        // the page.
        web.webViewClient.onPageFinished(webView, instanceUrl(server) + "ui/")
        assertEquals("iris.config.accessToken", web.lastEvaluatedJavascript)
        // evaluateJavascript returns its result as JSON, so a string token arrives wrapped in
        // double quotes, as a real page would return it.
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"$token\"")

        // Robolectric does not route one activity's result to another, so the test passes the
        // sign-on activity's result code and intent to the login screen.
        shadowOf(login).receiveResult(request, shadowOf(sso).resultCode, shadowOf(sso).resultIntent)
        assertEquals(PathSelectionActivity::class.java, AppHarness.next<Activity>(login).javaClass)
        // sessionUser asks the server who owns the token the app saved, which proves that the web
        // token became the app's session.
        assertEquals("dora", LoginSupport.sessionUser(server))
    }
}
