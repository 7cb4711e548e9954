/*
 * Records each call made on DocumentView so that a view attaching later, or again after being
 * recreated, receives the latest state. Each interface method wraps its arguments in a matching
 * inner command and hands it to the Moxy command queue through beforeApply. It then forwards the
 * call to every attached view and finally calls afterApply. Every command uses
 * AddToEndSingleStrategy, so the queue keeps at most one command per command class, placed where
 * its newest call was made. When a view attaches, the base MvpViewState replays the queue by
 * calling each command's apply on it, repeating the original call with the stored arguments.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Acts as the view the presenter talks to: it implements DocumentView itself, while the inherited
 * views set holds the real views attached right now. Every override keeps the same order of queue,
 * check, deliver and finish, and each inner command class replays exactly one interface method.
 */
class `DocumentView$$State` : MvpViewState<DocumentView>(), DocumentView {

    /**
     * Shows the pattern all overrides follow. The calls onLoading, onLoadedSuccess(f), onLoading
     * leave the queue as [onLoadedSuccess(f), onLoading]. A view attaching afterwards therefore
     * ends in the loading state, even though the success was queued earlier.
     */
    override fun onLoading() {
        val command = OnLoadingCommand()
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached. Moving it below the early return would lose any call made while the view is
        // detached.
        viewCommands.beforeApply(command)

        // With no attached view the call stops here; the queued command is all that the next
        // attaching view will see.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly with the same arguments, not through the command's
        // apply.
        for (view in views) {
            view.onLoading()
        }
        // afterApply lets the strategy act once delivery is done. AddToEndSingleStrategy leaves
        // the queue unchanged at this point, so the command stays for later replays.
        viewCommands.afterApply(command)
    }

