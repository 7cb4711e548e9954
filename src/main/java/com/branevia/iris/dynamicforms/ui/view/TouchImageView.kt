package com.branevia.iris.dynamicforms.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that fits its image to the view and lets the user zoom with a pinch or a double tap
 * and pan the zoomed image with a drag. Zoom 1 is the fitted image.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * The fit-center matrix for the current view and drawable size.
     */
    private val baseMatrix = Matrix()

    /**
     * Zoom and pan applied on top of baseMatrix.
     */
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val bounds = RectF()
    private val values = FloatArray(9)

    /**
     * False while the superclass constructor runs, before the fields above are set.
     */
    private var initialized = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Toggles between the fitted image and a close-up around the tapped point.
            val target = if (zoom > MIN_ZOOM) MIN_ZOOM else DOUBLE_TAP_ZOOM
            zoomBy(target / zoom, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom <= MIN_ZOOM) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    init {
        initialized = true
        scaleType = ScaleType.MATRIX
    }

    /**
     * Property forms of the ImageView setters; their JVM setter names differ so they don't clash
     * with setImageDrawable and setImageBitmap.
     */
    var imageDrawable: Drawable?
        get() = drawable
        @JvmName("assignImageDrawable")
        set(value) = setImageDrawable(value)

    var imageBitmap: Bitmap?
        get() = (drawable as? BitmapDrawable)?.bitmap
        @JvmName("assignImageBitmap")
        set(value) = setImageBitmap(value)

    /**
     * Current zoom relative to the fitted image. Setting it zooms around the view centre, kept
     * between 1 and MAX_ZOOM.
     */
    var zoom: Float
        get() {
            zoomMatrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }
        set(value) {
            zoomBy(value / zoom, width / 2f, height / 2f)
        }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!initialized) return
        // A new image starts fitted and unzoomed.
        zoomMatrix.reset()
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed, a pager around this view must not take the drag as a page swipe.
        parent?.requestDisallowInterceptTouchEvent(zoom > MIN_ZOOM)
        return true
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val current = zoom
        val target = (current * factor).coerceIn(MIN_ZOOM, MAX_ZOOM)
        zoomMatrix.postScale(target / current, target / current, focusX, focusY)
        applyMatrix()
    }

    private fun fitImage() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        baseMatrix.setRectToRect(
            RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        applyMatrix()
    }

    /**
     * Combines the two matrices and moves the image back so it never leaves a gap at an edge that
     * it could cover; an image smaller than the view is centred on that axis.
     */
    private fun applyMatrix() {
        val image = drawable ?: return
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        bounds.set(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        drawMatrix.mapRect(bounds)
        val dx = correction(bounds.left, bounds.right, width.toFloat())
        val dy = correction(bounds.top, bounds.bottom, height.toFloat())
        if (dx != 0f || dy != 0f) {
            zoomMatrix.postTranslate(dx, dy)
            drawMatrix.postTranslate(dx, dy)
        }
        imageMatrix = drawMatrix
        invalidate()
    }

    private fun correction(start: Float, end: Float, size: Float): Float {
        val length = end - start
        return when {
            length <= size -> (size - length) / 2f - start
            start > 0f -> -start
            end < size -> size - end
            else -> 0f
        }
    }

    companion object {
        private const val MIN_ZOOM = 1f
        private const val MAX_ZOOM = 5f
        private const val DOUBLE_TAP_ZOOM = 3f
    }
}
