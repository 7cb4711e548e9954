// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: the result of a camera
// operation that runs on the camera's worker thread.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper
import io.fotoapparat.log.Logger
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

open class PendingResult<T> internal constructor(
    internal val future: Future<T>,
    internal val executor: ExecutorService,
    internal val logger: Logger
) {
    /**
     * Calls [callback] on the main thread once the operation is over, with its result, or with
     * null when it failed.
     */
    fun whenAvailable(callback: (T?) -> Unit) {
        executor.execute {
            val result = try {
                future.get()
            } catch (e: ExecutionException) {
                logger.log("Camera operation failed: ${e.cause}")
                null
            }
            Handler(Looper.getMainLooper()).post { callback(result) }
        }
    }
}
