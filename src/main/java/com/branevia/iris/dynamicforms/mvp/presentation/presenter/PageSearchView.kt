/*
 * Declares the callbacks the page search screen receives, on top of those ContentLoadingView gives
 * for page lists. Empty default bodies let an implementing view override only what it needs.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods here default to OneExecutionStateStrategy, matching the commands for them in
 * PageSearchView$$State.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface PageSearchView : ContentLoadingView<PageWrapper> {
    fun onPageSavedInDatabase(page: PageWrapper) {}

    fun onPageAndOneTemplateFound(project: ProjectWrapper, page: PageWrapper, template: DocumentTemplate) {}

    fun onErrorReceived(error: String) {}
}
