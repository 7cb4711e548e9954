/*
 * Sits between the presenter and its views. Each call is recorded as a command, delivered to every
 * attached view, and kept so it can be replayed to views that attach later. All four methods
 * follow the same order: beforeApply, return if no view is attached, deliver, then afterApply. The
 * inner command classes hold the call's arguments and invoke the matching view method when
 * replayed.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CreateAttachmentView$$State` : MvpViewState<CreateAttachmentView>(), CreateAttachmentView {
    override fun onLoading() {
        val onLoadingCommand = OnLoadingCommand()
        // The command is recorded before the view check, so a call made while no view is attached
        // is still kept for later replay.
        this.viewCommands.beforeApply(onLoadingCommand)


        // With no view attached, afterApply is skipped and the command simply stays queued.
        if (hasNotView()) {
            return
        }


        // Every attached view receives the call, each cast from the untyped iterator.
        val iterator: Iterator<*> = this.views.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next() as CreateAttachmentView
            view.onLoading()
        }

        // This runs only after all views have been served.
        this.viewCommands.afterApply(onLoadingCommand)
    }

    override fun onUploadSuccess(attachments: List<Attachments>) {
        val onUploadSuccessCommand = OnUploadSuccessCommand(attachments)
        this.viewCommands.beforeApply(onUploadSuccessCommand)


        if (hasNotView()) {
            return
        }


        val iterator: Iterator<*> = this.views.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next() as CreateAttachmentView
            view.onUploadSuccess(attachments)
        }

        this.viewCommands.afterApply(onUploadSuccessCommand)
    }

    override fun onError(message: String, localAttachments: List<Attachments>?) {
        val onErrorCommand = OnErrorCommand(message, localAttachments)
        this.viewCommands.beforeApply(onErrorCommand)


        if (hasNotView()) {
            return
        }


        val iterator: Iterator<*> = this.views.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next() as CreateAttachmentView
            view.onError(message, localAttachments)
        }

        this.viewCommands.afterApply(onErrorCommand)
    }

    override fun onOfflineUploadAttempt(localAttachments: List<Attachments>) {
        val onOfflineUploadAttemptCommand = OnOfflineUploadAttemptCommand(localAttachments)
        this.viewCommands.beforeApply(onOfflineUploadAttemptCommand)


        if (hasNotView()) {
            return
        }


        val iterator: Iterator<*> = this.views.iterator()

        while (iterator.hasNext()) {
            val view = iterator.next() as CreateAttachmentView
            view.onOfflineUploadAttempt(localAttachments)
        }

        this.viewCommands.afterApply(onOfflineUploadAttemptCommand)
    }

    /**
     * Under AddToEndSingleStrategy, queuing a command drops any earlier command of the same class
     * and appends the new one. A view that attaches later therefore gets only the latest call of
     * each kind.
     */
    inner class OnLoadingCommand : ViewCommand<CreateAttachmentView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAttachmentView) {
            view.onLoading()
        }
    }

    /**
     * Holds the uploaded list so a reattached view is handed the same result.
     */
    inner class OnUploadSuccessCommand(val attachments: List<Attachments>) : ViewCommand<CreateAttachmentView>("onUploadSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAttachmentView) {
            view.onUploadSuccess(attachments)
        }
    }

    /**
     * localAttachments may be null and is passed through unchanged on replay.
     */
    inner class OnErrorCommand(val message: String, val localAttachments: List<Attachments>?) : ViewCommand<CreateAttachmentView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAttachmentView) {
            view.onError(message, localAttachments)
        }
    }

    /**
     * Keeps the deferred attachments so a view attaching later still receives them.
     */
    inner class OnOfflineUploadAttemptCommand(val localAttachments: List<Attachments>) : ViewCommand<CreateAttachmentView>("onOfflineUploadAttempt", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAttachmentView) {
            view.onOfflineUploadAttempt(localAttachments)
        }
    }
}
