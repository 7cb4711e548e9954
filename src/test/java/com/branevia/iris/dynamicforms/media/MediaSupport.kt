package com.branevia.iris.dynamicforms.media

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import formsserver.FormsServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Steps the media tests share: the field views, saving, files on the server and on the device. */
object MediaSupport {

    /** The first shown view of type [T] under [root]. */
    inline fun <reified T : View> field(root: View): T = ListSupport.findView(root) { it is T && it.isShown } as T?
        ?: throw AssertionError("no ${T::class.java.simpleName} shown")

    /** Saves the document from its toolbar and confirms, as the user does; waits until it closes. */
    fun save(document: DocumentActivity) {
        DocumentSteps.save(document)
        AppHarness.waitUntil("the document saved and closed") { document.isFinishing }
    }

    /** The bytes of a stored file, fetched from the server's REST API. */
    fun serverFile(server: FormsServer, fileId: String): ByteArray {
        val token = AppHarness.token(server)
        val connection = URL(server.baseUrl() + "dms/files/$fileId/content?token=$token").openConnection() as HttpURLConnection
        connection.setRequestProperty("x-iris-access-token", token)
        return connection.inputStream.use { it.readBytes() }
    }

    /**
     * A file the device downloaded to [file]: its bytes are written there and, as the download
     * provider does, it is registered in the media store under its path.
     */
    fun downloaded(file: File, bytes: ByteArray): File {
        file.apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        val resolver = AppHarness.app.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/")
        }
        val row = resolver.insert(MediaStore.Files.getContentUri("external"), values)!!
        resolver.update(row, ContentValues().apply { put(MediaStore.MediaColumns.DATA, file.absolutePath) }, null, null)
        return file
    }

    /** The public Downloads folder's file [name]. */
    fun downloads(name: String) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)

    /** Where the media store row [uri] keeps its file. */
    fun pathOf(uri: android.net.Uri): String =
        AppHarness.app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
}
