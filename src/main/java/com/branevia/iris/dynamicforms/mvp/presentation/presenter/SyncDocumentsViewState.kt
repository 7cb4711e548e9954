/*
 * Stands in for the screen on the presenter's side. It turns each call into a command object,
 * records it in viewCommands and forwards it to every attached view. Because recording happens
 * before the attached-view check, a call made while no view is attached is kept and replayed when
 * one attaches. Each command type uses AddToEndSingleStrategy, so a new command replaces any
 * earlier queued one of the same type. The presenter therefore sees one uniform interface whether
 * or not the screen exists at the moment.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig
import io.realm.RealmList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SyncDocumentsView$$State` : MvpViewState<SyncDocumentsView>(), SyncDocumentsView {

    override fun onDocumentsLoaded(documents: List<DocumentForm>?, documentSettings: RealmList<DocumentListConfig>?) {
        val command = OnDocumentsLoadedCommand(documents, documentSettings)
        // Recording comes before the early return so the command survives for replay even when no
        // view is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDocumentsLoaded(documents, documentSettings)
        }
        // Reached only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun onDocumentsLoadingFailed(error: String) {
        val command = OnDocumentsLoadingFailedCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDocumentsLoadingFailed(error)
        }
        viewCommands.afterApply(command)
    }

    override fun onDocumentSynced(document: DocumentForm) {
        val command = OnDocumentSyncedCommand(document)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDocumentSynced(document)
        }
        viewCommands.afterApply(command)
    }

    override fun versionsCount(count: Int) {
        val command = VersionsCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.versionsCount(count)
        }
        viewCommands.afterApply(command)
    }

    override fun onVisibleProgressBar(visible: Boolean) {
        val command = OnVisibleProgressBarCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onVisibleProgressBar(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun onProgressChanged() {
        // This command carries no data, so collapsing repeats loses increments: five calls while
        // detached replay as a single onProgressChanged.
        val command = OnProgressChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onProgressChanged()
        }
        viewCommands.afterApply(command)
    }


    /**
     * Each command keeps the call's arguments and its method-name tag, and apply repeats the call
     * on whichever view it is replayed to.
     */
    inner class OnProgressChangedCommand : ViewCommand<SyncDocumentsView>("onProgressChanged", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SyncDocumentsView) {
            view.onProgressChanged()
        }
    }

    /**
     * Only the most recent visibility value is kept for replay.
     */
    inner class OnVisibleProgressBarCommand(val visible: Boolean) : ViewCommand<SyncDocumentsView>("onVisibleProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SyncDocumentsView) {
            view.onVisibleProgressBar(visible)
        }
    }

    /**
     * Replay delivers the last reported total, not every earlier one.
     */
    inner class VersionsCountCommand(val count: Int) : ViewCommand<SyncDocumentsView>("versionsCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SyncDocumentsView) {
            view.versionsCount(count)
        }
    }

    /**
     * Documents synced while no view is attached are replaced one by one, so only the last of them
     * is replayed.
     */
    inner class OnDocumentSyncedCommand(val document: DocumentForm) : ViewCommand<SyncDocumentsView>("onDocumentSynced", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SyncDocumentsView) {
            view.onDocumentSynced(document)
        }

    }

    /**
     * A later failure message replaces an earlier unreplayed one, whether it came from a load or
     * from a sync.
     */
    inner class OnDocumentsLoadingFailedCommand(val error: String) : ViewCommand<SyncDocumentsView>("onDocumentsLoadingFailed", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SyncDocumentsView) {
            view.onDocumentsLoadingFailed(error)
        }

    }

    /**
     * Holds the same list and settings references it was given and passes them unchanged on
     * replay.
     */
    inner class OnDocumentsLoadedCommand(val documents: List<DocumentForm>?, val documentSettings: RealmList<DocumentListConfig>?) : ViewCommand<SyncDocumentsView>("onDocumentsLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SyncDocumentsView) {
            view.onDocumentsLoaded(documents, documentSettings)
        }

    }
}
