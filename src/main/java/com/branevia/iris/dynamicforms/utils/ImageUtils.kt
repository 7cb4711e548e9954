/*
 * Image helpers: they decode base64 PNG data URIs into bitmaps, rotate bitmaps, rewrite a photo
 * file upright from its EXIF orientation, name new photos with a timestamp, insert a bitmap into
 * MediaStore and resolve a content Uri to its file path. rotateBitmapToPortrait reads the
 * orientation from filePath but loads the pixels from uri, so both must refer to the same image.
 * The ResourcesHelper is fetched lazily from Injector on first use.
 */
package com.branevia.iris.dynamicforms.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import com.branevia.iris.dynamicforms.mvp.data.remote.DateTypeAdapter
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Provides utilities methods for working with images.
 */

object ImageUtils {
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }

    /**
     * Decode base64 string to bitmap.
     */
    fun convertStringToBitmap(data: String): Bitmap {
        // Only this exact PNG data-URI prefix is stripped; any other prefix stays in the input,
        // and Base64.decode throws IllegalArgumentException on input that is not valid base64.
        val encodeByte = Base64.decode(data.replace("data:image/png;base64,", ""), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
    }

    /**
     * Rotates bitmap to a given angle
     */
    fun rotateBitmapToAngle(source: Bitmap, rotation: Float): Bitmap {
        val matrix = Matrix()
        // With 90 or 270 degrees the output swaps width and height, so a 400x300 source becomes
        // 300x400; the filter flag smooths the resampling.
        matrix.setRotate(rotation)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Rotates bitmap to a portrait orientation.
     */
    @Throws(IOException::class)
    fun rotateBitmapToPortrait(uri: Uri?, filePath: String?) {
        if (uri == null || filePath.isNullOrEmpty()) {
            return
        }

        val exif = ExifInterface(filePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        //No need to rotate image
        if (orientation == ExifInterface.ORIENTATION_NORMAL) {
            return
        }

        // Orientations other than the three rotations, such as the mirrored ones, leave rotation
        // at 0, yet the file is still re-encoded below.
        var rotation = 0.0f

        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270f
        }

        val bmp = MediaStore.Images.Media.getBitmap(res.appContext.contentResolver, uri)
        val rotatedBitmap = rotateBitmapToAngle(bmp, rotation)
        // The original file is overwritten as JPEG at quality 50. Bitmap.compress writes no EXIF
        // data, so the rewritten file no longer carries the old orientation tag.
        FileOutputStream(filePath).use { out ->
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
        }
    }

    /**
     * Generate name for a image
     */
    fun generateImageName(): String {
        val date = Date()
        // The timestamp comes from the server date format in DateTypeAdapter, and the name always
        // ends in ".png".
        return "IrisMobile Photo_" +
                DateTypeAdapter.serverDateFormat.format(date) + ".png"
    }

    fun getImageUri(inContext: Context, inImage: Bitmap, title: String): Uri? {
        try {
            val bytes = ByteArrayOutputStream()
            inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            // insertImage returns the content Uri as a string; any exception thrown during
            // insertion or parsing is caught, and the method then returns null.
            val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage,
                title, null)
            return Uri.parse(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            // Only the first row's DATA column is read. A null cursor fails at the !! operator,
            // and an empty result makes getString throw; the cursor is closed in either case.
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, projection, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }
}
