/*
 * Dialog that lets the user pick a stroke thickness and colour, and reports them through a
 * callback. The thickness slider and colour-picker listeners overwrite the thickness and color
 * fields as the user moves them. accept passes the latest pair to the handler stored by setHandler
 * and then dismisses, while discard dismisses without calling the handler. setHandler must run
 * before accept, because resultHandler is lateinit.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.graphics.Color
import com.google.android.material.slider.Slider
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.FragmentDrawingStylePickerDialogBinding
import com.branevia.iris.dynamicforms.ui.common.BaseDialogFragment
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class DrawingStylePickerDialogFragment : BaseDialogFragment<FragmentDrawingStylePickerDialogBinding>() {

    override val layoutId: Int = R.layout.fragment_drawing_style_picker_dialog

    private lateinit var resultHandler: (thickness: Float, color: Int) -> Unit

    /**
     * These are the values accept reports if neither listener has fired.
     */
    private var thickness = 18f
    private var color = Color.WHITE

    override fun init() {
        binding.view = this
        binding.colorPickerView.attachBrightnessSlider(binding.brightnessSlider)
        binding.thicknessSlider.addOnChangeListener(listener)
        binding.colorPickerView.setColorListener(colorEnvelopeListener)
        binding.colorPickerView.setLifecycleOwner(this.viewLifecycleOwner)
    }

    private val listener = Slider.OnChangeListener { _, value, _ ->
        thickness = value
    }

    private val colorEnvelopeListener = ColorEnvelopeListener { envelope, _ ->
        color = envelope.color
    }

    fun setHandler(handler: (thickness: Float, color: Int) -> Unit) {
        resultHandler = handler
    }

    fun accept() {
        resultHandler(thickness, color)
        dismiss()
    }

    fun discard() {
        dismiss()
    }
}