    override fun onLoadedSuccess(form: DocumentForm) {
        // The command keeps the form it was given, so the queue holds on to it until another
        // onLoadedSuccess call replaces the command.
        val command = OnLoadedSuccessCommand(form)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoadedSuccess(form)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest error survives: onLoadedFailed("a") then onLoadedFailed("b") with no view
     * attached means a later view receives only "b". A later onLoadedSuccess does not remove this
     * command because the two are different command classes, so both are replayed in call order.
     */
    override fun onLoadedFailed(error: String) {
        val command = OnLoadedFailedCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoadedFailed(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both forms travel in one command, so a replay always delivers them as the pair from the most
     * recent call.
     */
    override fun onNewVersionFound(originalForm: DocumentForm, newForm: DocumentForm) {
        val command = OnNewVersionFoundCommand(originalForm, newForm)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onNewVersionFound(originalForm,newForm)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments carry nothing to store; replay only repeats the notification.
     */
    override fun onDocumentSynchronized() {
        val command = OnDocumentSynchronizedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onDocumentSynchronized()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list is stored as passed and replaces the one from any earlier call of this method.
     */
    override fun onLinkingTemplatesLoaded(filteredTemplates: List<TemplateProjectCombination>) {
        val command = OnLinkingTemplatesLoadedCommand(filteredTemplates)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLinkingTemplatesLoaded(filteredTemplates)
        }
        viewCommands.afterApply(command)
    }

    override fun onLinkingPopupDocumentsLoaded(
        docsLinkTo: List<DocumentForm>,
        selectedTempl: TemplateProjectCombination
    ) {
        // Capturing both arguments in one command keeps the documents matched with the template
        // they were loaded for when replayed.
        val command = OnLinkingPopupDocumentsLoadedCommand(docsLinkTo, selectedTempl)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLinkingPopupDocumentsLoaded(docsLinkTo, selectedTempl)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success and failure of a save use separate command classes, so a view attaching later can
     * receive both, in the order they were last called.
     */
    override fun onSaveSuccess(form: DocumentForm) {
        val command = OnSaveSuccessCommand(form)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSaveSuccess(form)
        }
        viewCommands.afterApply(command)
    }

    override fun onSaveFailed(error: String) {
        val command = OnSaveFailedCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSaveFailed(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null documentId is stored and replayed as null; the command does not check it.
     */
    override fun onDocumentAlreadyExists(documentId: String?) {
        val command = OnDocumentAlreadyExistsCommand(documentId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onDocumentAlreadyExists(documentId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * onEmptyAvailableWorkflowStates is a separate command class and does not clear this one.
     * onLoadedAvailableStates(listOf(s)) followed by onEmptyAvailableWorkflowStates() is replayed
     * as both calls, in that order.
     */
    override fun onLoadedAvailableStates(states: List<WorkflowState>) {
        val command = OnLoadedAvailableStatesCommand(states)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoadedAvailableStates(states)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest general error is kept; it is queued apart from load and save failures.
     */
    override fun onError(error: String) {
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

    override fun onCurrentWorkFlowStateLoaded(workflowState: WorkflowState?, canUserUpdateDocument: Boolean) {
        // The nullable state and the permission flag are stored together; a newer call replaces
        // both at once.
        val command = OnCurrentWorkFlowStateLoadedCommand(workflowState, canUserUpdateDocument)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCurrentWorkFlowStateLoaded(workflowState, canUserUpdateDocument)
        }
        viewCommands.afterApply(command)
    }

    override fun onEmptyAvailableWorkflowStates() {
        val command =
            OnEmptyAvailableWorkflowStatesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onEmptyAvailableWorkflowStates()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The newest template replaces any earlier one in the queue.
     */
    override fun onTemplateLoaded(template: DocumentTemplate) {
        val command = OnTemplateLoadedCommand(template)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onTemplateLoaded(template)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This notice stays queued, so every view attaching afterwards also receives
     * onDocumentDeleted.
     */
    override fun onDocumentDeleted() {
        val command = OnDocumentDeletedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onDocumentDeleted()
        }
        viewCommands.afterApply(command)
    }

    override fun onLoadingUserInfoSuccess() {
        val command = OnLoadingUserInfoSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoadingUserInfoSuccess()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Linking success and linking failure are distinct commands, so neither removes the other from
     * the queue.
     */
    override fun onDocumentsLinked() {
        val command =
            OnDocumentsLinkedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onDocumentsLinked()
        }
        viewCommands.afterApply(command)
    }

    override fun onDocumentsLinkingFailed() {
        val command =
            OnDocumentsLinkingFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onDocumentsLinkingFailed()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stays queued like the other commands, so a view attaching later also receives onReadDeny.
     */
    override fun onReadDeny() {
        val command = OnReadDenyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onReadDeny()
        }
        viewCommands.afterApply(command)
    }

    override fun onCalculating() {
        val command = OnCalculatingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCalculating()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list elements are typed Any? and are passed on unchanged; nothing here checks what they
     * hold.
     */
    override fun onLinkedDocumentLoadedSuccess(linkedDocumentsData: List<Any?>) {
        val command =
            OnLinkedDocumentLoadedSuccessCommand(linkedDocumentsData)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLinkedDocumentLoadedSuccess(linkedDocumentsData)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued separately from onLinkedDocumentLoadedSuccess, so both may be replayed in call order.
     */
    override fun onEmptyLinkedFiles() {
        val command =
            OnEmptyLinkedFilesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onEmptyLinkedFiles()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay also repeats this call for any view attaching later, as long as the command is still
     * queued.
     */
    override fun showPinFragment() {
        val command = ShowPinFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPinFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun showResetPinFragment() {
        val command = ShowResetPinFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showResetPinFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag; the second names the strategy class
     * that decides how beforeApply and afterApply treat this command.
     */
    inner class ShowResetPinFragmentCommand :
        ViewCommand<DocumentView>("showResetPinFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.showResetPinFragment()
        }
    }

    inner class ShowPinFragmentCommand :
        ViewCommand<DocumentView>("showPinFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.showPinFragment()
        }
    }


    inner class OnEmptyLinkedFilesCommand :
        ViewCommand<DocumentView>(
            "onEmptyLinkedFiles",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onEmptyLinkedFiles()
        }
    }

    /**
     * The stored list is what apply passes back to the view on each replay.
     */
    inner class OnLinkedDocumentLoadedSuccessCommand(val linkedDocumentsData: List<Any?>) :
        ViewCommand<DocumentView>(
            "onLinkedDocumentLoadedSuccess",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onLinkedDocumentLoadedSuccess(linkedDocumentsData)
        }
    }


    /**
     * apply runs once for each replay, so every view that attaches receives its own onCalculating
     * call.
     */
    inner class OnCalculatingCommand :
        ViewCommand<DocumentView>("onCalculating", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onCalculating()
        }

    }


    inner class OnReadDenyCommand :
        ViewCommand<DocumentView>("onReadDeny", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onReadDeny()
        }

    }


    inner class OnDocumentsLinkingFailedCommand :
        ViewCommand<DocumentView>(
            "onDocumentsLinkingFailed",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onDocumentsLinkingFailed()
        }

    }


    inner class OnDocumentsLinkedCommand :
        ViewCommand<DocumentView>("onDocumentsLinked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onDocumentsLinked()
        }

    }


    inner class OnLoadingUserInfoSuccessCommand :
        ViewCommand<DocumentView>(
            "onLoadingUserInfoSuccess",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onLoadingUserInfoSuccess()
        }

    }


    inner class OnDocumentDeletedCommand :
        ViewCommand<DocumentView>("onDocumentDeleted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onDocumentDeleted()
        }

    }


    /**
     * The template field keeps the argument from the call that queued this command.
     */
    inner class OnTemplateLoadedCommand(val template: DocumentTemplate) :
        ViewCommand<DocumentView>("onTemplateLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onTemplateLoaded(template)
        }

    }


    inner class OnEmptyAvailableWorkflowStatesCommand :
        ViewCommand<DocumentView>(
            "onEmptyAvailableWorkflowStates",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onEmptyAvailableWorkflowStates()
        }

    }


    /**
     * Both fields are fixed at construction; apply hands them back unchanged in the original
     * order.
     */
    inner class OnCurrentWorkFlowStateLoadedCommand(
        val workflowState: WorkflowState?,
        val canUserUpdateDocument: Boolean
    ) :
        ViewCommand<DocumentView>(
            "onCurrentWorkFlowStateLoaded",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onCurrentWorkFlowStateLoaded(workflowState, canUserUpdateDocument)
        }

    }


    inner class OnErrorCommand(val error: String) :
        ViewCommand<DocumentView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onError(error)
        }

    }


    inner class OnLoadedAvailableStatesCommand(val states: List<WorkflowState>) :
        ViewCommand<DocumentView>("onLoadedAvailableStates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onLoadedAvailableStates(states)
        }

    }


