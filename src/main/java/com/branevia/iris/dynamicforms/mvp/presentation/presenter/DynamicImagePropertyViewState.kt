/*
 * Queues and forwards the four DynamicImagePropertyView commands, using the same pattern as the
 * editor view state. Each call becomes a command stored by beforeApply, is sent to every attached
 * view when one exists, and then passes through afterApply. The inner command classes keep the
 * arguments, so a view that attaches later receives the latest call of each kind.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DynamicImagePropertyView$$State`: MvpViewState<DynamicImagePropertyView>(), DynamicImagePropertyView {

    override fun showImage(bitmap: Bitmap) {
        val currentCommand = ShowImageCommand(bitmap)
        // Queued before the view check, so the bitmap is not lost while no view is attached.
        viewCommands.beforeApply(currentCommand)

        // Returns early, without afterApply, when no view is attached.
        if (hasNotView())
            return

        views.forEach {view->
            view.showImage(bitmap)
        }

        viewCommands.afterApply(currentCommand)
    }

    inner class ShowImageCommand(val bitmap: Bitmap): ViewCommand<DynamicImagePropertyView>("showImage", AddToEndSingleStrategy::class.java){

        override fun apply(view: DynamicImagePropertyView) {
            view.showImage(bitmap)
        }
    }

    override fun drawPath(paths: List<Path>, paints: List<Paint>) {
        val currentCommand = DrawPathCommand(paths, paints)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView())
            return

        views.forEach {view->
            view.drawPath(paths, paints)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * Replays both lists together, so each path stays paired by index with the paint the presenter
     * built for it.
     */
    inner class DrawPathCommand(val paths: List<Path>, val paints: List<Paint>): ViewCommand<DynamicImagePropertyView>("drawPath", AddToEndSingleStrategy::class.java){

        override fun apply(view: DynamicImagePropertyView) {
            view.drawPath(paths, paints)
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
     * Replays the scales list as received; the presenter sends it only when drawings exist.
     */
    inner class SetScaleCommand(val scales: List<Float>): ViewCommand<DynamicImagePropertyView>("setScale", AddToEndSingleStrategy::class.java){

        override fun apply(view: DynamicImagePropertyView) {
            view.setScale(scales)
        }
    }

    override fun drawMarkers(markers: List<MarkerGroup.Marker>) {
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
     * Holds individual MarkerGroup.Marker items, unlike the editor view state, which holds whole
     * groups.
     */
    inner class DrawMarkersCommand(val markers: List<MarkerGroup.Marker>): ViewCommand<DynamicImagePropertyView>("drawMarkers", AddToEndSingleStrategy::class.java){

        override fun apply(view: DynamicImagePropertyView) {
            view.drawMarkers(markers)
        }
    }
}
