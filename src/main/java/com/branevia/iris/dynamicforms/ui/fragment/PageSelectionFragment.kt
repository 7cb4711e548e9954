/*
 * Lets the user pick one page of the project passed in through navigation arguments, using the
 * shared search screen. A chosen page goes to the presenter, which answers in one of two ways.
 * onPageSavedInDatabase moves on to template selection. onPageAndOneTemplateFound builds a Filter
 * of project, page and template, saves it and opens the document list directly. The presenter is
 * built from the same project argument, so the arguments must already hold a project when the
 * presenter is provided.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemPageBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.PageSearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.PageSearchView
import com.branevia.iris.dynamicforms.ui.common.SearchFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PageSelectionFragment : SearchFragment<PageWrapper, ItemPageBinding>(), PageSearchView {

    /**
     * With single selection, each tap yields one result through onSingleRealmResultSelected.
     */
    override val multiSelect: Boolean = false

    @InjectPresenter
    override lateinit var presenter: PageSearchPresenter

    override val hint: String by lazy { getString(R.string.search_page) }
    override val itemLayout: Int = R.layout.item_page
    override val clazz: Class<PageWrapper> = PageWrapper::class.java

    /**
     * Read lazily from the fragment arguments, and fromBundle throws if the project is missing or
     * null.
     */
    private val args: PageSelectionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the project name in the info header once the base view is set up.
        super.setInfoContainer(
                33,
                args.project.projectName,
                null
        )
    }

    override fun onErrorReceived(error: String) {
        super.onError(error)
    }

    /**
     * Moxy calls this to create the presenter, so the project argument has to be readable at that
     * point.
     */
    @ProvidePresenter
    fun providePresenter(): PageSearchPresenter {
        return PageSearchPresenter(args.project)
    }

    override fun onSingleRealmResultSelected(result: PageWrapper) {
        presenter.saveSelectedPage(result)
    }

    /**
     * Clears the current selections, then passes the project and the saved page's id on to
     * template selection.
     */
    override fun onPageSavedInDatabase(page: PageWrapper) {
        super.clearSelections()
        val action =
                PageSelectionFragmentDirections
                        .actionPageSelectionFragmentToTemplateSelectionFragment(
                                args.project,
                                page.id
                        )
        navController.navigate(action)
    }

    override fun onPageAndOneTemplateFound(project: ProjectWrapper, page: PageWrapper, template: DocumentTemplate) {
        super.clearSelections()
        // The Filter records project, template and page. It is saved through the presenter as the
        // current path, then handed to the document list.
        val filter = Filter()
        filter.project = project
        filter.template = template
        filter.page = page

        presenter.saveCurrentPathFilter(filter)
        super.clearSelections()
        startDocumentListActivity(filter)
    }
}
