/*
 * An ImageView that can force one side of its measured size to follow the other by a fixed ratio.
 * Three properties are filled once from the view's XML attributes, and each setter asks for a new
 * layout when the change would alter the size. onMeasure lets the normal measuring run first, then
 * replaces the non-dominant side.
 */
package com.branevia.iris.dynamicforms.ui.customView

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.branevia.iris.dynamicforms.R

/**
 * The TypedArray arrives as a parameter so the property initializers below can read it. Kotlin
 * runs initializers and init blocks in declaration order, so the recycle in init has to stay after
 * them.
 */
class AspectImageView private constructor(
        context: Context, attrs: AttributeSet?, array: TypedArray
) : AppCompatImageView(context, attrs) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) :
            this(context, attrs, context.obtainStyledAttributes(attrs, R.styleable.AspectImageView))

    // Initial values come straight from the XML attributes, without going through the setters
    var aspectRatio: Float = array.getFloat(R.styleable.AspectImageView_aspectRatio, DEFAULT_ASPECT_RATIO)
        set(value) {
            field = value
            // onMeasure ignores the ratio while the feature is off, so no relayout is needed then.
            if (aspectRatioEnabled) {
                requestLayout()
            }
        }

    var aspectRatioEnabled: Boolean = array.getBoolean(R.styleable.AspectImageView_aspectRatioEnabled, DEFAULT_ASPECT_RATIO_ENABLED)
        set(value) {
            field = value
            requestLayout()
        }

    var dominantMeasurement: Int = array.getInt(R.styleable.AspectImageView_dominantMeasurement, DEFAULT_DOMINANT_MEASUREMENT)
        set(value) {
            // Only the setter checks the value. An invalid value from XML is only rejected in
            // onMeasure's else branch, which throws.
            if (value != MEASUREMENT_HEIGHT && value != MEASUREMENT_WIDTH)
                throw IllegalArgumentException("Invalid measurement type.")
            field = value
            requestLayout()
        }

    init {
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!aspectRatioEnabled)
            return

        val width: Int
        val height: Int

        when (dominantMeasurement) {
            MEASUREMENT_WIDTH -> {
                width = measuredWidth
                // With width dominant, the ratio is height over width: width 300 and ratio 0.5
                // give height 150. toInt drops any fraction.
                height = (width * aspectRatio).toInt()
            }

            MEASUREMENT_HEIGHT -> {
                height = measuredHeight
                // With height dominant, the ratio multiplies height, so it means width over
                // height: height 200 and ratio 1.5 give width 300.
                width = (height * aspectRatio).toInt()
            }

            else -> throw IllegalStateException("Unknown measurement with ID " + dominantMeasurement)
        }

        setMeasuredDimension(width, height)
    }

    companion object {
        val MEASUREMENT_WIDTH: Int = 0
        val MEASUREMENT_HEIGHT: Int = 1

        private const val DEFAULT_ASPECT_RATIO_ENABLED = false
        private const val DEFAULT_ASPECT_RATIO = 1f
        private val DEFAULT_DOMINANT_MEASUREMENT = MEASUREMENT_WIDTH
    }
}
