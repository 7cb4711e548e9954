/*
 * Sits between the image editor presenter and its attached views. Every call is recorded as a
 * command in Moxy's queue and forwarded at once to each attached view. When no view is attached,
 * the call is only queued and reaches the next view that attaches through the command's apply. All
 * seven methods follow the same order: build the command, call beforeApply, check for views,
 * forward, then call afterApply. The paired inner class keeps the arguments for replay.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DynamicImageEditorView$$State`: MvpViewState<DynamicImageEditorView>(), DynamicImageEditorView {

    override fun showImage(bitmap: Bitmap) {
        val currentCommand = ShowImageCommand(bitmap)
        // beforeApply runs before the view check, so the command is stored even when no view is
        // present. With AddToEndSingleStrategy, an earlier showImage command is dropped and this
        // one is placed at the end.
        viewCommands.beforeApply(currentCommand)

        // With no view attached, the command stays queued and afterApply is skipped.
        if (hasNotView())
            return

        views.forEach {view->
            view.showImage(bitmap)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * Keeps the bitmap so showImage can be replayed to a view that attaches later; the string
     * names the command.
     */
    inner class ShowImageCommand(val bitmap: Bitmap) : ViewCommand<DynamicImageEditorView>("showImage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DynamicImageEditorView) {
            view.showImage(bitmap)
        }
    }

    override fun drawPath(paths: List<Path>, paints: List<Paint>) {
        val currentCommand = DrawPathCommand(paths, paints)
        // A new drawPath replaces any earlier drawPath in the queue, so only the latest paths and
        // paints pair is replayed.
        viewCommands.beforeApply(currentCommand)

        if (hasNotView())
            return

        views.forEach {view->
            view.drawPath(paths, paints)
        }

        viewCommands.afterApply(currentCommand)
    }

    inner class DrawPathCommand(val paths: List<Path>, val paints: List<Paint>): ViewCommand<DynamicImageEditorView>("drawPath", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DynamicImageEditorView) {
            view.drawPath(paths, paints)
        }
    }

    override fun clearDrawings() {
        val currentCommand = ClearDrawingsCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView())
            return

        views.forEach {view->
            view.clearDrawings()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * Carries no data; replaying it just clears the strokes again.
     */
    inner class ClearDrawingsCommand: ViewCommand<DynamicImageEditorView>("clearDrawings", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DynamicImageEditorView) {
            view.clearDrawings()
        }
    }

    override fun clearMarkers() {
        val currentCommand = ClearMarkersCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView())
            return

        views.forEach {view->
            view.clearMarkers()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * Like ClearDrawingsCommand, it has no arguments, so each replay is identical.
     */
    inner class ClearMarkersCommand: ViewCommand<DynamicImageEditorView>("clearMarkers", AddToEndSingleStrategy::class.java){

        override fun apply(view: DynamicImageEditorView) {
            view.clearMarkers()
        }
    }

    override fun setScale(scales: List<Float>) {
        val currentCommand = SetScaleCommand(scales)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView())
            return

        views.forEach {view->
            view.setScale(scales)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The scales list is held as given and replayed unchanged.
     */
    inner class SetScaleCommand(val scales: List<Float>): ViewCommand<DynamicImageEditorView>("setScale", AddToEndSingleStrategy::class.java){

        override fun apply(view: DynamicImageEditorView) {
            view.setScale(scales)
        }
    }

    override fun onError(message: String) {
        val currentCommand = OnErrorCommand(message)
        // Errors are queued like any other command, so a view that attaches after the failure
        // still receives the last message.
        viewCommands.beforeApply(currentCommand)

        if (hasNotView())
            return

        views.forEach {view->
            view.onError(message)
        }

        viewCommands.afterApply(currentCommand)
    }

    inner class OnErrorCommand(val message: String): ViewCommand<DynamicImageEditorView>("onError", AddToEndSingleStrategy::class.java){

        override fun apply(view: DynamicImageEditorView) {
            view.onError(message)
        }
    }

    override fun drawMarkers(markers: List<MarkerGroup>) {
        val currentCommand = DrawMarkersCommand(markers)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView())
            return

        views.forEach {view->
            view.drawMarkers(markers)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * Holds whole marker groups, not flattened markers.
     */
    inner class DrawMarkersCommand(val markers: List<MarkerGroup>): ViewCommand<DynamicImageEditorView>("drawMarkers", AddToEndSingleStrategy::class.java){

        override fun apply(view: DynamicImageEditorView) {
            view.drawMarkers(markers)
        }
    }
}
