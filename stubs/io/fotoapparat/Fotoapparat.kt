// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry. The camera is a device,
// so this one is a virtual back camera: start() applies the selectors to the virtual camera's
// capabilities, and a picture is a solid grey JPEG of the selected picture resolution.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

class Fotoapparat(
    context: Context,
    view: CameraView,
    focusView: FocusView,
    private val lensPosition: LensPositionSelector,
    private val cameraConfiguration: CameraConfiguration,
    private val logger: Logger,
    private val cameraErrorCallback: (CameraException) -> Unit
) {
    /**
     * Camera operations run one after another on this thread, in the order they were asked for.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "Fotoapparat").apply { isDaemon = true } }

    /**
     * What the open camera was set up with; null while the camera is stopped.
     */
    @Volatile
    private var settings: Settings? = null

    fun start() {
        executor.execute {
            try {
                val lens = VirtualCamera.lensPositions.lensPosition()
                    ?: throw CameraException("No camera with the requested lens position")
                settings = Settings(
                    lens,
                    select("flash mode", VirtualCamera.flashModes, cameraConfiguration.flashMode),
                    select("focus mode", VirtualCamera.focusModes, cameraConfiguration.focusMode),
                    select("preview fps range", VirtualCamera.fpsRanges, cameraConfiguration.previewFpsRange),
                    select("picture resolution", VirtualCamera.pictureResolutions, cameraConfiguration.pictureResolution)
                )
                logger.log("Camera started: $settings")
            } catch (e: CameraException) {
                logger.log("Camera failed to start: ${e.message}")
                Handler(Looper.getMainLooper()).post { cameraErrorCallback(e) }
            }
        }
    }

    fun stop() {
        executor.execute {
            settings = null
            logger.log("Camera stopped")
        }
    }

    fun autoFocus(): Fotoapparat {
        executor.execute { logger.log("Focused with ${settings?.focusMode}") }
        return this
    }

    /**
     * The picture is taken by the started camera; it fails when the camera is stopped.
     */
    fun takePicture(): PhotoResult {
        val jpeg = executor.submit(Callable {
            val resolution = settings?.pictureResolution ?: throw IllegalStateException("The camera is not started")
            val bitmap = Bitmap.createBitmap(resolution.width, resolution.height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.GRAY)
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            bitmap.recycle()
            logger.log("Picture taken: ${resolution.width}x${resolution.height}")
            out.toByteArray()
        })
        return PhotoResult(PendingResult(jpeg, executor, logger))
    }

    fun updateConfiguration(configuration: UpdateConfiguration): Future<Unit> =
        executor.submit(Callable {
            settings = settings?.copy(flashMode = select("flash mode", VirtualCamera.flashModes, configuration.flashMode))
            logger.log("Camera updated: $settings")
        })

    private fun <T> select(name: String, supported: List<T>, selector: Iterable<T>.() -> T?): T =
        supported.selector() ?: throw CameraException("No supported $name matches the selector")

    private data class Settings(
        val lensPosition: LensPosition,
        val flashMode: Flash,
        val focusMode: FocusMode,
        val previewFpsRange: FpsRange,
        val pictureResolution: Resolution
    )

    /**
     * What the virtual camera supports.
     */
    private object VirtualCamera {
        val lensPositions = listOf(LensPosition.Back)
        val flashModes = listOf(Flash.Off, Flash.Torch)
        val focusModes = listOf(FocusMode.Auto, FocusMode.ContinuousFocusPicture)
        val fpsRanges = listOf(FpsRange(15000, 30000), FpsRange(30000, 30000))
        val pictureResolutions = listOf(Resolution(1280, 720), Resolution(640, 480))
    }
}
