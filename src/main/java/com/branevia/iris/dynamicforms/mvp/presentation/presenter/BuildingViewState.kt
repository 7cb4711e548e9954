/*
 * Sits between a presenter and its attached building screens. Each call is wrapped in a command,
 * recorded in the command queue, forwarded to every attached view, then marked applied. Commands
 * recorded while no view is attached stay queued, so a screen that attaches later is brought up to
 * date by replaying them. Each command class carries its arguments and a tag naming the view
 * method it calls.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BuildingView$$State` : MvpViewState<BuildingView>(), BuildingView {


    override fun onBuildingsLoaded(tasks: List<Building>) {
        val command = OnBuildingsLoadedCommand(tasks)
        // Recording happens before the attached-view check, so the list still reaches a screen
        // that attaches later; for example, onLoading then onBuildingsLoaded with no view attached
        // leaves both queued for replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onBuildingsLoaded(tasks)
        }
        // The early return skips this step, so afterApply runs only once the command has actually
        // reached the attached views.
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
    override fun onShowPaginationView() {
        val command = OnShowPaginationViewCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowPaginationView()
        }
        viewCommands.afterApply(command)
    }

    override fun onLoadingError(msg: String) {
        val command = OnLoadingErrorCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoadingError(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun onHidePaginationView() {
        val command = OnHidePaginationViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHidePaginationView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list it was given without copying it; a later onBuildingsLoaded call records a
     * newer command that carries its own list.
     */
    inner class OnBuildingsLoadedCommand(val tasks: List<Building>) : ViewCommand<BuildingView>("onBuildingsLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuildingView) {
            view.onBuildingsLoaded(tasks)
        }
    }
    inner class OnLoadingCommand : ViewCommand<BuildingView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuildingView) {
            view.onLoading()
        }
    }

    inner class OnLoadingErrorCommand(val msg: String) : ViewCommand<BuildingView>("onLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuildingView) {
            view.onLoadingError(msg)
        }
    }

    inner class OnShowPaginationViewCommand : ViewCommand<BuildingView>("onShowPaginationView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuildingView) {
            view.onShowPaginationView()
        }
    }

    inner class OnHidePaginationViewCommand : ViewCommand<BuildingView>("onHidePaginationView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuildingView) {
            view.onHidePaginationView()
        }
    }

}
