/*
 * Moxy view state for ProjectSearchView. Each method builds a command that holds its arguments and
 * hands it to the command queue before and after delivering the call to every attached view. It
 * returns early when no view is attached, so the queued command is delivered on attach. The three
 * project-outcome commands and onErrorReceived run once and are then dropped. onLoading, onLoaded
 * and onError use add-to-end-single and stay queued for views that attach later.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ProjectSearchView$$State` : MvpViewState<ProjectSearchView>(), ProjectSearchView {
    override fun onMultiplePagesAndTemplatesFound(project: ProjectWrapper) {
        val command = OnMultiplePagesAndTemplatesFoundCommand(project)
        // beforeApply has to come before the view check so the command is queued even when no view
        // is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onMultiplePagesAndTemplatesFound(project)
        }
        // For one-execution commands this removes the command from the queue again, while
        // add-to-end-single commands stay.
        viewCommands.afterApply(command)
    }

    /**
     * Carries the project so the call can still reach a view that attaches after it was made.
     */
    open inner class OnMultiplePagesAndTemplatesFoundCommand(val project: ProjectWrapper) :
        ViewCommand<ProjectSearchView>(
            "onMultiplePagesAndTemplatesFound",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProjectSearchView) {
            view.onMultiplePagesAndTemplatesFound(project)
        }
    }

    override fun onOnePageFound(project: ProjectWrapper, page: PageWrapper) {
        val command = OnOnePageFoundCommand(project, page)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onOnePageFound(project, page)
        }
        viewCommands.afterApply(command)
    }

    open inner class OnOnePageFoundCommand(
        val project: ProjectWrapper,
        val page: PageWrapper
    ) : ViewCommand<ProjectSearchView>("onOnePageFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectSearchView) {
            view.onOnePageFound(project, page)
        }
    }

    override fun onOnePageAndOneTemplateFound(
        project: ProjectWrapper, page: PageWrapper,
        template: DocumentTemplate
    ) {
        val command = OnOnePageAndOneTemplateFoundCommand(project, page, template)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onOnePageAndOneTemplateFound(project, page, template)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds all three outcome values and leaves the queue after one delivery, so a reattached view
     * does not get the same outcome again.
     */
    open inner class OnOnePageAndOneTemplateFoundCommand(
        val project: ProjectWrapper,
        val page: PageWrapper,
        val template: DocumentTemplate
    ) : ViewCommand<ProjectSearchView>(
        "onOnePageAndOneTemplateFound",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectSearchView) {
            view.onOnePageAndOneTemplateFound(project, page, template)
        }
    }

    /**
     * onErrorReceived runs once, unlike onError below, which is kept and replayed to each
     * reattached view.
     */
    override fun onErrorReceived(error: String) {
        val command = OnErrorReceivedCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onErrorReceived(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Dropped after one delivery, so a view that attaches later does not see this message.
     */
    open inner class OnErrorReceivedCommand(val error: String) :
        ViewCommand<ProjectSearchView>(
            "onErrorReceived",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProjectSearchView) {
            view.onErrorReceived(error)
        }
    }

    /**
     * Add-to-end-single drops any earlier queued OnLoadingCommand and appends this one. After
     * onLoading and then onLoaded, a new view replays onLoading and then onLoaded, but a second
     * onLoading moves it behind onLoaded.
     */
    override fun onLoading() {
        val command = OnLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onLoading()
        }
        viewCommands.afterApply(command)
    }

    open inner class OnLoadingCommand :
        ViewCommand<ProjectSearchView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectSearchView) {
            view.onLoading()
        }
    }

    override fun onLoaded(items: List<ProjectWrapper>) {
        val command = OnLoadedCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onLoaded(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the loaded list, so a reattached view is shown the last loaded projects again.
     */
    open inner class OnLoadedCommand(val items: List<ProjectWrapper>) :
        ViewCommand<ProjectSearchView>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectSearchView) {
            view.onLoaded(items)
        }
    }

    /**
     * error may be null and is passed through unchanged, both now and on replay.
     */
    override fun onError(error: String?) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stays in the queue next to any loading and loaded commands, since each kind is replaced only
     * by a newer command of its own kind.
     */
    open inner class OnErrorCommand(val error: String?) :
        ViewCommand<ProjectSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectSearchView) {
            view.onError(error)
        }
    }
}
