/*
 * Queues and forwards every PageSearchView call for Moxy. Each method wraps its arguments in a
 * command, records it, and delivers it to all attached views, so a view that attaches later can
 * still receive what it missed. Page-save, template and error-received commands use
 * OneExecutionStateStrategy. Loading, loaded and error use AddToEndSingleStrategy, so only the
 * latest command with each tag is kept for replay.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PageSearchView$$State` : MvpViewState<PageSearchView>(), PageSearchView {

    override fun onPageSavedInDatabase(page: PageWrapper) {
        val command = OnPageSavedInDatabaseCommand(page)
        // beforeApply records the command under its strategy before delivery, so it is kept even
        // when no view is attached yet.
        viewCommands.beforeApply(command)
        // With no attached view the command stays queued until a view attaches. afterApply is
        // skipped, so the strategy does not treat the command as delivered.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPageSavedInDatabase(page)
        }

        // afterApply lets the strategy drop or keep the command. This one-execution command is
        // removed once delivered.
        viewCommands.afterApply(command)
    }

    override fun onPageAndOneTemplateFound(
            project: ProjectWrapper,
            page: PageWrapper,
            template: DocumentTemplate) {
        val command = OnPageAndOneTemplateFoundCommand(project, page, template)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPageAndOneTemplateFound(project, page, template)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same record, deliver, settle order as the methods above. Here error is non-null,
     * unlike onError below.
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

    /**
     * Under AddToEndSingleStrategy a new onLoaded replaces the earlier queued one, so a reattached
     * view sees only the latest list.
     */
    override fun onLoaded(items: List<PageWrapper>) {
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

    /**
     * error may be null and is passed on unchanged to each view.
     */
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
     * Each command keeps the arguments it was created with and replays them through apply. The
     * first constructor argument is its tag, the second its strategy.
     */
    inner class OnPageSavedInDatabaseCommand(val page: PageWrapper) : ViewCommand<PageSearchView>(
            "onPageSavedInDatabase"
            , OneExecutionStateStrategy::class.java) {

        override fun apply(view: PageSearchView) {
            view.onPageSavedInDatabase(page)
        }
    }

    inner class OnPageAndOneTemplateFoundCommand(
            val project: ProjectWrapper
            , val page: PageWrapper
            , val template: DocumentTemplate
    ) : ViewCommand<PageSearchView>(
            "onPageAndOneTemplateFound"
            , OneExecutionStateStrategy::class.java) {

        override fun apply(view: PageSearchView) {
            view.onPageAndOneTemplateFound(project, page, template)
        }
    }

    inner class OnErrorReceivedCommand(val error: String) : ViewCommand<PageSearchView>(
            "onErrorReceived"
            , OneExecutionStateStrategy::class.java) {

        override fun apply(view: PageSearchView) {
            view.onErrorReceived(error)
        }
    }

    /**
     * Kept after delivery, so a recreated view is shown the loading state again until a newer
     * command with the same tag replaces it.
     */
    inner class OnLoadingCommand : ViewCommand<PageSearchView>(
            "onLoading"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: PageSearchView) {
            view.onLoading()
        }
    }

    inner class OnLoadedCommand(val items: List<PageWrapper>) : ViewCommand<PageSearchView>(
            "onLoaded"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: PageSearchView) {
            view.onLoaded(items)
        }
    }

    inner class OnErrorCommand(val error: String?) : ViewCommand<PageSearchView>(
            "onError"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: PageSearchView) {
            view.onError(error)
        }
    }
}
