// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: the camera preview view.
// The camera is a device, so this plain layout shows no preview.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
