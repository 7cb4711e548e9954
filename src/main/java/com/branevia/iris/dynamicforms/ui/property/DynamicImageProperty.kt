/*
 * Shows an annotated image (background bitmap, scaled drawing paths and markers) as a form field,
 * and lets the user edit it in a separate editor activity. The stored JSON value, or the file id
 * from the settings, seeds a Moxy presenter. The presenter's output is drawn through showImage,
 * setScale, drawPath and drawMarkers. init must be called with a parent delegate before anything
 * uses the presenter or the delegate. After an edit, the value becomes the presenter's image
 * serialized again, and that image's file is added to the document attachments.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.Button

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DynamicImage
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerSettings
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImagePropertyPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImagePropertyView
import com.branevia.iris.dynamicforms.ui.activity.ALLOW_CHANGE_BACKGROUND
import com.branevia.iris.dynamicforms.ui.activity.ALLOW_DRAWINGS
import com.branevia.iris.dynamicforms.ui.activity.ALLOW_MARKERS
import com.branevia.iris.dynamicforms.ui.activity.DynamicImageEditorActivity
import com.branevia.iris.dynamicforms.ui.activity.MODEL_ID
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.view.DynamicImageView

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class DynamicImageProperty(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) : PropertyView<String, DynamicImageView, DynamicImageProperty.Settings>(
    context,
    property,
    root,
    documentForm,
    formStructure,
    Settings::class.java,
    R.layout.view_dynamic_image_property
), DynamicImagePropertyView {
    private var mvpDelegate: MvpDelegate<DynamicImagePropertyView>? = null
    private lateinit var parentDelegate: MvpDelegate<*>
    private var isViewOnly = false
    @InjectPresenter
    lateinit var presenter: DynamicImagePropertyPresenter
    private var value: JsonElement? = null

    @ProvidePresenter
    fun providePresenter() : DynamicImagePropertyPresenter {
        // The binder calls this when the delegate creates the presenter, so value and settings
        // must already be set by then. The same hashCode goes to the editor as MODEL_ID, which
        // ties the editor to this presenter.
        return DynamicImagePropertyPresenter(hashCode(), buildDynamicImage(), settings.markers, settings.allowMarker)
    }

    override fun getValue(): JsonElement? {
        return value
    }

    override fun setValue(value: JsonElement?) {
        this.value = value
    }

    private val editButton: Button by lazy {
        findViewById<Button>(R.id.editButton)
    }
    /**
     * The editor only opens, and its result callback only runs, when context is a BaseActivity.
     * With any other context the click does nothing.
     */
    private val editButtonClickListener = View.OnClickListener {
        val intent = Intent(context, DynamicImageEditorActivity::class.java).apply {
            putExtra(ALLOW_DRAWINGS, settings.allowDraw)
            putExtra(ALLOW_CHANGE_BACKGROUND, settings.allowChangeBackground)
            putExtra(ALLOW_MARKERS, settings.allowMarker)
            putExtra(MODEL_ID, this@DynamicImageProperty.hashCode())
        }
        (context as? BaseActivity<*>)?.startActivityForResult(intent) {
            // The presenter is refreshed first so that the value serialized next holds the edited
            // image, which getValue then returns.
            presenter.updateDynamicImage()
            value = gson.toJsonTree(presenter.dynamicImage)

            // Register the edited image's file as a document attachment if it is not there yet
            val fileId = presenter.dynamicImage?.dmsImage?.fileId
            if (fileId != null) {
                val attachments = document.attachments
                // Matching by id keeps repeated edits from adding the same attachment twice. If
                // the database has no record for the id, nothing is added.
                if (attachments.none { it.id == fileId }) {
                    val attachment = databaseModel.getAttachmentById(fileId)
                    attachment?.let { attachments.add(it) }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        editButton.setOnClickListener(editButtonClickListener)
    }

    /**
     * This goes through getMvpDelegate, which builds a delegate if none exists and reads the
     * lateinit parentDelegate. So init must have run before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getMvpDelegate()?.onSaveInstanceState()
        getMvpDelegate()?.onDetach()
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    /**
     * A disabled button is the only thing that blocks opening the editor. isViewOnly just records
     * the flag.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        editButton.isEnabled = !viewOnly
        isViewOnly = viewOnly
    }

    override fun showImage(bitmap: Bitmap) {
        Glide.with(this)
            .load(bitmap)
            .into(valueView)
    }

    override fun setScale(scales: List<Float>) {
        valueView.updateScales(scales)
    }

    override fun drawPath(paths: List<Path>, paints: List<Paint>) {
        valueView.drawPath(paths, paints)
    }

    override fun drawMarkers(markers: List<MarkerGroup.Marker>) {
        valueView.drawMarkers(markers)
    }

    /**
     * Creates at most one delegate per view and reuses it after that. It is nested under the
     * parent delegate with the view id as its key, so two views with the same id would share a
     * key.
     */
    private fun getMvpDelegate(): MvpDelegate<DynamicImagePropertyView>? {
        mvpDelegate?.let {
            return mvpDelegate
        }

        mvpDelegate = MvpDelegate(this)
        mvpDelegate?.setParentDelegate(parentDelegate, id.toString())
        return mvpDelegate
    }

    /**
     * The stored value wins. If it is null or parses to null, the settings file id is used only
     * when it is not blank. For example, a null value with file id "" gives null.
     */
    private fun buildDynamicImage(): DynamicImage? {
        val dynamicForm: DynamicImage? = Gson().fromJson(value, DynamicImage::class.java)

        return dynamicForm
            ?: if (!settings.dmsImage?.fileId.isNullOrBlank()) {
                DynamicImage(DynamicImage.DmsImage(fileId = settings.dmsImage?.fileId))
            } else {
                null
            }
    }

    /**
     * The order matters: the parent delegate is set, then onCreate and onAttach bind the
     * presenter, and only then is it used. A null isDisabled leaves the field editable.
     */
    fun init(parentDelegate: MvpDelegate<*>) {
        this.parentDelegate = parentDelegate
        getMvpDelegate()?.onCreate()
        getMvpDelegate()?.onAttach()
        presenter.updateDynamicImage()
        setViewOnlyMode(settings.isDisabled == true)
    }

    /**
     * The base class parses these from the property configuration, using the class object passed
     * to its constructor.
     */
    class Settings(
        val dmsImage: AttachmentData?,
        val allowMarker: Boolean,
        val allowDraw: Boolean,
        val allowChangeBackground: Boolean,
        val markers: ArrayList<MarkerSettings>
    ) : PropertyView.Settings()
}
