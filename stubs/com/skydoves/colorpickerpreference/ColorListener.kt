// Stand-in for ColorPickerPreference 1.x (com.skydoves.colorpickerpreference), whose API the served
// colorpickerview 2.x replaced: called with the colour picked in a ColorPickerDialog.
package com.skydoves.colorpickerpreference

fun interface ColorListener {
    fun onColorSelected(colorEnvelope: ColorEnvelope)
}
