// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: the selectors a camera is
// set up with.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.FocusModeSelector
import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.ResolutionSelector

class CameraConfiguration(
    val flashMode: FlashSelector,
    val focusMode: FocusModeSelector,
    val previewFpsRange: FpsRangeSelector,
    val pictureResolution: ResolutionSelector
)
