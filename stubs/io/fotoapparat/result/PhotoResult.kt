// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: a picture being taken, as
// JPEG bytes.
package io.fotoapparat.result

import java.io.File
import java.util.concurrent.Callable

class PhotoResult internal constructor(private val jpeg: PendingResult<ByteArray>) {

    /**
     * Writes the picture to [file] once it is taken.
     */
    fun saveToFile(file: File): PendingResult<Unit> =
        PendingResult(jpeg.executor.submit(Callable { file.writeBytes(jpeg.future.get()) }), jpeg.executor, jpeg.logger)
}
