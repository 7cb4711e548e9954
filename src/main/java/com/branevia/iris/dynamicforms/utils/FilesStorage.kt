/*
 * Stores downloaded and picked files under a folder in the app's external files directory, named
 * after the configured instance name, with subfolders for attachments, irisData and images. The
 * folder getters are recomputed and created on every access, so they follow the instance name
 * current at call time. Attachment and irisData names go through resolveInFolder, which rejects
 * names that resolve outside their folder. The save overloads stream a content Uri or an HTTP
 * ResponseBody into a derived attachment path, and the existence checks derive the same path, so
 * saving and lookup agree.
 */
package com.branevia.iris.dynamicforms.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.utils.extension.Injector
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

object FilesStorage {

    private const val TAG = "Attachments"

    /**
     * Resolved once on first use, but instanceName is read again on every instanceFolder access.
     */
    private val settings: ConfigRepository by lazy { Injector().configRepository }

    private val loginModel: LoginModel by lazy { Injector().loginModel }

    /**
     * mkdirs rather than mkdir, so missing intermediate directories are created as well.
     */
    private val instanceFolder: File
        get() {
            val folder =
                File(Core.instance.getExternalFilesDir(null).toString() + File.separator + settings.instanceName)
            if (!folder.exists()) {
                // The instance name can hold slashes (a whole instance URL), so parents are made too.
                folder.mkdirs()
            }

            return folder
        }

    private val irisDataFolder: File
        get() {
            // A plain mkdir is enough here because reading instanceFolder has just created the
            // parent.
            val folder = File(instanceFolder.absolutePath + File.separator + "irisData")
            if (!folder.exists()) {
                folder.mkdir()
            }

            return folder
        }

    private val attachmentsFolder: File
        get() {
            val folder = File(instanceFolder.absolutePath + File.separator + "attachments")
            if (!folder.exists()) {
                folder.mkdir()
            }
            return folder
        }

    private val imagesFolder: File
        get() {
            val folder = File(instanceFolder.absolutePath + File.separator + "images")
            if (!folder.exists()) {
                folder.mkdir()
            }
            return folder
        }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first; the appended
     * separator stops a sibling such as "attachments2" from passing the prefix test. Example:
     * child "../images/5" resolves into the images folder and require throws
     * IllegalArgumentException. A null child makes the File constructor throw
     * NullPointerException.
     */
    private fun resolveInFolder(folder: File, child: String?): File {
        val file = File(folder, child)
        val folderPath = folder.canonicalPath + File.separator
        require(file.canonicalPath.startsWith(folderPath)) { "Invalid file name: $child" }
        return file
    }

    fun isAttachmentAvailable(fileId: String): Boolean {
        val res = resolveInFolder(attachmentsFolder, fileId).exists()
        Log.d(TAG, "isAttachmentAvailable: $fileId: $res")
        return res
    }

    /**
     * Returns false both when no file exists at the derived path and when the delete itself fails.
     */
    fun deleteAttachmentFromDisc(attachment: Attachments): Boolean {
        if (isAttachmentDownloaded(attachment)) {
            val file = getAttachmentPath(attachment)
            return file.delete()
        }
        return false
    }

    /**
     * openInputStream can return null, and then null is returned without creating a file;
     * otherwise saveFile closes the stream.
     */
    fun saveAttachmentToDisk(attachment: Attachments, uri: Uri): File? {
        return Core.instance.contentResolver.openInputStream(uri)?.let { inputStream ->
            saveFile(getAttachmentPath(attachment), inputStream)
        }
    }

    fun saveAttachmentToDisk(attachment: Attachments, body: ResponseBody): File? {
        return saveFile(getAttachmentPath(attachment), body.byteStream())
    }

    /**
     * A null fileId still yields a path, because the string template turns it into
     * "null_no_version".
     */
    fun saveAttachmentToDisk(fileId: String?, uri: Uri): File? {
        return Core.instance.contentResolver.openInputStream(uri)?.let { inputStream ->
            saveFile(getAttachmentPath(fileId), inputStream)
        }
    }

    fun saveAttachmentToDisk(fileId: String, body: ResponseBody): File? {
        return saveFile(getAttachmentPath(fileId), body.byteStream())
    }

