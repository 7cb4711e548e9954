/*
 * Template search view for DocumentTemplate items, declared with OneExecutionStateStrategy;
 * onErrorReceived has an empty default body, so implementers may ignore it.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface TemplateSearchView: ContentLoadingView<DocumentTemplate> {

    fun onErrorReceived(error: String) {}
}
