/*
 * Routes the user from the welcome screen to a login path. `init` asks the presenter for the last
 * used login, and a result arrives in `onLastUsedLoginLoaded`. When the saved logins arrive in
 * `onLoadingSuccess`, the fragment does one of three things: it sends the user to instance
 * selection, it jumps to the saved user named in the activity's intent, or it lists the saved
 * logins. Picking a login switches the base URL, reloads `Core` components, and then either logs
 * in through the presenter or opens the recurring login screen. `hasSwitchedInstances` lets the
 * redirect to instance selection happen once.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.WelcomeFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistory
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistoryView
import com.branevia.iris.dynamicforms.ui.adapter.InstanceHistoryAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class WelcomeFragment : BaseNavigationFragment<WelcomeFragmentBinding>(), AuthHistoryView {
    /**
     * Assigned by Moxy through `WelcomeFragment$$PresentersBinder`, which obtains the instance
     * from `providePresenter`.
     */
    @InjectPresenter
    lateinit var presenter: AuthHistory

    val config by lazy { Injector().configRepository }
    override val layoutId: Int = R.layout.welcome_fragment

    @ProvidePresenter
    fun providePresenter(): AuthHistory {
        return AuthHistory()
    }

    /**
     * With `isRootFragment` true, `login_navigation` is popped inclusively, so Back does not
     * return to this screen; otherwise the destination is pushed on top. The instance name extra
     * may be null either way.
     */
    fun navigateToInstanceSelection(isRootFragment: Boolean) {
        // Set before navigating so a later `onLoadingSuccess` falls through to the other branches
        // instead of redirecting again.
        hasSwitchedInstances = true
        if (isRootFragment) {

            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.login_navigation, true)
                .build()
            val direction = WelcomeFragmentDirections
                .actionWelcomeFragmentToInstanceSelectionFragment(
                    requireActivity().intent.getStringExtra(KEY_INSTANCE_NAME)
                )
            navController.navigate(direction, navOptions)
        } else {
            val direction = WelcomeFragmentDirections
                .actionWelcomeFragmentToInstanceSelectionFragment(
                    requireActivity().intent.getStringExtra(KEY_INSTANCE_NAME)
                )
            navController.navigate(direction)
        }
    }

    /**
     * Because `&&` binds tighter than `||`, this reads as: empty list, or (instance extra set and
     * no switch yet). For example, two saved users plus an instance extra on first load lead to
     * instance selection; after returning, `hasSwitchedInstances` is true and the list is shown.
     */
    override fun onLoadingSuccess(users: List<AuthorizationHistory>?) {
        // No saved logins, or a pending switch to another instance: go to instance selection
        if (users.isNullOrEmpty()
            || !requireActivity().intent.getStringExtra(KEY_INSTANCE_NAME).isNullOrEmpty()
                && !hasSwitchedInstances
        ) {
            // An empty list makes instance selection the root, which clears the login graph.
            navigateToInstanceSelection(users.isNullOrEmpty())
        } else if (requireActivity().intent.getStringExtra(KEY_INSTANCE_NAME).isNullOrEmpty()
            && !requireActivity().intent.getStringExtra(KEY_USER_ARGS).isNullOrEmpty()
        ) {

            val lastLoggedInUserKey = requireActivity().intent.getStringExtra(KEY_USER_ARGS)
            // If no saved user matches the key, nothing is navigated and no list is shown.
            val user = lastLoggedInUserKey?.let { presenter.findUserByKey(it) }
            user?.let {
                navigateToRecurringLogin(user)
            }
        }
        else {
            val manager = LinearLayoutManager(activity)
            binding.loginHistoryRV.layoutManager = manager
            instanceHistoryAdapter = InstanceHistoryAdapter(users,
                object : BaseAdapter.OnItemClickListener<AuthorizationHistory> {
                    override fun onItemClick(item: AuthorizationHistory, view: View) {
                        navigateToRecurringLogin(item)
                    }

                    override fun onItemLongClick(
                        item: AuthorizationHistory,
                        view: View,
                        position: Int
                    ) {
                        val wrapper = ContextThemeWrapper(view.context, R.style.PopupMenuRedesign)
                        val popup =
                            PopupMenu(wrapper, view)
                        val inflater = popup.menuInflater
                        inflater.inflate(R.menu.auth_list_menu, popup.menu)
                        // Kept so the delete dialog can redraw this row when the user backs out.
                        removeItemPosition = binding.loginHistoryRV.getChildAdapterPosition(view)
                        popup.setOnMenuItemClickListener(
                            AuthHistoryMenuItemClickListener(
                                item
                            )
                        )
                        popup.show()
                    }
                })
            binding.loginHistoryRV.adapter = instanceHistoryAdapter
        }
    }

    /**
     * The `!!` throws if the saved entry has no instance URL. Both the static default URL and the
     * presenter's URL are set before `Core` reloads its components.
     */
    private fun navigateToRecurringLogin(item: AuthorizationHistory) {
        val instanceUrl = item.instanceUrl!!
        ConfigRepository.DEFAULT_URL = instanceUrl
        presenter.setBaseUrl(instanceUrl)
        Core.instance.reloadComponents()
        // Immediate login skips the recurring login screen; otherwise that screen receives
        // `combinedKey` to identify the entry.
        if (item.immediateLoginEnabled) {
            login(item)
        } else {
            val key = item.combinedKey
            navController.navigate(WelcomeFragmentDirections.actionWelcomeFragmentToRecurringLoginFragment(key))
        }
    }


    override fun init() {
        binding.view = this
        binding.presenter = presenter

        // May call back into `onLastUsedLoginLoaded`.
        presenter.useLastLoginIfNeeded()
    }

    override fun onLastUsedLoginLoaded(user: AuthorizationHistory) {
        navigateToRecurringLogin(user)
    }

    private fun showDeleteDialog(user: AuthorizationHistory) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.delete_login_body)
        // Removal goes through the presenter; this dialog does not touch the adapter's data.
        builder.setPositiveButton(R.string.delete) { _, _ -> presenter.removeUser(user) }
        // Cancel and dismissal both refresh the remembered row so its display is restored.
        builder.setNegativeButton(R.string.cancel_uppercase) { _, _ ->
            instanceHistoryAdapter.notifyItemChanged(removeItemPosition)
        }
        builder.setOnCancelListener { instanceHistoryAdapter.notifyItemChanged(removeItemPosition) }
        builder.show()
    }

    /**
     * Only `deleteItem` is consumed; any other menu id returns false.
     */
    inner class AuthHistoryMenuItemClickListener(private val authHistory: AuthorizationHistory)
        : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.deleteItem -> {
                    showDeleteDialog(authHistory)
                    return true
                }
            }
            return false
        }
    }

    private fun login(userData: AuthorizationHistory) {
        // A null or empty token returns silently, with no progress and no callback.
        if (userData.getToken().isNullOrEmpty()) {
            return
        }
        showProgress()
        presenter.login(userData, true)
    }

    /**
     * The next activity starts before the progress indicator is hidden.
     */
    override fun onLoginSuccess() {
        startPathSelectionActivity()
        hideProgress()
    }

    override fun onLoginFailed() {
        Toast.makeText(requireContext(), "Login failed", Toast.LENGTH_SHORT).show()
        hideProgress()
    }

    /**
     * Set only in the list branch of `onLoadingSuccess`. The delete dialog that reads it is
     * reachable only from that adapter's long-click.
     */
    private lateinit var instanceHistoryAdapter: InstanceHistoryAdapter
    /**
     * Stays at 0 until the first long-press.
     */
    private var removeItemPosition = 0
    private var hasSwitchedInstances = false

    companion object {
        /**
         * Intent extra keys read from the hosting activity.
         */
        const val KEY_INSTANCE_NAME = "switchToInstanceName"
        const val KEY_USER_ARGS = "switchUserKey"
    }
}
