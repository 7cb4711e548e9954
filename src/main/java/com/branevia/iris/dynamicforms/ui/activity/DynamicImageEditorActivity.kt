/*
 * An activity that edits an image model. It shows a background bitmap, lets the user draw paths
 * and place markers on a custom canvas, and copies the canvas state into the presenter's model on
 * leaving. The intent carries the model id, which is used to create the presenter, plus flags that
 * enable background change, drawings and markers. The canvas reports marker events here, and
 * marker additions and clears go on to the presenter. The presenter pushes the image, scales,
 * paths and markers back through the view methods, and new backgrounds picked from the camera or
 * storage go to the presenter for upload.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityDynamicImageEditorBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerSettings
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageEditorPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageEditorView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.customView.CustomTypefaceSpan
import com.branevia.iris.dynamicforms.ui.fragment.DrawingStylePickerDialogFragment
import com.branevia.iris.dynamicforms.ui.view.DynamicImageCanvas
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * These are intent extra keys; this activity reads MODEL_ID back with -1 as the default and passes
 * it on to the table screen.
 */
const val MODEL_ID = "model_id"
const val ALLOW_CHANGE_BACKGROUND = "allow_change_background"
const val ALLOW_DRAWINGS = "allow_drawings"
const val ALLOW_MARKERS = "allow_markers"
/**
 * The request code used when asking for camera permission.
 */
const val CAMERA_REQUEST = 123

class DynamicImageEditorActivity : BaseActivity<ActivityDynamicImageEditorBinding>(), DynamicImageEditorView {

    /**
     * Moxy creates this through providePresenter below.
     */
    @InjectPresenter
    lateinit var presenter: DynamicImageEditorPresenter

    @ProvidePresenter
    fun providePresenter(): DynamicImageEditorPresenter {
        // When the model id extra is missing, the presenter gets -1.
        val modelId = intent.getIntExtra(MODEL_ID, -1)
        return DynamicImageEditorPresenter(modelId)
    }

    override val layout: Int = R.layout.activity_dynamic_image_editor

    /**
     * Setting a marker shows its icon in its own typeface and colour and shows the remove button.
     * Setting null empties the label and hides the button, so the UI follows this field.
     */
    private var selectedMarker: MarkerGroup.Marker? = null
        set(value) {
            field = value
            value?.let {
                binding.selectedMarkerLabel.text = setCustomFontTypeSpan(
                    value.getIcon(resourcesHelper),
                    value.getTypeface(resourcesHelper),
                    value.colorInt,
                    null
                )
                binding.removeMarkerButton.visibility = View.VISIBLE
            } ?: run {
                binding.selectedMarkerLabel.text = ""
                binding.removeMarkerButton.visibility = View.GONE
            }
        }

    /**
     * The flag is copied into the canvas, which decides from it whether touches draw.
     */
    var isDrawMode: Boolean = false
        set(value) {
            field = value
            binding.image.isDrawMode = value
        }

    /**
     * Both are read from the intent in onCreate and stay false until then.
     */
    var allowDrawings = false
    var allowMarkers = false

    /**
     * The attachment sheet is built once, on first use, and reused after that. Each option starts
     * its action and then dismisses the sheet.
     */
    @delegate:SuppressLint("InflateParams")
    private val dialog: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(this)
        val sheetView: View = dialog.layoutInflater.inflate(R.layout.attachment_sheet_selector, null)
        dialog.setContentView(sheetView)

        val cameraLayout = sheetView.findViewById<LinearLayout>(R.id.camera)
        val uploadLayout = sheetView.findViewById<LinearLayout>(R.id.upload)

        cameraLayout.setOnClickListener {
            startCameraActivity()
            dialog.dismiss()
        }

        uploadLayout.setOnClickListener {
            startImagePicker()
            dialog.dismiss()
        }

