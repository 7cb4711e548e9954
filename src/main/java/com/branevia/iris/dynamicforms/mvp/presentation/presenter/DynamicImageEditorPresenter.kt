/*
 * Shows an image with vector drawings and markers for editing, using the image and marker settings
 * held by the DynamicImageEditorModel returned for the constructor tag. On first attach it loads
 * the base image from disk or downloads it. It then parses each stored SVG drawing into a Path and
 * Paint pair and sends them to the view together, then passes the marker groups on. uploadImage
 * saves a picked image locally, uploads it when online and swaps the shown image, clearing
 * drawings and markers; offline it shows the local copy. addMarker and removeMarker keep each
 * group's markers list and markersData rows in step through the row guid.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import androidx.core.graphics.PathParser
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Drawings
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DynamicImage
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerSettings
import com.branevia.iris.dynamicforms.mvp.data.remote.Subject
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.DynamicImageModel
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.FilesStorage
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import com.branevia.iris.dynamicforms.R
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import moxy.InjectViewState
import moxy.MvpPresenter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@InjectViewState
class DynamicImageEditorPresenter(tag: Int) : MvpPresenter<DynamicImageEditorView>() {


    /**
     * Holds the latest download subscription; updateImage disposes the previous one before
     * replacing it, and onDestroy disposes whichever is current.
     */
    private var disposable: Disposable? = null
    private val prefs: RxSharedPreferences by lazy { Injector().prefs }


    private val documentsModel: DocumentsModel by lazy { Injector().documentModel }
    private val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }

    private val documentModel by lazy { Injector().documentModel }

    private val drawings: MutableList<Drawings> = mutableListOf()

    /**
     * Parallel lists: paints[i] styles paths[i]; draw() appends one of each per drawing, then
     * sends both lists to the view in one call.
     */
    private val paths: MutableList<Path> = mutableListOf()
    private val paints: MutableList<Paint> = mutableListOf()
    private val dynamicImageModel: DynamicImageModel
    private val networkUtils: NetworkUtils by lazy { Injector().networkUtils }
    /**
     * resetPaint reads drawColor and drawThickness; draw() overwrites them for each drawing, so
     * afterwards they hold the last drawing's style, or red and 15f when there are no drawings.
     */
    private var latestPaint = Paint()
    private var drawColor: Int = Color.RED
    private var drawThickness: Float = 15f
    private val resources: ResourcesHelper by lazy { Injector().resourcesHelper }

    init {
        dynamicImageModel = DynamicImageModel.getModel(tag)
    }

    val dynamicImage: DynamicImage?
        get() = dynamicImageModel.dynamicImage

    val markerSettings: List<MarkerSettings>
        get() = dynamicImageModel.markerSettings


    /**
     * Order: base image first, then drawings, then markers.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getImage()
        draw()
        drawMarkers()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }


    /**
     * Each call appends exactly one Paint, so calling it outside draw() would shift paints out of
     * line with paths.
     */
    private fun resetPaint() {
        val paint = Paint()
        paint.strokeWidth = drawThickness
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = drawColor

        latestPaint = paint
        paints.add(paint)

    }


    /**
     * Returns silently when the image has no dmsImage fileId; a cached file is decoded
     * synchronously on the calling thread.
     */
    private fun getImage() {
        val fileId = dynamicImage?.dmsImage?.fileId ?: return
        if (FilesStorage.isAttachmentDownloaded(fileId)) {
            val image = BitmapFactory.decodeFile(FilesStorage.getAttachmentPath(fileId).path)
            viewState.showImage(image)
        } else {
            // Downloads on the io scheduler and writes the file to disk there in doOnSuccess, then
            // decodes it on the main thread; failures show the localized message or a generic
            // string.
            disposable = documentsModel.downloadFile(fileId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { file -> FilesStorage.saveAttachmentToDisk(fileId, file) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val image = BitmapFactory.decodeFile(FilesStorage.getAttachmentPath(fileId).path)
                    viewState.showImage(image)
                }, {
                    it.printStackTrace()
                    viewState.onError(it.localizedMessage ?: resources.getString(R.string.error_has_occurred))
                })

        }
    }

    /**
     * Each drawing's SVG XML is converted to JSON text, mapped by Gson onto Drawings, and its path
     * "d" data parsed into an android Path.
     */
    private fun draw() {
        if (dynamicImage == null) return
        dynamicImage?.drawings?.map { it.svg }?.forEach { svg ->
            val json = XmlToJson.Builder(svg).build().toFormattedString()
            val drawing = Gson().fromJson(json, Drawings::class.java)
            drawings.add(drawing)

            val path = PathParser.createPathFromPathData(drawing.path.d)
            // the style attribute holds the stroke color and the stroke width
            val thicknessString = drawing.path.style.substringAfter("stroke-width: ").substringBefore(";")
            // Takes the text after the first space up to the next ';': for style "stroke: #ff0000;
            // stroke-width: 2;" this gives "#ff0000".
            val colorString = drawing.path.style.substringAfter(" ").substringBefore(";")
            // The stored width is tripled, so "2" from the example becomes 6f; if "stroke-width: "
            // is absent, substringAfter yields the whole style and toFloat throws.
            drawThickness = 3 * thicknessString.toFloat()
            drawColor = ColorsUtils.colorFromHex(colorString)

            paths.add(path)
            resetPaint()
        }
        // Called even with no drawings, so the view then receives empty lists.
        viewState.drawPath(paths, paints)
        if (dynamicImage?.drawings.isNullOrEmpty()) return
        // One scaleX per drawing, in the same order as paths; skipped when there are no drawings.
        viewState.setScale(dynamicImage?.drawings?.map { it.scaleX } ?: listOf())
    }

    private fun drawMarkers() {
        dynamicImage?.markerGroups?.let { viewState.drawMarkers(it) }
    }

    //update image after downloading from server or read from disc
    private fun updateImage(attachment: Attachments?) {
        // A null attachment does nothing.
        attachment ?: return

        // Unlike getImage, the disk lookup is keyed by the attachment object; after the new image
        // is shown, the view's drawings and markers are cleared.
        if (FilesStorage.isAttachmentDownloaded(attachment)) {
            val image = BitmapFactory.decodeFile(FilesStorage.getAttachmentPath(attachment).path)
            viewState.showImage(image)
            viewState.clearDrawings()
            viewState.clearMarkers()
        } else {
            val fileId = attachment.attachmentData?.fileId ?: return
            // Disposing the in-flight download first stops an earlier download's callback from
            // later replacing this image.
            disposable?.dispose()
            disposable = documentsModel.downloadFile(fileId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { file -> FilesStorage.saveAttachmentToDisk(attachment, file) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val image = BitmapFactory.decodeFile(FilesStorage.getAttachmentPath(attachment).path)
                    viewState.showImage(image)
                    viewState.clearDrawings()
                    viewState.clearMarkers()
                }, {
                    it.printStackTrace()
                    viewState.onError(it.localizedMessage ?: resources.getString(R.string.error_has_occurred))
                })
        }
    }

    /**
     * The same random UUID serves as the attachment id and its fileId; path and localMobilePath
     * stay null until uploadImage fills them.
     */
    private fun generateLocalAttachment(filename: String): Attachments {
        val localAttachments = Attachments()
        val id = UUID.randomUUID().toString()
        localAttachments.id = id
        localAttachments.path = null
        localAttachments.mimeType = "image/*"
        localAttachments.name = filename
        localAttachments.localMobilePath = null
        val attachmentData = AttachmentData()
        attachmentData.fileId = id
        localAttachments.attachmentData = attachmentData
        return localAttachments
    }

    /**
     * If copying the uri to disk returns null, nothing further happens and no error is shown.
     */
    fun uploadImage(uri: Uri, filename: String) {
        val localAttachments = generateLocalAttachment(filename)
        val file = FilesStorage.saveAttachmentToDisk(localAttachments.id, uri)
        if (file != null) {
            localAttachments.path = file.path
            localAttachments.localMobilePath = file.path
            try {
                // The media type comes from the content resolver; an unknown type gives a null
                // media type.
                val requestBody = file.asRequestBody(
                    Core.instance.contentResolver.getType(uri)?.toMediaTypeOrNull()
                )
                val body: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "file", filename,
                    requestBody
                )
                // The local attachment is stored in the database before the network check, so it
                // exists whether or not the upload happens.
                databaseModel.updateAttachment(localAttachments)
                val projectId = prefs.getLong("selectedProject").get()

                if (networkUtils.isOnline()) {
                    // Upload errors arrive in the error callback below, not in the surrounding
                    // catch.
                    val upload = documentModel.uploadFile(body, Subject(projectId), file)
                        .observeOn(AndroidSchedulers.mainThread())
                    upload.defaultSubscribe({ response ->
                            if (!response.body().isNullOrEmpty()) {
                                val attachmentList = response.body()!!
                                // The server's first attachment inherits the local file path, is
                                // stored, shown through updateImage, and its fileId becomes the
                                // image's fileId.
                                attachmentList.first()?.localMobilePath =
                                    localAttachments.localMobilePath
                                databaseModel.updateAttachments(attachmentList)
                                updateImage(attachmentList.first())
                                dynamicImage?.dmsImage?.fileId =
                                    attachmentList.first()?.attachmentData?.fileId
                            } else {
                                // An empty or missing response body counts as failure.
                                viewState.onError(resources.getString(R.string.error_has_occurred))
                            }
                        },
                        {
                            viewState.onError(it.localizedMessage ?: resources.getString(R.string.error_has_occurred))
                        }
                    )
                } else {
                    // Offline, the local copy is shown and the image's fileId points at the local
                    // UUID.
                    updateImage(localAttachments)
                    dynamicImage?.dmsImage?.fileId =
                        localAttachments.attachmentData?.fileId
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.onError(e.localizedMessage ?: resources.getString(R.string.error_has_occurred))
            }
        }
    }


    /**
     * Builds one data row: the guid key holds the marker uid, plus one property per form field
     * alias set to that field's defaultValue (JsonNull when absent). The row goes to the image's
     * group with the same uid, or else to the passed group.
     */
    fun addMarker(marker: MarkerGroup.Marker, markerGroup: MarkerGroup, markerSettings: MarkerSettings) {
        val markerData = JsonObject()
        markerData.addProperty("__df_inline_form_row_guid__", marker.uid)
        val formJson = Gson().toJsonTree(markerSettings.form)
        val properties = formJson.asJsonObject.get("properties").asJsonArray
        for (el in properties) {
            markerData.add(
                el.asJsonObject.get("alias").asString,
                el.asJsonObject.get("defaultValue")
            )
        }
        val existingGroup = dynamicImage?.markerGroups?.find { it.uid == markerGroup.uid }
        (existingGroup ?: markerGroup).markersData.add(markerData)
        // A group already on the image gains the marker unless it is the canvas's own group, which
        // already holds it; an unknown group is added whole.
        if (existingGroup != null) {
            if (existingGroup !== markerGroup) existingGroup.markers.add(marker)
        } else {
            // When the image has no markerGroups list, the new group is not stored and the row
            // stays only in the passed group.
            dynamicImage?.markerGroups?.add(markerGroup)
        }

    }

    /**
     * For each group, removes the first marker with the selected uid and the first data row whose
     * guid matches it. return@forEach only ends the current group's lambda, so matching markers in
     * later groups are removed too.
     */
    fun removeMarker(selectedMarker: MarkerGroup.Marker?) {
        var indexToRemove = -1
        dynamicImage?.markerGroups?.forEach { markerGroup ->
            val markerToRemove = markerGroup.markers.find { it.uid == selectedMarker?.uid }
            if (markerToRemove != null) {
                if (markerGroup.markers.remove(markerToRemove)) {
                    indexToRemove = markerGroup.markersData.indexOfFirst { dataObject ->
                        dataObject.get("__df_inline_form_row_guid__").asString == selectedMarker?.uid
                    }
                    if (indexToRemove != -1) markerGroup.markersData.removeAt(indexToRemove)
                    return@forEach
                }
            }
        }
    }

    /**
     * Empties the image's group list in place without telling the view; returns null when there is
     * no image or list.
     */
    fun clearMarkers(): Unit? = dynamicImage?.markerGroups?.clear()
}
