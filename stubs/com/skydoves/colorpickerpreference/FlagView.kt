// Stand-in for ColorPickerPreference 1.x (com.skydoves.colorpickerpreference), whose API the served
// colorpickerview 2.x replaced: a flag over the palette showing the colour under the selector,
// built on colorpickerview's FlagView.
package com.skydoves.colorpickerpreference

import android.content.Context
import androidx.annotation.LayoutRes

abstract class FlagView(context: Context, @LayoutRes layout: Int) :
    com.skydoves.colorpickerview.flag.FlagView(context, layout) {

    init {
        // 1.x flags stay above the selector.
        isFlipAble = false
    }

    abstract fun onRefresh(colorEnvelope: ColorEnvelope)

    override fun onRefresh(colorEnvelope: com.skydoves.colorpickerview.ColorEnvelope) {
        onRefresh(ColorEnvelope(colorEnvelope.color))
    }

    override fun onFlipped(isFlipped: Boolean?) {}
}
