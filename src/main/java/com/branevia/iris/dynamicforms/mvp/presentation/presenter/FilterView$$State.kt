/*
 * Records every FilterView call as a replayable command and forwards it to any attached views, so
 * a view that attaches later still receives the latest state. Each override builds its command and
 * hands it to viewCommands for storage under AddToEndSingleStrategy. It returns early when no view
 * is attached; otherwise it calls the same method on each attached view and then notifies
 * viewCommands again. The inner command classes hold the call's arguments so that the stored copy
 * can be applied to a view later.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.JsonArray
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `FilterView$$State` : MvpViewState<FilterView>(), FilterView {

    /**
     * Tagged "onLoading". Under AddToEndSingleStrategy a new command replaces any stored command
     * with the same tag, so the queue keeps at most one command of each kind.
     */
    inner class OnLoadingCommand : ViewCommand<FilterView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterView) {
            view.onLoading()
        }
    }

    inner class OnDocumentsCountLoadedCommand(val count: Long) : ViewCommand<FilterView>("onDocumentsCountLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterView) {
            view.onDocumentsCountLoaded(count)
        }
    }

    inner class OnLoadedSuccessCommand(val form: DocumentForm) : ViewCommand<FilterView>("onLoadedSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterView) {
            view.onLoadedSuccess(form)
        }
    }

    inner class OnLoadedFailedCommand(val error: String) : ViewCommand<FilterView>("onLoadedFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterView) {
            view.onLoadedFailed(error)
        }
    }

    /**
     * Keeps references to all four arguments, so the list and JSON array passed in are the same
     * objects replayed later, and changes made to them afterwards show up on replay.
     */
    inner class OnFiltersLoadedCommand(val filterProperties: ArrayList<JsonProperty>, val page: DocSettingsWrapper, val documentForm: DocumentForm, val dataFilter: JsonArray) : ViewCommand<FilterView>("onFiltersLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterView) {
            view.onFiltersLoaded(filterProperties, page, documentForm, dataFilter)
        }
    }

    inner class OnFilterSavedCommand(val filter: PinnedFilter) : ViewCommand<FilterView>("onFilterSaved", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterView) {
            view.onFilterSaved(filter)
        }
    }

    inner class OnPageLoadedCommand(val currentPage: Int, val pageCount: Int) : ViewCommand<FilterView>("onPageLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterView) {
            view.onPageLoaded(currentPage, pageCount)
        }
    }

    /**
     * Every override below follows this pattern: store first, then deliver, so the command
     * survives even when nothing is attached.
     */
    override fun onLoading() {
        val command = OnLoadingCommand()
        // Stores the command; with AddToEndSingleStrategy this removes an earlier onLoading
        // command and appends this one at the end.
        viewCommands.beforeApply(command)
        // With no attached view the command is only stored, and it is applied when a view
        // attaches.
        if (hasNotView()) return
        for (view in views) {
            view.onLoading()
        }
        // Lets the strategy act after delivery; the early return above skips this when no view is
        // attached.
        viewCommands.afterApply(command)
    }

    override fun onDocumentsCountLoaded(count: Long) {
        val command = OnDocumentsCountLoadedCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDocumentsCountLoaded(count)
        }
        viewCommands.afterApply(command)
    }

    override fun onLoadedSuccess(form: DocumentForm) {
        val command = OnLoadedSuccessCommand(form)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadedSuccess(form)
        }
        viewCommands.afterApply(command)
    }

    override fun onLoadedFailed(error: String) {
        val command = OnLoadedFailedCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadedFailed(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A second call replaces the stored first call, so only the latest filter set is replayed.
     */
    override fun onFiltersLoaded(filterProperties: ArrayList<JsonProperty>,  page: DocSettingsWrapper, documentForm: DocumentForm, dataFilter: JsonArray) {
        val command = OnFiltersLoadedCommand(filterProperties, page, documentForm, dataFilter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onFiltersLoaded(filterProperties, page, documentForm, dataFilter)
        }
        viewCommands.afterApply(command)

    }

    override fun onFilterSaved(filter: PinnedFilter) {
        val command = OnFilterSavedCommand(filter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onFilterSaved(filter)
        }
        viewCommands.afterApply(command)
    }

    override fun onPageLoaded(currentPage: Int, pageCount: Int) {
        val command = OnPageLoadedCommand(currentPage, pageCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onPageLoaded(currentPage, pageCount)
        }
        viewCommands.afterApply(command)
    }

}
