/*
 * Lets the user pick one document template from a search list, then opens the document list
 * filtered by that choice. The navigation arguments supply the project and page id.
 * createPresenter passes both to TemplateSearchPresenter, so the args must be readable when Moxy
 * creates the presenter. Once the view exists, the page is looked up by id, and its name and the
 * project name fill the info header.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemTemplateBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TemplateSearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TemplateSearchView
import com.branevia.iris.dynamicforms.ui.common.SearchFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TemplateSelectionFragment : SearchFragment<DocumentTemplate, ItemTemplateBinding>(),
        TemplateSearchView {

    private val args: TemplateSelectionFragmentArgs by navArgs()

    @InjectPresenter
    override lateinit var presenter: TemplateSearchPresenter

    override val hint by lazy { getString(R.string.search_template) }
    override val multiSelect: Boolean = false
    override val itemLayout: Int = R.layout.item_template
    override val clazz: Class<DocumentTemplate> = DocumentTemplate::class.java

    private var page: PageWrapper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // page can end up null, in which case page?.name passes null to the header.
        page = presenter
                .getPageById(args.pageId)
        super.setInfoContainer(66, args.project.projectName, page?.name)
    }

    @ProvidePresenter
    fun createPresenter(): TemplateSearchPresenter = TemplateSearchPresenter(args.pageId, args.project)

    override fun onErrorReceived(error: String) {
        super.onError(error)
    }

    override fun onSingleRealmResultSelected(result: DocumentTemplate) {
        val filter = Filter()
        filter.project = args.project
        filter.template = result
        // The page comes from the presenter's selectedPage, not from the page looked up in
        // onViewCreated.
        filter.page = presenter.selectedPage
        // The filter is saved first, then the selection is cleared, then the document list
        // activity starts.
        presenter.saveCurrentPathFilter(filter)
        super.clearSelections()
        startDocumentListActivity(filter)
    }

}
