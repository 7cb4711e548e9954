/*
 * Loads a dynamic image for display and pushes each result to the view state. It takes the base
 * bitmap from local storage or downloads it. It turns each stored SVG drawing into an Android Path
 * with a matching Paint, and flattens marker groups into one list. updateDynamicImage drives the
 * flow and runs these three steps in that order. paths and paints are parallel lists rebuilt on
 * every draw, and the download subscription is kept in disposable so onDestroy can cancel it and
 * release the model.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import androidx.core.graphics.PathParser

import com.google.gson.Gson
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Drawings
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DynamicImage
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerSettings
import com.branevia.iris.dynamicforms.mvp.model.DynamicImageModel
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.FilesStorage
import com.branevia.iris.dynamicforms.utils.extension.Injector

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class DynamicImagePropertyPresenter(tag: Int,
                                    dynamicImage: DynamicImage?,
                                    markerSettings: List<MarkerSettings>,
                                    private val isMarkersAllowed: Boolean) : MvpPresenter<DynamicImagePropertyView>() {
    /**
     * Resolved on first use, which happens only when an attachment is not yet on disk.
     */
    private val documentsModel by lazy {
        Injector().documentModel
    }
    /**
     * May be null; every use goes through a safe call, so a null model makes updateDynamicImage do
     * nothing.
     */
    private val dynamicImageModel = DynamicImageModel.createModel(tag, dynamicImage, markerSettings)
    private var disposable: Disposable? = null
    val dynamicImage: DynamicImage?
        get() = dynamicImageModel?.dynamicImage

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        dynamicImageModel?.removeModel()
    }

    private val paths = mutableListOf<Path>()
    private val paints = mutableListOf<Paint>()
    private var latestPaint: Paint = Paint()
    private var drawColor: Int = Color.RED
    private var drawThickness = 15f
    /**
     * Builds a new Paint from the current drawThickness and drawColor and appends it, so the paint
     * at index i styles the path at index i.
     */
    private fun resetPaint() {
        latestPaint = Paint().apply {
            strokeWidth = drawThickness
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = drawColor
        }
        paints.add(latestPaint)
    }

    private fun getImage(fileId: String?) {
        if (fileId == null) return
        // If the file is already on disk, it is decoded on the calling thread and shown at once,
        // with no subscription.
        if (FilesStorage.isAttachmentDownloaded(fileId)) {
            val bitmap = BitmapFactory.decodeFile(FilesStorage.getAttachmentPath(fileId).path)
            viewState.showImage(bitmap)
        } else {
            disposable = documentsModel.downloadFile(fileId)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // Runs on the io thread before observeOn, so the file is written before
                        // the main-thread callback reads it back.
                        FilesStorage.saveAttachmentToDisk(fileId, it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val bitmap = BitmapFactory.decodeFile(FilesStorage.getAttachmentPath(fileId).path)
                        viewState.showImage(bitmap)
                    }, {
                        // Failures are only printed; the view receives no image.
                        it.printStackTrace()
                    })
        }
    }

    private fun draw(drawings: List<DynamicImage.Drawing>?) {
        paths.clear()
        paints.clear()

        drawings?.map { it.svg }?.forEach {
            val xmlToJSONObj = XmlToJson.Builder(it).build().toFormattedString()
            val drawings = Gson().fromJson(xmlToJSONObj, Drawings::class.java)
            val path = PathParser.createPathFromPathData(drawings.path.d)
            // the stroke color is the first value in the path style
            val hex = drawings.path.style.substringAfter(" ").substringBefore(";")
            // Example: the style "stroke: #ff0000; stroke-width: 5;" gives hex "#ff0000" and
            // thickness 5 * 3 = 15. Both values are set before resetPaint so that the new paint
            // picks them up.
            drawThickness = drawings.path.style.substringAfter("stroke-width: ").substringBefore(";").toFloat() * 3
            drawColor = ColorsUtils.colorFromHex(hex)
            paths.add(path)
            resetPaint()
        }

        // Sent even when the lists are empty, so the view always gets the current stroke set;
        // scales follow only when there is at least one drawing.
        viewState.drawPath(paths, paints)
        if (drawings.isNullOrEmpty()) return
        viewState.setScale(drawings.map { it.scaleX })
    }

    private fun drawMarkers(markerGroups: List<MarkerGroup>) {
        // Example: two groups holding 2 and 3 markers give one list of 5.
        val markers = markerGroups.flatMap { it.markers }
        viewState.drawMarkers(markers)
    }

    /**
     * Nothing happens when the model or its image is null, and markers are drawn only when
     * isMarkersAllowed is true.
     */
    fun updateDynamicImage() {
        dynamicImageModel?.dynamicImage?.let {
            getImage(it.dmsImage?.fileId)
            draw(it.drawings)
            if (isMarkersAllowed) drawMarkers(it.markerGroups)
        }
    }
}
