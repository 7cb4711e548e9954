// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: the tap-to-focus overlay.
// The camera is a device, so this plain layout draws no focus marks.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
