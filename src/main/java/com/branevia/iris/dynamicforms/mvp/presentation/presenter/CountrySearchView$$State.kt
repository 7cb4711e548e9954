/*
 * Mirrors every CountrySearchView call as a queued command and forwards it to the attached views.
 * Each method creates its command and passes it to beforeApply. If no view is attached, the method
 * returns there, leaving the command queued for a view that attaches later. Otherwise it calls the
 * same method on every view and finishes with afterApply. All commands use AddToEndSingleStrategy,
 * so a later onLoaded replaces an earlier queued one with the same tag.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CountrySearchView$$State` : MvpViewState<CountrySearchView>(), CountrySearchView {

    override fun onLoading() {
        val command = OnLoadingCommand()
        // The command is queued before the hasNotView check, so this call survives detachment;
        // afterApply runs only when views exist.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class OnLoadingCommand : ViewCommand<CountrySearchView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountrySearchView) =
                view.onLoading()
    }

    override fun onLoaded(list: List<CountryWrapper>) {
        val command = OnLoadedCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onLoaded(list)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list is kept as items, and the same List reference is replayed to any view that attaches
     * later.
     */
    inner class OnLoadedCommand(val items: List<CountryWrapper>) : ViewCommand<CountrySearchView>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountrySearchView) =
                view.onLoaded(items)
    }

    override fun onError(error: String?) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null error is stored and passed on unchanged.
     */
    inner class OnErrorCommand(val error: String?) : ViewCommand<CountrySearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountrySearchView) =
                view.onError(error)
    }
}
