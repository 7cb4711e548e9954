/*
 * Records createView calls as commands and forwards them to every attached view. Each call wraps
 * its arguments in a command. The command is registered with the command queue before dispatch and
 * reported to it after dispatch. Under the add-to-end strategy the queue keeps the commands in
 * call order for replay.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup

import io.realm.RealmList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

class `DynamicImageTableView$$State` : MvpViewState<DynamicImageTableView>(), DynamicImageTableView {
    override fun createView(property: JsonObject, alias: String, markerGroup: MarkerGroup,
                            title: String, collections: RealmList<DCollections>?) {
        val createViewCommand = CreateViewCommand(property, alias, markerGroup,
                title, collections)
        // Registered before the no-view check, so the command is stored even when nothing is
        // attached yet.
        viewCommands.beforeApply(createViewCommand)
        // With no views attached, the stored command waits until a view attaches and it is
        // replayed.
        if (hasNotView()) return

        val views = views
        for (view in views) {
            view.createView(property, alias, markerGroup, title, collections)
        }

        // Runs only after each attached view has received the call.
        viewCommands.afterApply(createViewCommand)
    }

    /**
     * Holds one call's arguments so it can be replayed unchanged.
     */
    inner class CreateViewCommand internal constructor(val property: JsonObject,
                                         val alias: String,
                                         val markerGroup: MarkerGroup,
                                         val title: String,
                                         val collections: RealmList<DCollections>?)
        : ViewCommand<DynamicImageTableView>("createView", AddToEndStrategy::class.java) {
        /**
         * Used during replay and repeats the original call on a newly attached view.
         */
        override fun apply(view: DynamicImageTableView) {
            view.createView(property, alias, markerGroup, title, collections)
        }
    }


}