        dialog
    }

    private val resourcesHelper: ResourcesHelper by lazy {
        Injector().resourcesHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.view = this
        // binding.presenter needs the presenter injected by this point, since it is read right
        // after super.onCreate.
        binding.presenter = presenter


        // A selection only updates the label through selectedMarker, while additions and clears
        // also change the presenter's model.
        binding.image.markerListener = object : DynamicImageCanvas.MarkerListener {
            override fun onMarkerSelected(marker: MarkerGroup.Marker?) {
                selectedMarker = marker
            }

            override fun onMarkerAdded(marker: MarkerGroup.Marker, markerGroup: MarkerGroup, markerSettings: MarkerSettings) {
                presenter.addMarker(marker, markerGroup, markerSettings)
            }

            override fun onMarkersCleared() {
                presenter.clearMarkers()
            }
        }

        // The drawing flag goes to the canvas and is also kept in allowDrawings below.
        binding.image.allowDraw = intent.getBooleanExtra(ALLOW_DRAWINGS, false)

        allowDrawings = intent.getBooleanExtra(ALLOW_DRAWINGS, false)
        allowMarkers = intent.getBooleanExtra(ALLOW_MARKERS, false)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.dynamic_image_editor_menu, menu)
        // Menu items follow the intent flags: background change controls image selection, and
        // drawings control both style picking and undo. Every flag defaults to false.
        menu?.findItem(R.id.action_select_image)?.isVisible = intent.getBooleanExtra(ALLOW_CHANGE_BACKGROUND, false)
        menu?.findItem(R.id.action_pick_style)?.isVisible = intent.getBooleanExtra(ALLOW_DRAWINGS, false)
        menu?.findItem(R.id.action_undo_drawing)?.isVisible = intent.getBooleanExtra(ALLOW_DRAWINGS, false)

        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_select_image -> {
                showAddAttachmentDialog()
                return true
            }
            R.id.action_undo_drawing -> {
                undoDrawing()
                return true
            }
            R.id.action_pick_style -> {
                pickDrawingStyle()
                return true
            }
            android.R.id.home -> {
                // Saving comes before finish so the result is set while the activity is still
                // open.
                saveChanges()
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        // Back also saves first, so both ways out report RESULT_OK.
        saveChanges()
        super.onBackPressed()
    }


    override fun showImage(bitmap: Bitmap) {
        Glide.with(this)
            .load(bitmap)
            .into(binding.image)
    }

    override fun setScale(scales: List<Float>) {
        binding.image.updateScales(scales)
    }

    override fun drawPath(paths: List<Path>, paints: List<Paint>) {
        binding.image.drawPath(paths, paints)
    }

    override fun drawMarkers(markers: List<MarkerGroup>) {
        binding.image.drawMarkers(markers)
    }

    override fun clearDrawings() {
        binding.image.clearDrawings()
    }

    override fun clearMarkers() {
        binding.image.clearMarkers()
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun undoDrawing() {
        binding.image.undoDrawing()
    }

    private fun pickDrawingStyle() {
        // The picker returns a thickness and a colour through the handler, which applies them to
        // the canvas.
        DrawingStylePickerDialogFragment().apply {
            setHandler { drawThickness: Float, drawColor: Int ->
                changeDrawingStyle(drawThickness, drawColor)
            }
        }.show(supportFragmentManager, "dynamic_image")
    }

    private fun changeDrawingStyle(drawThickness: Float, drawColor: Int) {
        binding.image.drawThickness = drawThickness
        binding.image.drawColor = drawColor
    }


    /**
     * Copies the canvas state into the presenter's model in place, replacing its drawings and its
     * marker groups. With no model loaded, nothing is copied, but RESULT_OK is still set with an
     * empty intent.
     */
    private fun saveChanges() {
        val drawings = binding.image.saveDrawings()
        presenter.dynamicImage?.let {
            it.drawings.clear()
            it.drawings.addAll(drawings)
        }

        val markerGroups = binding.image.saveMarkers()
        presenter.dynamicImage?.let {
            it.markerGroups.clear()
            it.markerGroups.addAll(markerGroups)
        }

        setResult(RESULT_OK, Intent())
    }


    private fun showAddAttachmentDialog(): BottomSheetDialog {
        // The shared sheet is shown only if it isn't already visible, so repeated taps don't
        // reopen it.
        if (!dialog.isShowing) dialog.show()
        return dialog
    }

    private fun checkPermissionForCamera(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun setCustomFontTypeSpan(
        icon: String, typeface: Typeface, color: Int, title: String?
    ): SpannableStringBuilder {
        // The typeface and colour cover the whole icon text. INCLUSIVE_EXCLUSIVE spans stop at the
        // icon's end, so for icon X and title Pin only X of "X Pin" is styled.
        var builder: SpannableStringBuilder = SpannableStringBuilder(icon)
        builder.setSpan(CustomTypefaceSpan("", typeface), 0, icon.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(color), 0, icon.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // A null or empty title leaves just the icon, with no trailing space.
        title?.let { if (it.isNotEmpty()) builder = builder.append(' ').append(it) }

        return builder
    }

    /**
     * Asks for a single, local, openable image, and the result is passed to parseStorageUri;
     * nothing starts if no app can handle the intent.
     */
    internal fun startImagePicker() {
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            addCategory(Intent.CATEGORY_OPENABLE)
            if (resolveActivity(packageManager) != null) startActivityForResult(this, ::parseStorageUri)
        }
    }

    internal fun startCameraActivity() {
        // Without camera permission, this call only asks for it and doesn't open the camera.
        if (!checkPermissionForCamera()) {
            requestPermissionForCamera()
        } else {
            // The photo screen gets the path of a new temporary file, and its result is passed to
            // parseCameraUri.
            val path = createImageFile()
            val intent = Intent(this, PhotoActivity::class.java).apply {
                putExtra("photo_file_path", path)
            }
            startActivityForResult(intent, ::parseCameraUri)
        }
    }

    private fun requestPermissionForCamera() {
        // A request is always made. When no rationale is due, which includes before any request
        // and after a permanent denial, a snackbar also offers the settings screen.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                Snackbar
                    .make(binding.root, getString(R.string.camera_need_permissions), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.settings)) { openAppPermission() }
                    .show()
        }
    }

    private fun parseStorageUri(data: Intent) {
        try {
            // A result with no uri, or a query that returns no cursor, does nothing.
            val uri = data.data ?: return

            val returnCursor = contentResolver.query(uri, null, null, null, null)
            returnCursor?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()

                // The picked document's display name becomes the upload file name.
                startConfirmFileUploadDialog(uri, cursor.getString(nameIndex))
            }
        } catch (exception: FileNotFoundException) {
            exception.printStackTrace()
        }
    }

    private fun parseCameraUri(data: Intent) {
        val extras = data.extras
        // Only a photo_uri extra from the photo screen leads to an upload, and it is uploaded
        // under a newly generated name rather than the temporary file's name.
        extras?.getParcelable<Uri>("photo_uri")?.let {
            val name = generatePhotoName()

            startConfirmFileUploadDialog(it, name)
        }
    }

    private fun startConfirmFileUploadDialog(
        uri: Uri, filename: String
    ) {
        // Hands the uri and name straight to the presenter's upload; no confirmation is shown.
        presenter.uploadImage(uri, filename)
    }

    private fun openAppPermission() {
        // Opens this app's system settings page so the user can grant camera permission there.
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.parse("package:$packageName")
            addCategory(Intent.CATEGORY_DEFAULT)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    private fun createImageFile(): String {
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random digits and, because the suffix is null, ".tmp" to the prefix,
        // so the file ends up named like IrisMobilePhoto-time.jpg plus digits.tmp. If
        // getExternalFilesDir returns null, the system temp directory is used instead.
        val image = File.createTempFile(
            generatePhotoName(),
            null,
            storageDir
        )
        return image.absolutePath
    }

    private fun generatePhotoName(): String {
        // The name carries a timestamp to the millisecond, formatted in the default locale.
        return "IrisMobilePhoto-${
            SimpleDateFormat("dd.MM.yyyy_HH:mm:ss.SSS", Locale.getDefault()).format(Date())
        }.jpg"
    }

    fun showMarkersPopup() {
        // Markers need a background that has a file id and at least one configured marker type;
        // otherwise a toast explains why and no popup opens.
        if (presenter.dynamicImage?.dmsImage?.fileId.isNullOrBlank()) {
            Toast.makeText(this, getString(R.string.select_background), Toast.LENGTH_SHORT).show()
            return
        }

        if (presenter.markerSettings.isEmpty()) {
            Toast.makeText(this, getString(R.string.no_markers_configured), Toast.LENGTH_SHORT).show()
            return
        }

        // Each configured marker type becomes a menu entry styled with its icon, colour and title,
        // and choosing an entry asks the canvas to add that marker.
        PopupMenu(this, binding.addMarkerButton).apply {
            presenter.markerSettings.forEach {
                menu.add(
                    setCustomFontTypeSpan(it.getIcon(resourcesHelper), it.getTypeface(resourcesHelper), it.colorInt, it.title)
                )
                    .setOnMenuItemClickListener { _ ->
                        binding.image.addMarker(it)
                        return@setOnMenuItemClickListener true
                    }
            }
        }.show()
    }

    fun removeMarker() {
        // The presenter is called even when nothing is selected, and then gets null; the canvas is
        // changed only for a real selection.
        presenter.removeMarker(selectedMarker)
        selectedMarker?.let { binding.image.removeMarker(it) }
    }

    fun openTable() {
        // The table screen opens only when the model has at least one marker group.
        if (presenter.dynamicImage?.markerGroups.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.no_markers_added), Toast.LENGTH_SHORT).show()
            return
        }

        // This reads the activity's own intent before the local val intent below shadows that
        // name.
        val modelId = intent.getIntExtra(MODEL_ID, -1)
        val intent = Intent(this, DynamicImageTableActivity::class.java).apply {
            putExtra(MODEL_ID, modelId)
        }
        startActivity(intent)
    }

}
