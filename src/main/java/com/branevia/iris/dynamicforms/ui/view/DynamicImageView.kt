/*
 * Draws freehand paths and text markers on top of an image, with positions kept in a 10000-unit
 * space that is mapped onto the view's current width at draw time. drawPath supplies paths with
 * their paints, drawMarkers supplies markers and builds one paint per marker, and updateScales
 * supplies optional per-path scale factors. onDraw scales each stored path in place, draws it and
 * scales it back, so the stored paths stay in their own units between draws.
 */
package com.branevia.iris.dynamicforms.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

class DynamicImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    private val paths: MutableList<Path> = mutableListOf()
    private val paints: MutableList<Paint> = mutableListOf()
    private val scales: MutableList<Float> = mutableListOf()
    private val markers: MutableList<MarkerGroup.Marker> = mutableListOf()
    private val scaleMatrix = Matrix()
    private val reverseMatrix = Matrix()
    private val resourcesHelper: ResourcesHelper by lazy { Injector().resourcesHelper }

    private val textBounds = Rect()

    private val markerPaints: MutableList<Paint> = mutableListOf()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A zero width would make the default scale 10000/0, so drawing is skipped until the view
        // has been laid out.
        if (width == 0) {
            return
        }

        // Coordinates are stored relative to a 10000-unit wide canvas
        paths.forEachIndexed { index, path ->
            val scale = scales.getOrNull(index) ?: (10000f/width)
            // Without a stored scale, newScale is exactly 1 and the path is drawn unscaled; with
            // width 1080 and scale 5, newScale is 1080*5/10000 = 0.54.
            val newScale = width * scale / 10000f
            scaleMatrix.setScale(newScale, newScale)
            // The same Path objects are reused on every draw, so the inverse transform after
            // drawing keeps scaling from compounding frame after frame.
            path.transform(scaleMatrix)
            canvas?.drawPath(path, paints[index])
            reverseMatrix.setScale(1/newScale, 1/newScale)
            path.transform(reverseMatrix)
        }

        markers.forEachIndexed { index, marker ->
            marker.getIcon(resourcesHelper).apply {
                // markerPaints is rebuilt with markers in drawMarkers, so index i of both lists
                // always refers to the same marker.
                markerPaints[index].getTextBounds(this, 0, this.length, textBounds)
                // Both coordinates are scaled by width, which keeps the aspect ratio; with width
                // 1080 and left 5000, x is 540. The paint centres text horizontally, and half the
                // text height is added to the baseline so the icon sits roughly centred on the
                // point.
                canvas?.drawText(marker.getIcon(resourcesHelper), (marker.left * width) / 10000f, (marker.top * width) / 10000f + (textBounds.height()/2), markerPaints[index])
            }
        }
    }

    /**
     * onDraw reads paints[index] for each path, so paints must have at least as many entries as
     * paths.
     */
    fun drawPath(paths: List<Path>, paints: List<Paint>) {
        this.paths.clear()
        this.paths.addAll(paths)
        this.paints.clear()
        this.paints.addAll(paints)
        invalidate()
    }

    fun drawMarkers(markers: List<MarkerGroup.Marker>) {
        this.markers.clear()
        this.markers.addAll(markers)
        markerPaints.clear()
        markers.forEach { markerPaints.add(Paint().apply {
            strokeWidth = 3f
            textSize = resources.getDimension(R.dimen.textXXL)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = it.colorInt
            typeface = it.getTypeface(resourcesHelper)
        })
        }
        invalidate()
    }

    /**
     * No invalidate here, so new scales only show on the next redraw, for example after drawPath.
     */
    fun updateScales(scales: List<Float>) {
        this.scales.clear()
        this.scales.addAll(scales)
    }
}
