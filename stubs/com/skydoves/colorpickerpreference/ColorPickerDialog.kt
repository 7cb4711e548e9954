// Stand-in for ColorPickerPreference 1.x (com.skydoves.colorpickerpreference), whose API the served
// colorpickerview 2.x replaced: the colour picker dialog, built by colorpickerview's
// ColorPickerDialog.Builder.
package com.skydoves.colorpickerpreference

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorPickerDialog private constructor() {

    class Builder(context: Context) {
        private val builder = com.skydoves.colorpickerview.ColorPickerDialog.Builder(context)

        fun setTitle(title: CharSequence): Builder = apply { builder.setTitle(title) }

        /**
         * The name the picked colour is saved under and restored from when the dialog shows again.
         */
        fun setPreferenceName(preferenceName: String): Builder = apply { builder.setPreferenceName(preferenceName) }

        fun setFlagView(flagView: FlagView): Builder = apply { builder.colorPickerView.flagView = flagView }

        fun setPositiveButton(text: CharSequence, colorListener: ColorListener): Builder = apply {
            builder.setPositiveButton(text, ColorEnvelopeListener { envelope, _ ->
                colorListener.onColorSelected(ColorEnvelope(envelope.color))
            })
        }

        fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener): Builder = apply {
            builder.setNegativeButton(text, listener)
        }

        fun show(): AlertDialog = builder.show()
    }
}
