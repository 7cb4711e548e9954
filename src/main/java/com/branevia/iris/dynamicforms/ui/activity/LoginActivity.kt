/*
 * Runs the login screen as a navigation host whose progress bar the login presenter toggles
 * through the LoginView callbacks. Callers launch it with getStartIntent; only the first overload
 * sets the flag that makes onCreate show a language-changed toast, and the presenter stops
 * receiving network errors once the activity finishes.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityLoginBinding
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.utils.extension.toast
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class LoginActivity : BaseActivity<ActivityLoginBinding>(), LoginView {


    override val layout: Int = R.layout.activity_login

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    @ProvidePresenter
    fun providePresenter(): LoginPresenter = LoginPresenter()

    /**
     * Lazy so the lookup waits until first use; findNavController throws if no NavController is
     * attached to nav_host_fragment at that point.
     */
    private val navController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }


    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's data-binding variable this activity so layout expressions can reach
        // its methods.
        binding.view = this

        binding.versionNumber.text = "2.4.8"
        if (intent.getBooleanExtra("languageChanged", false)) {
            toast(
                resources.getString(R.string.language_changed),
                Toast.LENGTH_LONG
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Checked so a rotation or a trip to the background keeps the subscription; only a real
        // finish drops it.
        if (isFinishing) {
            presenter.unsubscribeFromNetworkErrors()
        }
    }

    override fun showProgressBarIfAccessible() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBarIfAccessible() {
        // INVISIBLE keeps the bar's layout space, so hiding it doesn't shift the rest of the
        // screen.
        binding.progressBar.visibility = View.INVISIBLE
    }

    companion object {
        fun getStartIntent(
            context: Context,
            languageChanged: Boolean = false
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TOP removes the activities above an existing login screen in the task instead
            // of stacking a second one on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("languageChanged", languageChanged)
            return intent
        }

        fun getStartIntent(
            context: Context,
            switchUserKey: String = "",
            switchToInstanceName: String = ""
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("switchUserKey", switchUserKey)
            intent.putExtra("switchToInstanceName", switchToInstanceName)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
