/*
 * Image view that lets the user draw freehand strokes and drag icon markers over the image, and
 * exports the strokes as SVG path strings. Touches go either to marker hit-testing and dragging or
 * to stroke building, depending on isDrawMode. Each redraw paints every path with its matching
 * paint, then every marker's icon glyph. Marker coordinates and path scales are relative to a
 * 10000-unit width and are converted with the current width on each draw or touch. Callers load
 * state with drawPath, drawMarkers and updateScales, and read it back with saveDrawings and
 * saveMarkers.
 */
package com.branevia.iris.dynamicforms.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.PathSegment
import androidx.core.graphics.flatten
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DynamicImage
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerSettings
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import java.util.UUID

class DynamicImageCanvas : AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Parallel with paints: the path at index i is drawn and exported with the paint at index i,
     * so every add or removal changes both lists.
     */
    private val paths: MutableList<Path> = mutableListOf()
    private val paints: MutableList<Paint> = mutableListOf()
    /**
     * Per-path ratio of 10000 to the width the path was last laid out at, indexed like paths; set
     * by updateScales and refreshed in onSizeChanged.
     */
    private val scales: MutableList<Float> = mutableListOf()
    private val markerGroups: MutableList<MarkerGroup> = mutableListOf()
    /**
     * When false, touches are consumed but ignored.
     */
    var allowDraw = false

    var drawThickness = 15f
    var drawColor = Color.RED
    var isDrawMode = false
    var markerListener: MarkerListener? = null

    private val scaleMatrix = Matrix()
    private var latestMarker: MarkerGroup.Marker? = null
    private var latestPath = Path()
    private val resourcesHelper: ResourcesHelper by lazy { Injector().resourcesHelper }
    private val textBounds: Rect = Rect()
    private var latestPaint = Paint()

    /**
     * 10000 divided by the current width. It stays 0 until the first non-zero size, so drawings
     * saved before layout carry a ratio of 0.
     */
    private var reverseScaleRatio = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width would make the ratio infinite, so those passes are skipped.
        if (w == 0) return

        val scale = w.toFloat()
        reverseScaleRatio = DEFAULT_MEASURE_DIMENSION / scale

        val scalesIterator = paths.iterator().withIndex()
        while (scalesIterator.hasNext()) {
            val indexedValue = scalesIterator.next()
            // Rescales each path from its stored width to the new one. Example: a path stored at
            // width 1000 has scale 10; at width 2000, 10 * 2000 / 10000 = 2, so it doubles. A path
            // without a stored scale falls back to the new ratio, giving a factor of 1.
            val currentScale = scales.getOrNull(indexedValue.index) ?: reverseScaleRatio
            val scaledValue = currentScale * scale / DEFAULT_MEASURE_DIMENSION
            scaleMatrix.setScale(scaledValue, scaledValue)
            indexedValue.value.transform(scaleMatrix)
            // The path now matches this width, so its stored scale becomes this width's ratio.
            if (indexedValue.index < scales.size) scales[indexedValue.index] = reverseScaleRatio
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        for (path in paths.withIndex()) {
            canvas?.drawPath(path.value, paints[path.index])
        }
        for (markerGroup in markerGroups) {
            for (marker in markerGroup.markers) {
                // A new Paint per marker, since colour and typeface come from each marker.
                val paint = Paint()
                paint.strokeWidth = 3f
                paint.textSize = resources.getDimension(R.dimen.textXXL)
                paint.textAlign = Paint.Align.CENTER
                paint.isAntiAlias = true
                paint.isDither = true
                paint.style = Paint.Style.FILL
                paint.strokeJoin = Paint.Join.ROUND
                paint.strokeCap = Paint.Cap.ROUND
                paint.color = marker.colorInt
                paint.typeface = marker.getTypeface(resourcesHelper)
                val symbolString = marker.getIcon(resourcesHelper)
                paint.getTextBounds(
                    symbolString, 0, symbolString.length,
                    textBounds
                )
                // The glyph is centred horizontally on the stored point, and half its bound height
                // is added to the baseline so it sits roughly centred vertically. Both axes scale
                // by width: left 5000 on an 800 px view lands at x 400.
                canvas?.drawText(
                    symbolString,
                    marker.left * width / DEFAULT_MEASURE_DIMENSION,
                    marker.top * width / DEFAULT_MEASURE_DIMENSION + textBounds.height() / 2,
                    paint
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns true even when drawing is off, so the view still claims the gesture. Only DOWN
        // and MOVE act; other actions just trigger a redraw.
        if (!allowDraw) return true
        val currentX = event.x
        val currentY = event.y
        if (!isDrawMode) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> markerStart(currentX, currentY)
                MotionEvent.ACTION_MOVE -> markerMove(currentX, currentY)
            }
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchStart(currentX, currentY)
                MotionEvent.ACTION_MOVE -> touchMove(currentX, currentY)
            }
        }
        invalidate()
        return true
    }

    private fun markerStart(currentX: Float, currentY: Float) {
        for (markerGroup in markerGroups) {
            for (marker in markerGroup.markers) {
                val iconLeftX = marker.left * width / DEFAULT_MEASURE_DIMENSION
                val iconCenterY = marker.top * width / DEFAULT_MEASURE_DIMENSION
                // The first marker whose anchor lies within 30 px of the touch on both axes wins,
                // in group order and then list order. A miss clears the selection.
                if (iconLeftX >= currentX - 30 && iconLeftX <= currentX + 30 &&
                    iconCenterY >= currentY - 30 && iconCenterY <= currentY + 30
                ) {
                    markerListener?.onMarkerSelected(marker)
                    latestMarker = marker
                    return
                }
            }
        }
        latestMarker = null
        markerListener?.onMarkerSelected(null)
    }

    private fun markerMove(currentX: Float, currentY: Float) {
        // Converts pixels back to width-relative units, so x 400 on an 800 px view becomes 5000.
        // With no selected marker, this does nothing.
        latestMarker?.left = currentX * DEFAULT_MEASURE_DIMENSION / width
        latestMarker?.top = currentY * DEFAULT_MEASURE_DIMENSION / width
    }

    private fun touchStart(currentX: Float, currentY: Float) {
        // Each touch-down starts a new path and paint pair, so undo removes whole strokes.
        resetPath()
        resetPaint()
        latestPath.moveTo(currentX, currentY)
    }

    private fun touchMove(currentX: Float, currentY: Float) {
        latestPath.lineTo(currentX, currentY)
    }

    private fun resetPath() {
        latestPath = Path()
        paths += latestPath
    }

    private fun resetPaint() {
        latestPaint = Paint().apply {
            strokeWidth = drawThickness
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = drawColor
        }
        paints += latestPaint
    }

    /**
     * Emits M at the first segment's start, then a Q for each later segment with its start as the
     * control point and its end as the target, then L to the last end point. Colour comes from the
     * paint, and thickness is a third of the stroke width in integer division, so 15 becomes 5. An
     * empty segment list gives null.
     */
    private fun buildPath(pathSegments: List<PathSegment>, iteration: Int): String? {
        if (pathSegments.isEmpty()) return null
        val pathBuilder = StringBuilder("<path d=\"M ")
        val startPath = pathSegments.first()
        pathBuilder.append("${startPath.start.x} ${startPath.start.y} ")
        for (index in 1 until pathSegments.size) {
            val segment = pathSegments[index]
            pathBuilder.append("Q ${segment.start.x} ${segment.start.y} ${segment.end.x} ${segment.end.y} ")
        }
        val endPath = pathSegments.last()
        pathBuilder.append("L ${endPath.end.x} ${endPath.end.y}\" ")
        val color = ColorsUtils.covertColorToHex(paints[iteration].color)
        val thickness = paints[iteration].strokeWidth.toInt() / 3
        val style = resources.getString(R.string.dynamic_image_style, color, thickness)
        val transform = resources.getString(R.string.dynamic_image_transform)
        val linecap = resources.getString(R.string.dynamic_image_linecap)
        pathBuilder.append(style)
        pathBuilder.append(transform)
        pathBuilder.append(linecap)
        pathBuilder.toString()
        return pathBuilder.toString()
    }

    /**
     * Replaces both lists wholesale; paths and paints must match in size and order.
     */
    fun drawPath(paths: List<Path>, paints: List<Paint>) {
        this.paths.clear()
        this.paths.addAll(paths)
        this.paints.clear()
        this.paints.addAll(paints)
        invalidate()
    }

    fun undoDrawing() {
        // Drops the most recent stroke and its paint together.
        if (paths.isNotEmpty()) paths.removeAt(paths.size - 1)
        if (paints.isNotEmpty()) paints.removeAt(paints.size - 1)
        invalidate()
    }

    fun saveDrawings(): List<DynamicImage.Drawing> {
        val paths = mutableListOf<List<PathSegment>>()
        // flatten approximates each path with straight line segments.
        for (path in this.paths) paths.add(path.flatten().toList())
        // Indices are taken before nulls are filtered out, so each path still reads its own paint;
        // empty paths produce no Drawing. Every drawing records the current reverse scale ratio.
        val svgPaths = paths.mapIndexed { iteration, pathSegments -> buildPath(pathSegments, iteration) }
            .filterNotNull()
            .map { DynamicImage.Drawing(-1f, reverseScaleRatio, reverseScaleRatio, it, -1f) }

        return svgPaths
    }

    /**
     * Returns the live list, not a copy.
     */
    fun saveMarkers() = markerGroups

    fun clearDrawings() {
        paths.clear()
        paints.clear()
        invalidate()
    }

    fun clearMarkers() {
        markerGroups.clear()
        invalidate()
        markerListener?.onMarkersCleared()
    }

    fun drawMarkers(markerGroups: List<MarkerGroup>) {
        this.markerGroups.clear()
        // Each marker is copied into a new list per group, so dragging or removing here does not
        // alter the caller's lists.
        val newMarkers = markerGroups.map { markerGroup ->
            val newMarkerList = markerGroup.markers.map { marker ->
                marker.copy()
            }.toMutableList()
            markerGroup.copy(newMarkerList, markerGroup.markersData, markerGroup.uid)
        }
        this.markerGroups.addAll(newMarkers)
        invalidate()
    }

    /**
     * Only stores the ratios; they are applied at the next onSizeChanged, so call this before the
     * view is laid out at the new width.
     */
    fun updateScales(scales: List<Float>) {
        this.scales.clear()
        this.scales.addAll(scales)
    }

    fun removeMarker(marker: MarkerGroup.Marker) {
        for (markerGroup in markerGroups) {
            // Removes the marker from every group holding an equal one; empty groups are kept.
            markerGroup.markers.remove(marker)
        }
        markerListener?.onMarkerSelected(null)
        invalidate()
    }

    fun addMarker(markerSettings: MarkerSettings) {
        // Works out to 5000 on both axes, which onDraw maps to width / 2 pixels, e.g. (400, 400)
        // on an 800 px view.
        val startX = width * DEFAULT_MEASURE_DIMENSION / 2 / width
        val startY = width * DEFAULT_MEASURE_DIMENSION / 2 / width
        val marker = MarkerGroup.Marker(markerSettings, startX, startY, UUID.randomUUID().toString())
        // A marker joins the group whose uid equals the settings id; if none matches, a new group
        // is appended.
        var markerGroup = markerGroups.firstOrNull { group -> group.uid == markerSettings.id }
        if (markerGroup != null) {
            markerGroup.markers.add(marker)
        } else {
            markerGroup = MarkerGroup(mutableListOf(), mutableListOf(), markerSettings.id)
            markerGroups.add(markerGroup)
            markerGroup.markers.add(marker)
        }
        markerListener?.onMarkerAdded(marker, markerGroup, markerSettings)
        invalidate()
    }

    interface MarkerListener {
        fun onMarkerSelected(marker: MarkerGroup.Marker?)
        fun onMarkerAdded(marker: MarkerGroup.Marker, markerGroup: MarkerGroup, markerSettings: MarkerSettings)
        fun onMarkersCleared()
    }

    companion object {
        // Marker and path coordinates are stored relative to this width
        private const val DEFAULT_MEASURE_DIMENSION = 10000f
    }
}
