/*
 * Runs a single sign-on login in a WebView and hands the access token it reads from the page back
 * to the caller as the activity result. onCreate needs the "username" and "baseUrl" extras, shows
 * the progress bar and asks the presenter for the stored login history. When onLoadingSuccess
 * receives that history, it clears cookies and cache if needed, sets up the WebView client and
 * loads the login page. isLoadingFinished and isRedirect, shared by the page callbacks, decide
 * when the progress bar gives way to the WebView. A page whose URL contains "/ui/" has its token
 * read, and the activity then finishes.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONTokener

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivitySingleSignOnBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistory
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistoryView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector

import kotlinx.android.synthetic.main.activity_single_sign_on.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SingleSignOnActivity : BaseActivity<ActivitySingleSignOnBinding>(), AuthHistoryView {

    override val layout: Int = R.layout.activity_single_sign_on
    @InjectPresenter
    lateinit var presenter: AuthHistory

    var username: String? = null
    var baseUrl: String? = null
    /**
     * Becomes true only when a page finishes with no redirect pending. shouldOverrideUrlLoading
     * reads it to tell whether a navigation began before the previous load ended.
     */
    var isLoadingFinished: Boolean = false
    /**
     * Set when a navigation is caught before the previous page finished. The next onPageFinished
     * then keeps the progress bar and resets this flag instead of revealing the WebView.
     */
    var isRedirect: Boolean = false
    val config: ConfigRepository by lazy {
        Injector().configRepository
    }
    val atSign = "@"
    val jsScriptName = "iris.config.accessToken"
    val urlSuffix = "restful/"
    val ssoPagePath = "saml/login?idp&"

    @ProvidePresenter
    fun providePresenter(): AuthHistory {
        return AuthHistory()
    }

    override fun onLoadingSuccess(users: List<AuthorizationHistory>?) {
        // A null list, or one with no SSO entries, leaves lastUser null, so nothing is cleared.
        val lastUser = users?.filter {
            it.isSSO == true
        }?.maxByOrNull {
            it.loginDateTime
        }
        lastUser?.let {
            // Only the part before "@" is compared, so "ann@corp" and "ann" count as the same
            // account. A different account or instance URL drops the stored cookies and cache.
            val newUserName = it.username?.substringBefore(atSign)
            val isDifferentAccount = username?.substringBefore(atSign) != newUserName
            val isNewBaseUrl = baseUrl != it.instanceUrl
            if (isDifferentAccount || isNewBaseUrl){
                NetworkUtils(this).clearCookies()
                webView.clearCache(true)
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient(){
            // Every URL is loaded in this WebView, and returning true stops any other handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!isLoadingFinished)
                    isRedirect = true
                isLoadingFinished = false
                showProgressBar()
                url?.let { view?.loadUrl(it) }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                isLoadingFinished = false
                showProgressBar()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The else belongs to the outer if, so a finish during a redirect only resets
                // isRedirect. Pages with "/ui/" keep the progress bar, since reading the token
                // ends the activity.
                if (!isRedirect) isLoadingFinished = true
                if (isLoadingFinished && !isRedirect){
                    if (url != null && !url.contains("/ui/")) hideProgressBar()
                    } else isRedirect = false
                // On /ui/ pages the access token is read from the page's JavaScript config
                if (url != null && url.contains("/ui/"))
                    webView.evaluateJavascript(jsScriptName, object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            // The script result arrives JSON-encoded, so "\"abc\"" decodes to abc.
                            // A missing or non-string value gives null, which becomes "" and
                            // finishes with no result.
                            val token = JSONTokener(value ?: "null").nextValue() as? String
                            onTokenAcquired(token ?: "")
                        }
                    })
            }
        }
        // Uses the configured base URL, not the baseUrl extra, and removes every "restful/". For
        // example, ".../app/restful/" becomes ".../app/saml/login?idp&".
        webView.loadUrl(config.getBaseUrl().replace(urlSuffix, "") + ssoPagePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.title = getString(R.string.single_sign_on)
        intent.apply {
            // Both extras are required. Without them the activity closes at once with no result
            // set.
            if (hasExtra("baseUrl") && hasExtra("username")){
                showProgressBar()
                username = getStringExtra("username")
                baseUrl = getStringExtra("baseUrl")
                presenter.fetchLastUsers()
            } else finish()
        }
    }

    /**
     * Switches back to the WebView only if the progress bar is showing, so repeated calls are
     * harmless.
     */
    private fun hideProgressBar(){
        if (progressBar.visibility == View.VISIBLE) {
            webView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    private fun showProgressBar(){
        if (progressBar.visibility == View.GONE) {
            webView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * A blank token finishes without setResult, so the caller gets the default cancelled result.
     */
    fun onTokenAcquired(accessToken: String){
        if (accessToken.isNotBlank()){
            val returnIntent = Intent().apply {
                putExtra("accessToken", accessToken)
            }
            setResult(Activity.RESULT_OK, returnIntent)
        }
        finish()
    }

    companion object {

        /**
         * Puts in exactly the two extras that onCreate checks for.
         */
        fun getStartIntent(context: Context, username: String, baseUrl: String): Intent {
            val intent = Intent(context, SingleSignOnActivity::class.java)
            intent.apply {
                putExtra("username", username)
                putExtra("baseUrl", baseUrl)
            }
            return intent
        }
    }
}
