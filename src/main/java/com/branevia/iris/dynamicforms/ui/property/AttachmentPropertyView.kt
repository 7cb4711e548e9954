/*
 * Shows and edits the file attachments of one form property, and adds new files from the camera or
 * from a file picker. The property value is a JSON array in root[property.alias] whose entries
 * carry a fileId. setValue matches each entry against document.attachments by id, rebuilds the
 * attachment rows, and stores the matched list in attachmentMap, which validation reads. New files
 * go to the Moxy CreateAttachmentPresenter, so init must be called with a parent delegate first.
 * The presenter's onLoading and result callbacks switch the progress bar and merge the returned
 * attachments into the document and the JSON, and setValue then redraws the rows. Removal edits
 * the same JSON array and document list, then redraws through setValue.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentItemWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CreateAttachmentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CreateAttachmentView
import com.branevia.iris.dynamicforms.ui.activity.AttachmentsViewActivity
import com.branevia.iris.dynamicforms.ui.activity.PhotoActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.utils.JsonUtils
import com.branevia.iris.dynamicforms.utils.extension.isFileDownloaded
import com.branevia.iris.dynamicforms.utils.extension.logger
import com.branevia.iris.dynamicforms.utils.extension.openDownloadedFile

import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter

/**
 * Request code passed with the camera permission request.
 */
private const val CAMERA_REQUEST = 1337

