/*
 * Describes camera setups for the Fotoapparat library, pairing a lens selector with a
 * configuration; Back is the only one defined.
 */
package com.branevia.iris.dynamicforms.ui.activity

import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.standardRatio
import io.fotoapparat.selector.wideRatio

sealed class Camera(
        val lensPosition: LensPositionSelector,
        val configuration: CameraConfiguration
) {
    /**
     * Back lens with flash off, continuous picture focus with autofocus as the fallback, the
     * highest preview frame rate, and the highest resolution in a wide aspect ratio, or else in a
     * standard one.
     */
    object Back : Camera(lensPosition = back(), configuration = CameraConfiguration(
            flashMode = off(),
            focusMode = firstAvailable(
                    continuousFocusPicture(),
                    autoFocus()
            ),
            previewFpsRange = highestFps(),
            pictureResolution = firstAvailable(
                    wideRatio(highestResolution()),
                    standardRatio(highestResolution())
            )
    ))

}
