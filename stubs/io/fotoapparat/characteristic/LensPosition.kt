// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: where a camera's lens
// faces.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Back : LensPosition()
}