class AttachmentPropertyView(
    context: Context,
    documentForm: DocumentForm,
    property: JsonProperty,
    root: JsonObject,
    formStructure: FormStructure
) :
    PropertyView<List<String>, LinearLayout, AttachmentPropertyView.Settings>(
        context,
        property,
        root,
        documentForm,
        formStructure,
        Settings::class.java,
        R.layout.view_attachment_property
    ), CreateAttachmentView {

    /**
     * The context must be a BaseActivity. Otherwise the first use of getActivity() throws
     * ClassCastException.
     */
    private val activityDelegate: BaseActivity<*> by lazy { context as BaseActivity<*> }
    /**
     * The sheet is built once, when the view is constructed. Each option starts its flow first and
     * then dismisses the sheet.
     */
    private val dialog = BottomSheetDialog(context).apply {
        val sheetView = layoutInflater.inflate(R.layout.attachment_sheet_selector, null)
        setContentView(sheetView)
        val camera = sheetView.findViewById<LinearLayout>(R.id.camera)
        val upload = sheetView.findViewById<LinearLayout>(R.id.upload)
        camera.setOnClickListener {
            startCameraActivity()
            dismiss()
        }
        upload.setOnClickListener {
            showFilePickerPopupIfNeeded("*/*")
            dismiss()
        }
    }
    private lateinit var addButton: View
    /**
     * Document attachments matched to this property's JSON entries, in the order setValue found
     * them. Each row's listeners index into this list by position.
     */
    private lateinit var propertyAttachments: ArrayList<Attachments?>
    private lateinit var attachmentWrappersList: ArrayList<AttachmentItemWrapper?>
    private lateinit var onViewListener: OnViewListener
    private lateinit var onRemoveListener: OnRemoveListener
    /**
     * True while a download started from onView is pending. It blocks a second download until one
     * of the callbacks clears it.
     */
    internal var isLoading = false
    /**
     * Set to true only for the setValue call that follows a confirmed removal, and read through
     * isRemoveObject.
     */
    var isRemove = false
    /**
     * Starts false, so the first camera attempt from this view always asks the system for the
     * permission.
     */
    private var cameraPermissionRequested = false

    /**
     * Holds one entry, under this property's alias. Required validation and
     * checkPropertyAttachments both read it.
     */
    private lateinit var attachmentMap: HashMap<String?, ArrayList<Attachments?>?>
    private var isViewOnly: Boolean = false
    var gson: Gson? = null
    var isInInlineForm = false //flag for Attachment property inside inline form

    private var mvpDelegate: MvpDelegate<AttachmentPropertyView>? = null
    private lateinit var parentDelegate: MvpDelegate<*>

    @InjectPresenter
    lateinit var presenter: CreateAttachmentPresenter

    fun init(parentDelegate: MvpDelegate<*>) {
        this.parentDelegate = parentDelegate
        getMvpDelegate()?.onCreate()
        getMvpDelegate()?.onAttach()
    }

    /**
     * Creates the delegate on first use and caches it. Calling this before init throws, because
     * parentDelegate is lateinit; onDetachedFromWindow also goes through here.
     */
    private fun getMvpDelegate(): MvpDelegate<AttachmentPropertyView>? {
        return mvpDelegate ?: MvpDelegate(this).also {
            mvpDelegate = it

            // The view's id, as a string, is the key for this child delegate under the parent.
            mvpDelegate?.setParentDelegate(parentDelegate, id.toString())
        }
    }

    /**
     * Saves presenter state and detaches the view whenever it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getMvpDelegate()?.onSaveInstanceState()
        getMvpDelegate()?.onDetach()
    }

    //If property have isRemove value return true
    private fun isRemoveObject(): Boolean {
        return true == isRemove
    }

    override fun onInit() {
        super.onInit()
        gson = Gson()
        // The map starts empty, so a required property fails validation until setValue matches an
        // attachment.
        attachmentMap = HashMap()
    }

    override fun onCreate(context: Context) {
        isLoading = false
        // Both lists are created before super.onCreate, so a setValue call later on finds
        // propertyAttachments ready to clear.
        propertyAttachments = ArrayList()
        attachmentWrappersList = ArrayList()
        super.onCreate(context)

        onViewListener = object : OnViewListener {
            override fun onView(attachment: Attachments?, position: Int) {
                // A null mimeType shows the unsupported toast. An image opens the gallery screen.
                // Any other type with a name opens the local copy, or downloads it first.
                if (attachment?.mimeType != null) {
                    if (attachment.mimeType?.contains("image") == true) {
                        val attachmentList = ArrayList<String?>()
                        // Ids are taken in row order, so position points at the tapped attachment
                        // among this property's attachments. allAttachments adds the ids of every
                        // document attachment.
                        for (property in propertyAttachments) attachmentList.add(property?.id)
                        val allAttachments = ArrayList<String?>()
                        allAttachments.addAll(document.attachments.map { it.id })
                        // Open AttachmentsViewActivity
                        this@AttachmentPropertyView.context.startActivity(
                            AttachmentsViewActivity.getIntent(
                                this@AttachmentPropertyView.context,
                                attachmentList,
                                position,
                                allAttachments
                            )
                        )
                    } else if (attachment.name != null) {
                        // The check is made by file name, and the stored file is opened with the
                        // attachment's mimeType.
                        attachment.name?.let { attachmentName ->
                            if (context.isFileDownloaded(
                                    attachmentName
                                )
                            ) {
                                val name = attachment.name
                                attachment.mimeType?.let { type ->
                                    name?.let { name ->
                                        if (!context.openDownloadedFile(
                                                type,
                                                name
                                            )
                                        ) {
                                            Toast.makeText(
                                                this@AttachmentPropertyView.context,
                                                context.getString(R.string.cannot_open_file),
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                }
                            } else {
                                // if we weren't already loading something, then do it
                                if (!isLoading) {
                                    // If the activity has no current document presenter, the tap
                                    // does nothing and no toast is shown.
                                    val documentPresenter = getActivity().currentDocumentPresenter

                                    if (documentPresenter != null) {
                                        Toast.makeText(
                                            this@AttachmentPropertyView.context,
                                            context.getString(R.string.downloading_file),
                                            Toast.LENGTH_LONG
                                        ).show()
                                        // The flag is set before the request starts. Both
                                        // callbacks clear it, so a later tap can retry after an
                                        // error, which shows no message.
                                        isLoading = true
                                        documentPresenter.downloadAttachment(
                                            attachment,
                                            object : ResultListener<AttachmentItemWrapper> {
                                                override fun onSuccess(attach: AttachmentItemWrapper) {
                                                    isLoading = false
                                                    // The downloaded file is opened with the type and
                                                    // name from the download result, not from the tapped
                                                    // attachment.
                                                    if (!context.openDownloadedFile(
                                                            attach.type,
                                                            attach.name
                                                        )
                                                    ) {
                                                        Toast.makeText(
                                                            this@AttachmentPropertyView.context,
                                                            context.getString(R.string.cannot_open_file),
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                    }
                                                }

                                                override fun onError(error: String) {
                                                    isLoading = false
                                                }
                                            })
                                    }
                                } else {
                                    // A tap on any attachment while a download is pending gets
                                    // only this toast.
                                    Toast.makeText(
                                        this@AttachmentPropertyView.context,
                                        context.getString(R.string.download_not_finished),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        this@AttachmentPropertyView.context,
                        context.getString(R.string.unsupported_attachment),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        onRemoveListener = object : OnRemoveListener {
            override fun onRemove(attachmentId: String?) {
                val alert = AlertDialog.Builder(this@AttachmentPropertyView.context)
                alert.setTitle(R.string.remove_attachment_title)
                alert.setMessage(R.string.remove_attachment)
                // The change happens only when the user confirms and the id is not null. The JSON
                // entry whose "fileId" equals the id is removed, then the first document
                // attachment with that id.
                alert.setPositiveButton(R.string.remove) { _: DialogInterface, _: Int ->
                    if (attachmentId != null) {
                        JsonUtils.removeFromJsonElementArray(
                            root[property.alias],
                            attachmentId,
                            "fileId"
                        )

                        for (attachment in document.attachments) {
                            if (attachmentId == attachment.id) {
                                document.attachments.remove(attachment)
                                // Removing from the list inside its own for loop is only valid
                                // because the loop stops right after the removal.
                                break
                            }
                        }
                        // isRemove is true only for the duration of the redraw, then reset.
                        isRemove = true
                        // The redraw starts from the edited array, so the removed row and its data
                        // disappear together.
                        setValue(root.getAsJsonArray(property.alias))
                        isRemove = false
                    }
                }

                alert.setNegativeButton(R.string.cancel_uppercase) { _: DialogInterface, _: Int -> }

                val dialog = alert.create()
                dialog.show()
            }

        }

        // After onCreate, root[alias] is always a JsonArray. A missing value, JSON null or a
        // primitive is replaced with an empty one, and getValue, setValue and removal all rely on
        // this.
        val jsonAttachment = root[property.alias]
        if (jsonAttachment == null || !jsonAttachment.isJsonArray) {
            root.add(property.alias, JsonArray())
        }
    }

    interface OnRemoveListener {
        fun onRemove(attachmentId: String?)
    }

    interface OnViewListener {
        fun onView(attachment: Attachments?, position: Int)
    }

    /**
     * Callers pass "adding is not allowed": true hides the add button.
     */
    private fun setAddButtonVisibility(condition: Boolean) {
        if (condition)
            addButton.visibility = View.GONE
        else
            addButton.visibility = View.VISIBLE
    }

    //If property attachments has files, update view
    private fun checkPropertyAttachments() {
        // Runs only when attachmentMap has this alias and valueView is tagged with it. It appends
        // one inflated row per entry of propertyAttachments.
        val alias = property.alias
        for ((key, _) in attachmentMap) {
            if (key == alias && valueView.tag == alias) {
                for (i in 0 until propertyAttachments.size) {
                    //Create attachmentView
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.attachment_property_template,
                        null, false
                    ) as ConstraintLayout
                    val root = view.findViewById<RelativeLayout>(R.id.rootView)
                    val attachment = view.findViewById<RelativeLayout>(R.id.attachmentView)
                    val attachmentView = root.findViewById<ImageView>(R.id.attachment_image)
                    val fileImageView = root.findViewById<ImageView>(R.id.icon)
                    val deleteAttachment = root.findViewById<ImageView>(R.id.clearButton)
                    deleteAttachment.setOnClickListener {
                        // Each listener captures i and reads propertyAttachments[i] when clicked,
                        // so it sees the list as it is at click time.
                        onRemoveListener.onRemove(propertyAttachments[i]?.id)
                    }

                    // With the property disabled, rows can still be opened but not deleted.
                    if (!settings.isEnabled) {
                        deleteAttachment.visibility = GONE
                    }

                    val attachmentName = root.findViewById<TextView>(R.id.name)
                    attachmentName.setTextColor(android.graphics.Color.parseColor("#000000"))
                    fileImageView.setOnClickListener {
                        onViewListener.onView(propertyAttachments[i], i)
                    }
                    attachmentView.setOnClickListener {
                        onViewListener.onView(propertyAttachments[i], i)
                    }
                    attachment.setOnClickListener {
                        onViewListener.onView(propertyAttachments[i], i)
                    }
                    attachmentName.text = propertyAttachments[i]?.name
                    val tag = findViewWithTag<LinearLayout>(alias)
                    tag.addView(view)
                }
            }
        }
    }

    /**
     * An empty array reads as JsonNull, so a property with no attachments looks unset. Otherwise
     * the array held in root is returned.
     */
    override fun getValue(): JsonElement? {
        //        if is json array and empty return JsonNull
        return if (root[property.alias] is JsonArray
            && root[property.alias].asJsonArray.size() == 0
        ) {
            JsonNull.INSTANCE
        } else {
            root[property.alias]
        }
    }

    /**
     * Set value for property
     */
    override fun setValue(element: JsonElement?) {
        // The first child of valueView must be the add button. Each call keeps only that button,
        // drops every row, and rebuilds the rows from element.
        addButton = valueView.getChildAt(0)
        addButton.setOnClickListener { showAddAttachmentDialog() }
        valueView.removeAllViews()
        valueView.addView(addButton)
        // addButton is first assigned here, so setViewOnlyMode must not run before the first
        // setValue.
        setAddButtonVisibility(!settings.isEnabled)
        propertyAttachments.clear()
        try {
            if (element != null && element.isJsonArray && !element.isJsonNull) {
                val type = object : TypeToken<List<AttachmentData?>?>() {}.type
                val attachmentArray =
                    PropertyView.gson.fromJson<MutableList<AttachmentData>>(element.asJsonArray, type)
                // Single mode hides the button once there is an entry. For example, isMultiple
                // false with one entry hides it, while isMultiple null with one entry leaves it
                // visible, because null is not false.
                setAddButtonVisibility(
                    !settings.isEnabled ||
                        (settings.isMultiple == false && attachmentArray.isNotEmpty())
                )
                // Entries are matched in JSON order, so rows follow that order. An entry with no
                // matching document attachment gets no row but stays in the JSON. Each document
                // attachment with an equal id adds one row.
                for (attachmentDataIndex in attachmentArray.indices) {
                    for (attachmentIndex in document.attachments.indices) {
                        // A document attachment with a null id is skipped.
                        if (document.attachments[attachmentIndex]?.id == null) {
                            continue
                        }
                        if (document.attachments[attachmentIndex]?.id
                            == attachmentArray[attachmentDataIndex].fileId
                        ) {
                            propertyAttachments.add(document.attachments[attachmentIndex])
                            // The map points at the same list that setValue clears at its start.
                            // So when the last attachment is removed, this entry becomes an empty
                            // list and required validation fails.
                            attachmentMap[property.alias] = propertyAttachments
                            val attachment =
                                gson?.toJsonTree(attachmentArray[attachmentDataIndex])?.asJsonObject
                            // JsonObject equality compares contents. When element is root's own
                            // array, each entry is already present and nothing is added; entries
                            // from another array are merged into root.
                            if (!root[property.alias].asJsonArray.contains(attachment)) {
                                root[property.alias].asJsonArray.add(attachment)
                            }
                        }
                    }
                }
                // Rows are drawn only on this path. A null or non-array element leaves just the
                // add button.
                checkPropertyAttachments()
            }
        } catch (e: Exception) {
            // A parse failure leaves no rows drawn, although propertyAttachments may hold the
            // matches found before it.
            e.printStackTrace()
        }
    }

    override fun onValidate(element: JsonElement?, errors: MutableList<String>) {
        super.onValidate(element, errors)
        // Condition for required check, if this property is required and
        // the attachments of this property are missing OR their list is empty
        if (property.settings.isRequired) {
            // Required validation reads attachmentMap, not the element passed in: a missing entry
            // or an empty list is an error.
            if (attachmentMap[property.alias] == null || attachmentMap[property.alias] != null && attachmentMap[property.alias]!!.size == 0) {
                errors.add(
                    context.getString(
                        R.string.property_view_error_required,
                        property.name
                    )
                )
            }
        }
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        //Change disable valueView for add/clear button
        if (viewOnly || !this.isEnabled) {
            // The add button is hidden in view-only mode and whenever the view itself is disabled.
            addButton.visibility = GONE
        } else if (this.isEnabled) {
            addButton.visibility = VISIBLE
        }
        //Change disable valueView for attachment button
        if (valueView.childCount > 0) {
            val childCount = valueView.childCount
            for (i in 0 until childCount) {
                val child = valueView.getChildAt(i)
                // Only the ConstraintLayout rows from checkPropertyAttachments are walked. Each of
                // their direct children must be a RelativeLayout, or the cast below throws.
                if (child is ConstraintLayout) {
                    for (i1 in 0 until child.childCount) {
                        val constraintLayout = child.getChildAt(i1)
                        val relativeLayout = constraintLayout as RelativeLayout
                        for (i2 in 0 until relativeLayout.childCount) {
                            val attachmentView = relativeLayout.getChildAt(i2)

                            if (attachmentView is AppCompatImageView) {
                                // findViewById on a view checks the view itself too, so this finds
                                // clearButton only when attachmentView is that button.
                                val clearButton =
                                    attachmentView.findViewById<ImageView>(R.id.clearButton)
                                clearButton?.apply {
                                    if (viewOnly || !settings.isEnabled) {
                                        visibility = GONE
                                    } else if (settings.isEnabled) {
                                        visibility = VISIBLE
                                    }
                                    isClickable = !viewOnly
                                    isEnabled = !viewOnly
                                }
                            }
                        }
                    }
                }
            }
        }
        // The flag is stored only after the walk, and isViewOnlyMode reports it.
        isViewOnly = viewOnly
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    /**
     * isMultiple is nullable. Only true shows the multiple-file popup, and only false hides the
     * add button after one attachment.
     */
    inner class Settings : PropertyView.Settings() {
        var isMultiple: Boolean? = null
    }

    /**
     * Called with the result of file selection.
     * Parses the selected file(s) from the intent and starts their upload.
     */
    private fun parseStorageUri(data: Intent) {
        // data carries a single pick and clipData carries multiple picks; data is used only when
        // clipData is absent, since a picker may put the same pick in both. The name comes from
        // the first cursor row; getColumnIndex gives -1 if DISPLAY_NAME is missing. Only
        // FileNotFoundException is caught here.
        try {
            // A pick whose cursor is null is skipped without an upload, and clipData is then read
            // separately for multiple picks.
            val intentData = if (data.clipData == null) data.data else null
            intentData?.let { uri ->
                context.contentResolver.query(uri, null, null, null, null)?.use {
                    val column = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    it.moveToFirst()
                    val fileName = it.getString(column)
                    this.startConfirmFileUploadDialog(uri, fileName, false)
                }
            }

            val intentClipData = data.clipData
            intentClipData?.let { clipData ->
                val uriList = mutableListOf<Uri>()
                val filenames = mutableListOf<String>()

                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    uriList.add(item.uri)
                    context.contentResolver.query(item.uri, null, null, null, null)?.use {
                        val column = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        it.moveToFirst()
                        val fileName = it.getString(column)
                        filenames.add(fileName)
                    }
                }
                // All picks go to the presenter in one call, with file names in pick order.
                this.startConfirmFileUploadDialog(uriList, filenames)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // The upload had already shown its progress; without this the add button stays hidden.
            hideProgressBar()
        }
    }

    /**
     * The camera screen returns the photo Uri under "photo_uri". If it is absent, nothing is
     * uploaded. The upload name is generated anew, so it differs from the temp file created at
     * launch.
     */
    private fun parseCameraUri(data: Intent) {
        data.extras?.getParcelable<Uri>("photo_uri")?.let { uri ->
            this.startConfirmFileUploadDialog(uri, generatePhotoName(), true)
        }
    }

    /**
     * The timestamp runs to milliseconds, in the form day.month.year_hour:minute:second.millis,
     * using the device's default locale.
     */
    private fun generatePhotoName(): String {
        return "IrisMobilePhoto-" + SimpleDateFormat(
            "dd.MM.yyyy_HH:mm:ss.SSS",
            Locale.getDefault()
        ).format(Date()) + ".jpg"
    }

    /**
     * Starts the presenter upload directly; photoMimeType is true only on the camera path.
     */
    private fun startConfirmFileUploadDialog(uri: Uri, filename: String, photoMimeType: Boolean) {
        presenter.uploadAttachment(uri, filename, photoMimeType)
    }

    private fun startConfirmFileUploadDialog(
        uriList: List<Uri>,
        filenames: List<String>
    ) {
        presenter.uploadMultipleAttachments(uriList, filenames)
    }

    //region View
    override fun onUploadSuccess(attachments: List<Attachments>) {
        // Shows the add controls again, then merges the uploaded attachments into the document and
        // the JSON.
        hideProgressBar()

        updateAttachmentsData(attachments)
    }

    /**
     * After the error toast, any local copies the presenter returns are still merged, so the
     * picked files stay on the form.
     */
    override fun onError(message: String, localAttachments: List<Attachments>?) {
        hideProgressBar()

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

        localAttachments?.let { localAttachment ->
            updateAttachmentsData(localAttachment)
        }
    }

    /**
     * An offline attempt still adds the local attachments to the form.
     */
    override fun onOfflineUploadAttempt(localAttachments: List<Attachments>) {
        hideProgressBar()

        updateAttachmentsData(localAttachments)
    }

    /**
     * Reverses onLoading: the add container is shown again and the progress bar hidden.
     */
    private fun hideProgressBar() {
        findViewById<LinearLayout>(R.id.addContainer).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun onLoading() {
        findViewById<LinearLayout>(R.id.addContainer).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    /**
     * For each attachment: it is added to the document if its id is new. If it is not yet among
     * this property's attachments and it has attachmentData, that data is appended to root and the
     * view is redrawn. For example, with A shown and B uploaded, root becomes [A, B], the map
     * briefly becomes [B], and setValue then rebuilds it as [A, B].
     */
    private fun updateAttachmentsData(attachments: List<Attachments>) {
        for (localAttachment in attachments) {
            // Each attachment has its own try block, so one failing attachment is logged and the
            // rest are still merged.
            try {

                if (document.attachments.firstOrNull { it.id == localAttachment.id } == null) {
                    document.attachments.add(localAttachment)
                }

                val attachment =
                    attachmentMap[property.alias]?.firstOrNull { it?.id == localAttachment.id }

                when {
                    attachment == null && localAttachment.attachmentData != null -> {
                        val asJson = this.root[this.property.alias].asJsonArray
                        val localAttachmentJson =
                            this.gson?.toJsonTree(localAttachment.attachmentData)?.asJsonObject
                        asJson.add(localAttachmentJson)
                        val list = ArrayList<Attachments?>()
                        list.add(localAttachment)
                        attachmentMap[property.alias] = list
                        this.setValue(this.root.getAsJsonArray(this.property.alias))
                    }
                }
            } catch (e: Exception) {
                e.message?.let { logger(it) }
            }
        }
    }

    //endregion

    private fun showAddAttachmentDialog() {
        // Repeated taps do not open a second sheet.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Show popup about file selection if is neccessary.
     *
     * @param mimeType MIME type of the files to select.
     */
    internal fun showFilePickerPopupIfNeeded(mimeType: String) {
        // The picker opens directly when the presenter says to hide the popup or when isMultiple
        // is not true. Otherwise the popup comes first; if its switch is checked when OK is
        // tapped, the hide flag is stored through the presenter.
        if (presenter.shouldHideAttachmentPopup() || settings.isMultiple != true) {
            initiateFileSelection(mimeType)
        } else {
            val popupView = getActivity().createPopupWindowView(R.layout.multiple_attachment_popup)
            val window: PopupWindow = getActivity().createPopupWindow(popupView, 0f, 0f)

            val okButton = popupView.findViewById<AppCompatTextView>(R.id.okButton)

            okButton.setOnClickListener {
                window.dismiss()

                val doNotShowSwitch = popupView.findViewById<SwitchMaterial>(R.id.doNotShowSwitch)
                if (doNotShowSwitch.isChecked) {
                    presenter.setHideAttachmentPopup(true)
                }

                initiateFileSelection(mimeType)
            }

            window.showAtLocation(
                popupView,
                Gravity.CENTER,
                10,
                0
            )

            // Dims the screen behind the popup by 0.9.
            getActivity().tweakDimAmountOfPopup(window, 0.9f)
        }
    }

    /**
     * Show intent for file selection from all opened apps.
     *
     * @param mimeType MIME type of the files to select.
     */
    internal fun initiateFileSelection(mimeType: String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = mimeType
        // The picker is asked for local, openable content, so the returned Uris can be queried
        // through contentResolver. If no app handles the intent, nothing happens.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, settings.isMultiple)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (intent.resolveActivity(context.packageManager) != null) {
            // The result Intent is passed to parseStorageUri.
            getActivity().startActivityForResult(intent) {
                parseStorageUri(it)
            }
        }
    }

    private fun requestPermissionForCamera() {
        // On the first attempt from this view, or when a rationale is due, the permission is asked
        // for. Otherwise a still-missing permission sends the user to app settings through the
        // snackbar.
        if (!cameraPermissionRequested || ActivityCompat.shouldShowRequestPermissionRationale(
                getActivity(),
                Manifest.permission.CAMERA
            )
        ) {
            cameraPermissionRequested = true
            ActivityCompat.requestPermissions(
                getActivity(),
                arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST
            )
        } else {
            //SettingsActivity for camera permission on special cases
            if (ActivityCompat.checkSelfPermission(
                    getActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Snackbar.make(
                    getActivity().binding.root,
                    getActivity().getString(R.string.camera_need_permissions),
                    Snackbar.LENGTH_LONG
                ).setAction(getActivity().getString(R.string.settings)) {
                    openAppPermission()
                }
                    .show()
            }
        }
    }

    private fun checkPermissionForCamera(): Boolean {
        return (ContextCompat.checkSelfPermission(
            getActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    internal fun startCameraActivity() {
        // Without the permission, this call only requests it; the camera is not opened here.
        if (!checkPermissionForCamera()) {
            requestPermissionForCamera()
        } else {
            // The temp file is created before the camera screen starts, and its path is passed to
            // it as "photo_file_path".
            val imageFilePath = createImageFile()

            val intent = Intent(getActivity(), PhotoActivity::class.java)
                .apply {
                    putExtra("photo_file_path", imageFilePath)
                }

            getActivity().startActivityForResult(intent) {
                parseCameraUri(it)
            }
        }
    }

    private fun createImageFile(): String {
        val storageDir: File? = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // With a null suffix, createTempFile appends random digits and ".tmp" to the prefix. A
        // null storageDir falls back to the default temp directory.
        return File.createTempFile(
            /* prefix */ generatePhotoName(),  /* suffix */
            null,  /* directory */
            storageDir
        ).absolutePath
    }

    private fun openAppPermission() {
        // Opens this app's system details screen, where the user can grant the camera permission
        // by hand.
        val settingsIntent = Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                "package:" + getActivity().packageName
            )
        )
        settingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getActivity().startActivity(settingsIntent)
    }

    /**
     * Every activity call in this view goes through the lazily cast context.
     */
    internal fun getActivity(): BaseActivity<*> {
        return activityDelegate
    }
}
