/*
 * Declares the commands a presenter can send to an image editor screen: show the bitmap, draw
 * strokes, set scales, clear strokes or markers, report errors, and draw marker groups.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest call of each command is kept for a view to replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DynamicImageEditorView: MvpView {
    fun showImage(bitmap: Bitmap)
    fun drawPath(paths: List<Path>, paints: List<Paint>)
    fun setScale(scales: List<Float>)
    fun clearDrawings()
    fun clearMarkers()
    fun onError(message: String)
    fun drawMarkers(markers: List<MarkerGroup>)
}