    /**
     * The nullable field matches the interface parameter, so a null documentId replays as null.
     */
    inner class OnDocumentAlreadyExistsCommand(val documentId: String?) :
        ViewCommand<DocumentView>(
            "onDocumentAlreadyExists",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onDocumentAlreadyExists(documentId)
        }

    }


    inner class OnSaveFailedCommand(val error: String) :
        ViewCommand<DocumentView>("onSaveFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onSaveFailed(error)
        }

    }


    inner class OnSaveSuccessCommand(val form: DocumentForm) :
        ViewCommand<DocumentView>("onSaveSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onSaveSuccess(form)
        }

    }


    /**
     * The two fields mirror the interface parameters so one apply call restores the whole popup
     * content.
     */
    inner class OnLinkingPopupDocumentsLoadedCommand(
        val docsLinkTo: List<DocumentForm>,
        val selectedTempl: TemplateProjectCombination
    ) :
        ViewCommand<DocumentView>(
            "onLinkingPopupDocumentsLoaded",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onLinkingPopupDocumentsLoaded(docsLinkTo, selectedTempl)
        }

    }


    inner class OnLinkingTemplatesLoadedCommand(val filteredTemplates: List<TemplateProjectCombination>) :
        ViewCommand<DocumentView>(
            "onLinkingTemplatesLoaded",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DocumentView) {
            view.onLinkingTemplatesLoaded(filteredTemplates)
        }

    }

    inner class OnDocumentSynchronizedCommand :
        ViewCommand<DocumentView>("onDocumentSynchronized", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onDocumentSynchronized()
        }

    }


    /**
     * originalForm and newForm keep their order from the call, so apply cannot swap them.
     */
    inner class OnNewVersionFoundCommand(
        val originalForm: DocumentForm,
        val newForm: DocumentForm
    ) :
        ViewCommand<DocumentView>("onNewVersionFound", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onNewVersionFound(originalForm,newForm)
        }

    }

    /**
     * Holds the error text from the most recent onLoadedFailed call only, since each newer call
     * replaces this command in the queue.
     */
    inner class OnLoadedFailedCommand(val error: String) :
        ViewCommand<DocumentView>("onLoadedFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onLoadedFailed(error)
        }

    }


    inner class OnLoadedSuccessCommand(val form: DocumentForm) :
        ViewCommand<DocumentView>("onLoadedSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onLoadedSuccess(form)
        }

    }


    /**
     * The queue keeps at most one instance of this command, so replay shows loading once however
     * often onLoading was called.
     */
    inner class OnLoadingCommand :
        ViewCommand<DocumentView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentView) {
            view.onLoading()
        }

    }

}
