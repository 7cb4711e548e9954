package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Search outcomes run once; the inherited onLoading, onLoaded and onError use add-to-end-single in
 * the view state. Empty default bodies let a view handle only the outcomes it needs.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ProjectSearchView : ContentLoadingView<ProjectWrapper> {

    /**
     * Called when the project has exactly one page and one template
     * */
    fun onOnePageAndOneTemplateFound(
        project: ProjectWrapper,
        page: PageWrapper,
        template: DocumentTemplate
    ) {
    }

    /**
     * Called when the project has exactly one page
     * */
    fun onOnePageFound(project: ProjectWrapper, page: PageWrapper) {}

    /**
     * Called when the project has several pages or templates
     * */
    fun onMultiplePagesAndTemplatesFound(project: ProjectWrapper) {}

    /**
     * Error callback
     * */
    fun onErrorReceived(error: String) {}
}
