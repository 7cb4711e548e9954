/*
 * Captures one photo with the back camera, lets the user keep, retake or crop it, and returns the
 * resulting file Uri to the caller. The caller supplies a target path, and every shot overwrites
 * that same file. The preview runs between onStart and onStop and stops once a picture is saved.
 * discardPhoto restarts it, and onStart restarts it when the cropper returns. Two button groups
 * switch the screen between capture and review states.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityPhotoBinding
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.theartofdev.edmodo.cropper.CropImage
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.log.logcat
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraView
import java.io.File
import java.util.concurrent.Future

private val ACTIVE_CAMERA = Camera.Back

class PhotoActivity : BaseActivity<ActivityPhotoBinding>() {
    override val layout = R.layout.activity_photo

    /**
     * Lazy so the view lookups run on first use in onStart, when the layout exists, rather than at
     * construction.
     */
    private val fotoapparat by lazy {
        Fotoapparat(
            context = this,
            view = findViewById<CameraView>(R.id.camera_view),
            focusView = findViewById(R.id.focusView),
            logger = logcat(),
            cameraErrorCallback = CameraErrorLogger,
            lensPosition = ACTIVE_CAMERA.lensPosition,
            cameraConfiguration = ACTIVE_CAMERA.configuration
        )
    }

    /**
     * Requires the PHOTO_FILE_PATH extra from the launching intent.
     */
    private val photoFile by lazy { File(intent.getStringExtra(PHOTO_FILE_PATH)) }

    private val photoUri by lazy { Uri.fromFile(photoFile) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.view = this
    }

    override fun onStart() {
        super.onStart()
        fotoapparat.start()
        window.statusBarColor = Color.BLACK
    }

    override fun onStop() {
        super.onStop()
        fotoapparat.stop()
    }

    /**
     * Focuses, captures and writes to photoFile; only after the write finishes does the callback
     * freeze the preview and show the review buttons.
     */
    fun takePhoto() {
        fotoapparat
            .autoFocus()
            .takePicture()
            .saveToFile(photoFile)
            .whenAvailable {
                fotoapparat.stop()
                makeControlsVisible()
            }
    }

    /**
     * Falls back to off when the device has no torch mode; the returned Future completes once the
     * camera has applied the change.
     */
    fun toggleFlashlight(enabled: Boolean): Future<Unit> {
        return fotoapparat.updateConfiguration(UpdateConfiguration(
            flashMode = if (enabled) firstAvailable(torch(), off()) else off()
        ))
    }

    /**
     * Keeps the uncropped photo and returns its Uri as the result.
     */
    fun addPhoto() = unwindActivity()

    /**
     * Restarts the preview and shows the capture buttons again; the discarded file stays on disk
     * until the next shot overwrites it.
     */
    fun discardPhoto() {
        fotoapparat.start()
        makeControlsInvisible()
    }

    /**
     * The cropper reports back through onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    fun editPhoto() {
        CropImage.activity(photoUri)
            .start(this)
    }

    /**
     * Review state: camera buttons are hidden but still take up space, and result buttons are
     * shown.
     */
    private fun makeControlsVisible() {
        binding.cameraActionsGroup.visibility = View.INVISIBLE
        binding.resultActionsGroup.visibility = View.VISIBLE
    }

    /**
     * Capture state: camera buttons are shown and result buttons are removed from the layout.
     */
    private fun makeControlsInvisible() {
        binding.cameraActionsGroup.visibility = View.VISIBLE
        binding.resultActionsGroup.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // On success the cropped Uri, not photoFile, is returned; on a crop error the review
            // state is kept; any other code, such as a cancel, goes back to the capture state.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    unwindActivity(result.uri)
                    Log.d("fotoapparat", "uri from intent " + photoUri.path)
                    Log.d("fotoapparat", "uri from crop " + result.uri.path)
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                    Log.d("fotoapparat", "else if")
                }
                else -> {
                    Log.d("fotoapparat", "else")
                    makeControlsInvisible()

                }
            }
        }
    }

    /**
     * Defaults to the uncropped photo; it always reports RESULT_OK and closes the screen.
     */
    private fun unwindActivity(uri: Uri = photoUri) {
        val intent = Intent().apply { putExtra(PHOTO_URI, uri) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val PHOTO_FILE_PATH = "photo_file_path"
        const val PHOTO_URI = "photo_uri"
    }
}
