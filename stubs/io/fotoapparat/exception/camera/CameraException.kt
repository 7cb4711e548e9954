// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: a camera failure, as passed
// to the camera error callback.
package io.fotoapparat.exception.camera

open class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
