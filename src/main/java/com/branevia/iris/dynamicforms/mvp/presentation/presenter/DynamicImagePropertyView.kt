/*
 * Declares what the property presenter can tell its view: show the bitmap, draw paths with their
 * paints, apply scales, and draw markers already flattened from their groups.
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
 * Only the latest call of each command is kept for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DynamicImagePropertyView: MvpView {
    fun showImage(bitmap: Bitmap)
    fun drawPath(paths: List<Path>, paints: List<Paint>)
    fun setScale(scales: List<Float>)
    fun drawMarkers(markers: List<MarkerGroup.Marker>)
}
