/*
 * Relays each LinkDocumentView call to the attached views while recording it as a command, so a
 * view that attaches later still receives the latest state. Every override builds a command
 * holding its arguments and passes it to viewCommands.beforeApply. Under AddToEndSingleStrategy,
 * beforeApply drops any earlier command of the same class and appends the new one. The override
 * then returns early when no view is attached; otherwise it calls every view and finishes with
 * afterApply. The inner command classes carry the arguments and replay them through apply.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `LinkDocumentView$$State` : MvpViewState<LinkDocumentView>(), LinkDocumentView {

    /**
     * beforeApply must run before the hasNotView check; otherwise a call made while no view is
     * attached would be lost instead of waiting in the queue for the next view.
     */
    override fun onLoading() {
        val command = OnLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoading() }
        viewCommands.afterApply(command)
    }

    override fun onDocumentsLoaded(
        documentsList:List<DocumentForm>
    ) {
        val command =
            OnDocumentsLoadedCommand(
                documentsList
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDocumentsLoaded(documentsList) }
        viewCommands.afterApply(command)
    }

    override fun onDocumentLoaded(
        document: DocumentForm
    ) {
        val command =
            OnDocumentLoadedCommand(document)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDocumentLoaded(document) }
        viewCommands.afterApply(command)
    }

    override fun onLoadedFailed(error: String) {
        val command = OnLoadedFailedCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoadedFailed(error) }
        viewCommands.afterApply(command)
    }

    override fun onError(error: String) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(error) }
        viewCommands.afterApply(command)
    }


    /**
     * The command stores the same ArrayList reference, so changes the caller makes to the list
     * afterwards show up when the command is replayed.
     */
    override fun onLoadDocumentSuccess(filterDocument: ArrayList<Any>) {
        val command = OnLoadDocumentSuccessCommand(filterDocument)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoadDocumentSuccess(filterDocument) }
        viewCommands.afterApply(command)
    }


    /**
     * Each command names its method and strategy; AddToEndSingleStrategy keeps one queued
     * OnLoadingCommand, so repeated onLoading calls replay only once.
     */
    inner class OnLoadingCommand :
        ViewCommand<LinkDocumentView>(
            "onLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LinkDocumentView) = view.onLoading()
    }

    /**
     * If onDocumentsLoaded is called with list A and then list B, only the command holding B stays
     * queued, so a newly attached view sees B alone.
     */
    inner class OnDocumentsLoadedCommand(
        val documentsList: List<DocumentForm>
    ) : ViewCommand<LinkDocumentView>(
        "onDocumentsLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LinkDocumentView) = view.onDocumentsLoaded(documentsList)
    }

    inner class OnDocumentLoadedCommand(
        val document: DocumentForm
    ) : ViewCommand<LinkDocumentView>(
        "onDocumentLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LinkDocumentView) = view.onDocumentLoaded(document)
    }

    inner class OnLoadedFailedCommand(
        val error: String
    ) : ViewCommand<LinkDocumentView>(
        "onLoadedFailed",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LinkDocumentView) = view.onLoadedFailed(error)
    }

    inner class OnErrorCommand(
        val error: String
    ) : ViewCommand<LinkDocumentView>(
        "onError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LinkDocumentView) = view.onError(error)
    }

    inner class OnLoadDocumentSuccessCommand(
        val filterDocument: ArrayList<Any>
    ) : ViewCommand<LinkDocumentView>(
        "onLoadDocumentSuccess",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LinkDocumentView) = view.onLoadDocumentSuccess(filterDocument)
    }
}
