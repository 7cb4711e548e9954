/*
 * Records presenter calls for TemplateSearchView as commands and relays them to each attached
 * view. The loading, loaded and error commands use AddToEndSingleStrategy, so only the latest of
 * each kind is replayed to a view that attaches later. onErrorReceived uses
 * OneExecutionStateStrategy, so it reaches views once and is then dropped.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TemplateSearchView$$State`: MvpViewState<TemplateSearchView>(), TemplateSearchView {

    override fun onLoading() {
        val command = OnLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun onLoaded(items: List<DocumentTemplate>) {
        val command = OnLoadedCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoaded(items)
        }

        viewCommands.afterApply(command)
    }

    override fun onError(error: String?) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the message waits in the queue and is delivered once, to the next
     * view that attaches.
     */
    override fun onErrorReceived(error: String) {
        val command = OnErrorReceivedCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onErrorReceived(error)
        }

        viewCommands.afterApply(command)
    }

    inner class OnLoadingCommand: ViewCommand<TemplateSearchView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateSearchView) {
            view.onLoading()
        }
    }

    /**
     * Calling onLoaded twice, say with 5 and then 3 templates, leaves only the 3-item command for
     * replay.
     */
    inner class OnLoadedCommand(val items: List<DocumentTemplate>): ViewCommand<TemplateSearchView>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateSearchView) {
            view.onLoaded(items)
        }
    }

    inner class OnErrorCommand(val error: String?): ViewCommand<TemplateSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateSearchView) {
            view.onError(error)
        }
    }

    /**
     * Unlike the other three commands, this one is discarded after it has been applied, so a
     * re-created view does not show the same error again.
     */
    inner class OnErrorReceivedCommand(val error: String): ViewCommand<TemplateSearchView>("onErrorReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateSearchView) {
            view.onErrorReceived(error)
        }
    }
}