    /**
     * Copies the stream into the file; on a write error the file is deleted and null is returned.
     */
    private fun saveFile(file: File, inputStream: InputStream): File? {
        val buffer = ByteArray(4096)
        var read: Int
        var fos: OutputStream? = null

        try {
            // Parent directories are needed because versioned attachment paths look like
            // "id/versionId".
            file.parentFile?.mkdirs()
            fos = FileOutputStream(file)
            while (inputStream.read(buffer).also { read = it } != -1) {
                fos.write(buffer, 0, read)
            }
            fos.flush()
        } catch (e: IOException) {
            file.delete()
            return null
        } finally {
            // The input stream is closed on both the success path and the error path.
            inputStream.close()
            try {
                fos?.close()
            } catch (ignored: IOException) {
            }

        }
        return file
    }

    /**
     * The file is returned only after the whole copy has been flushed; on an IOException the
     * partial file is deleted and the method falls through to null. Unlike saveFile, no parent
     * folders are created, so a name with a subfolder that does not exist fails to open and
     * returns null.
     */
    fun saveIrisData(filename: String, body: ResponseBody): File? {
        val buffer = ByteArray(4096)
        val file = resolveInFolder(irisDataFolder, filename)
        var inputStream: InputStream? = null
        var read: Int
        var fos: OutputStream? = null

        try {
            inputStream = body.byteStream()
            fos = FileOutputStream(file)
            while (inputStream!!.read(buffer).also { read = it } != -1) {
                fos.write(buffer, 0, read)
            }
            fos.flush()
            return file
        } catch (e: IOException) {
            file.delete()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return null
    }

    fun getAttachmentPath(attachment: Attachments): File {
        val data = attachment.attachmentData
        // Example: id "12" with versionId "3" gives attachments/12/3; with no attachmentData or no
        // versionId, the attachment's name is used directly inside the attachments folder.
        val fileName =
            if (data == null || data.versionId == null) attachment.name else attachment.id + File.separator + data.versionId
        return resolveInFolder(createAttachmentFolder(), fileName)
    }

    fun getAttachmentPath(fileId: String?): File {
        // Example: fileId "abc" maps to attachments/abc_no_version, which stays apart from the
        // "id/versionId" layout.
        return resolveInFolder(createAttachmentFolder(), "${fileId}_no_version")
    }

    private fun createAttachmentFolder(): File {
        val folder = attachmentsFolder
        if (!folder.exists()) {
            folder.mkdir()
        }

        return folder
    }

    fun isAttachmentDownloaded(attachment: Attachments): Boolean {
        val res = getAttachmentPath(attachment).exists()
        Log.d(TAG, "isAttachmentDownloaded: ${attachment.id}: $res")
        return res
    }

    fun isAttachmentDownloaded(fileId: String): Boolean {
        return getAttachmentPath(fileId).exists()
    }

    fun bitmapFromAttachment(image: Attachments?): Bitmap? {
        if (image == null) {
            Log.w(TAG, "image == null")
            return null
        }
        val options = BitmapFactory.Options()
        // ARGB_8888 decodes to four bytes per pixel with full alpha.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        // The stored attachment file is preferred; localMobilePath is used only when that file
        // does not exist.
        val path = getAttachmentPath(image).takeIf { it.exists() }?.absolutePath

        return BitmapFactory.decodeFile(path ?: image.localMobilePath, options)
    }

    @JvmStatic
    fun saveImageToDisk(imageId: Int, bytes: ByteArray): Boolean {
        // Example: imageId 42 is written to images/42, the same name isImageDownloaded checks.
        // True is returned only after flush succeeds.
        val outputFile = File(imagesFolder, imageId.toString())
        val buffer = ByteArray(4096)
        var read: Int
        var `in`: InputStream? = null
        var fos: OutputStream? = null

        try {
            `in` = ByteArrayInputStream(bytes)
            fos = FileOutputStream(outputFile)

            while (`in`.read(buffer).also { read = it } != -1) {
                fos.write(buffer, 0, read)
            }

            fos.flush()
            return true

        } catch (e: IOException) {
            outputFile.delete()
        } finally {
            try {
                fos?.close()
            } catch (ignored: IOException) {
            }
        }

        return false
    }

    @JvmStatic
    fun isImageDownloaded(imageId: Int): Boolean {
        return File(imagesFolder, imageId.toString()).exists()
    }

    fun isFileDownloaded(filename: String): Boolean {
        return getDownloadedFile(filename).exists()
    }

    /**
     * Looks in the public Downloads directory, not in the instance folder used by the other
     * methods.
     */
    fun getDownloadedFile(filename: String): File {
        return File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), filename
        )
    }
}
