// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: the camera parameters that
// the selectors choose from.
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()
    object Torch : Flash()
}

sealed class FocusMode {
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()
}

/**
 * Preview frame rates, in frames per 1000 seconds as the camera reports them.
 */
data class FpsRange(val min: Int, val max: Int)

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
    val aspectRatio: Float get() = width.toFloat() / height
}
