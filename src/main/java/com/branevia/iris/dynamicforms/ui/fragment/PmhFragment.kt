/*
 * Entry screen that chooses between the default login flow and the credentials login. init binds
 * the fragment and its presenter to the layout, and presenter callbacks then drive navigation:
 * useLastAuthorization opens the welcome screen, and openPmhLogin opens the credentials screen
 * with no username filled in.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.FragmentPmhBinding
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhView
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import moxy.presenter.InjectPresenter

class PmhFragment: BaseNavigationFragment<FragmentPmhBinding>(), PmhView {
    override val layoutId = R.layout.fragment_pmh

    @InjectPresenter lateinit var presenter: PmhPresenter


    override fun init() {
        binding.view = this
        binding.presenter = presenter
        // isNullOrEmpty treats a missing extra the same as an empty one. The shortcut to the
        // welcome screen therefore runs only when a switchUserKey is given without a
        // switchToInstanceName.
        if (!requireActivity().intent.getStringExtra("switchUserKey").isNullOrEmpty() &&
            requireActivity().intent.getStringExtra("switchToInstanceName").isNullOrEmpty()) {
            openDefaultLogin()
        }
    }

    override fun useLastAuthorization() {
        openDefaultLogin()
    }

    override fun openPmhLogin() {
        PmhFragmentDirections.actionPmhFragmentToCredentialsFragment(null).also {
            navController.navigate(it)
        }
    }

    fun openDefaultLogin() {
        navController.navigate(R.id.action_pmhFragment_to_welcomeFragment)
    }
}
