// Stand-in for ColorPickerPreference 1.x (com.skydoves.colorpickerpreference), whose API the served
// colorpickerview 2.x replaced: a picked colour.
package com.skydoves.colorpickerpreference

class ColorEnvelope(val color: Int) {
    /**
     * The colour's RGB hex code, six digits without "#", e.g. "FF0000" for red.
     */
    val colorHtml: String get() = String.format("%06X", color and 0xFFFFFF)
}
