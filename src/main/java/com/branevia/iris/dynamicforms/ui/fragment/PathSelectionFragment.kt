/*
 * Picks the first screen of the path setup flow once the host activity exists. If the activity
 * intent says it came from the document list, its extras decide whether to jump to project, page
 * or template selection. Otherwise the presenter is asked how many path filters are stored. With
 * none, the form is shown with back and next buttons; with some, the last filter is fetched and
 * returned through onCurrentPathFilterLoaded, which either opens the document list or reveals the
 * form.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.view.View
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.FragmentPathSelectionBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsView
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PathSelectionFragment : BaseNavigationFragment<FragmentPathSelectionBinding>(), SettingsView {

    override val layoutId: Int = R.layout.fragment_path_selection

    var bundle = Bundle()

    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    @ProvidePresenter
    fun providePresenter(): SettingsPresenter {
        return SettingsPresenter()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.view = this
        // The extras check comes first, and a missing navigatedFromDocumentList flag defaults to
        // false, so the code falls through to the filter branches below. If the flag is true but
        // neither startFromProject nor a nonzero projectId is set, no branch runs, nothing is
        // navigated and the container visibility is left unchanged.
        if (requireActivity().intent?.extras != null && requireActivity().intent.getBooleanExtra("navigatedFromDocumentList", false)) {
            if (requireActivity().intent?.getBooleanExtra("startFromProject", false) == true) {
                navigateToProjectSelection()
            }
            else if (requireActivity().intent?.getLongExtra("projectId", 0) != 0L) {
                // The !! holds because the extras check above already proved the intent is
                // non-null. If no project matches the projectId, the result is null and no
                // navigation happens.
                val project = presenter.getProjectById(requireActivity().intent?.getLongExtra("projectId", 0)!!)
                // A pageId of 0, which is also the value when the extra is absent, means only the
                // project is known, so the user goes on to pick a page. Any other value skips
                // straight to template selection.
                if (requireActivity().intent?.getLongExtra("pageId", 0) == 0L) {
                    if (project != null) {
                        navigateToPageSelection(project)
                    }
                } else {
                    if (project != null) {
                        navigateToTemplateSelection(
                            project,
                            requireActivity().intent?.getLongExtra("pageId", 0) ?: 0L
                        )
                    }
                }
            }
        }
        else if (presenter.fetchPathFiltersAmount() == 0) {
            binding.rootContainer.visibility = View.VISIBLE
            binding.backButton.setOnClickListener { logout() }
            binding.nextButton.setOnClickListener { navigateToProjectSelection() }
        }
        else {
            presenter.fetchLastPathFilter()
        }
    }

    /**
     * Presenter callback for fetchLastPathFilter. A stored filter resumes the document list, while
     * null keeps the user on this screen with the form made visible.
     */
    override fun onCurrentPathFilterLoaded(currentFilter: Filter?) {
        currentFilter?.let {
            startDocumentListActivity(it)
        }
        if (currentFilter == null) {
            binding.rootContainer.visibility = View.VISIBLE
        }
    }

    override fun setInstanceName(instanceName: String) {
    }

    override fun init() {
    }

    private fun navigateToProjectSelection() {
        PathSelectionFragmentDirections.actionPathSelectionFragmentToProjectSelectionFragment().also {
            navController.navigate(it)
        }
    }

    private fun navigateToPageSelection(project: ProjectWrapper) {
        PathSelectionFragmentDirections.actionPathSelectionFragmentToPageSelectionFragment(project).also {
            navController.navigate(it)
        }
    }

    private fun navigateToTemplateSelection(project: ProjectWrapper, pageId: Long) {
        PathSelectionFragmentDirections.actionPathSelectionFragmentToTemplateSelectionFragment(project, pageId).also {
            navController.navigate(it)
        }
    }

    val config: ConfigRepository by lazy { Injector().configRepository }
}
