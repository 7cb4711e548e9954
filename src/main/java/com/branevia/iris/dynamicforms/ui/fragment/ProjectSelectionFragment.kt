/*
 * Lets the user pick one project from a searchable list built on SearchFragment. Picking a project
 * hands it to the presenter, which answers through one of the ProjectSearchView callbacks
 * depending on how many pages and templates the project has. Each of those callbacks clears the
 * list's selections first. It then opens page selection, template selection for the single page,
 * or the document list with a Filter that the presenter also saves.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.view.View

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemProjectBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ProjectSearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ProjectSearchView
import com.branevia.iris.dynamicforms.ui.common.SearchFragment

import io.realm.RealmList

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ProjectSelectionFragment : SearchFragment<ProjectWrapper, ItemProjectBinding>(), ProjectSearchView {

    /**
     * Lazy because getString needs the fragment attached to a context, which is not the case while
     * the property initialisers run.
     */
    override val hint: String by lazy { getString(R.string.search_project) }
    override val itemLayout: Int = R.layout.item_project
    override val clazz: Class<ProjectWrapper> = ProjectWrapper::class.java
    override val multiSelect: Boolean = false

    @InjectPresenter
    override lateinit var presenter: ProjectSearchPresenter

    @ProvidePresenter
    fun createPresenter() = ProjectSearchPresenter(false, false, false, emptyList())


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setInfoContainer(null, null ,null)
    }

    override fun onSingleRealmResultSelected(result: ProjectWrapper) {
        // The result comes back asynchronously through one of the on...Found callbacks below, not
        // as a return value.
        presenter.checkPagesAmountByProject(result)
    }

    override fun onMultipleRealmResultSelected(result: RealmList<ProjectWrapper>) {
        presenter.saveMultipleSelectedProjects(result)
        val list = ArrayList<String>()
        list.addAll(result.map { "${it.id}" })
    }

    override fun onMultiplePagesAndTemplatesFound(project: ProjectWrapper) {
        super.clearSelections()
        navController.navigate(ProjectSelectionFragmentDirections
                .actionProjectSelectionFragmentToPageSelectionFragment(project))
    }

    override fun onOnePageFound(project: ProjectWrapper, page: PageWrapper) {
        super.clearSelections()
        // Only the single page's id is passed, and it fills the pageId argument that otherwise
        // defaults to 0.
        navController.navigate(ProjectSelectionFragmentDirections
                .actionProjectSelectionFragmentToTemplateSelectionFragment(project, page.id))
    }

    override fun onOnePageAndOneTemplateFound(project: ProjectWrapper, page: PageWrapper, template: DocumentTemplate) {
        val filter = Filter()
        filter.project = project
        filter.template = template
        filter.page = page
        // The same filter is persisted through the presenter and handed to the activity, so both
        // hold the project, page and template.
        presenter.saveCurrentPathFilter(filter)
        super.clearSelections()
        startDocumentListActivity(filter)
    }

    override fun onErrorReceived(error: String) {
        // Delegates error display to the base SearchFragment.
        super.onError(error)
    }
}
