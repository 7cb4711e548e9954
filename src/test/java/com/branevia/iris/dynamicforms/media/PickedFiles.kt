package com.branevia.iris.dynamicforms.media

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import com.branevia.iris.dynamicforms.AppHarness
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * The device's documents provider, as the system picker hands its files out: content URIs that
 * answer with a display name, a type and the file's bytes.
 */
class PickedFiles : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf(uri.lastPathSegment, file(uri).length()))
        }

    override fun getType(uri: Uri): String? = types[uri.lastPathSegment]

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    private fun file(uri: Uri) = File(folder(), uri.lastPathSegment!!)

    companion object {
        private const val AUTHORITY = "com.android.externalstorage.documents"
        private val types = mutableMapOf<String, String>()

        private fun folder() = File(AppHarness.app.cacheDir, "device-documents").apply { mkdirs() }

        /** The system picker, an app that answers ACTION_GET_CONTENT, and its provider. */
        fun install() {
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
            val packageManager = shadowOf(AppHarness.app.packageManager)
            packageManager.addActivityIfNotPresent(picker)
            packageManager.addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_OPENABLE)
                addDataType("*/*")
            })
        }

        /** A file on the device that the picker can hand out; its content is read as a stream. */
        fun add(name: String, type: String, bytes: ByteArray): Uri {
            val file = File(folder(), name).apply { writeBytes(bytes) }
            types[name] = type
            val uri = Uri.parse("content://$AUTHORITY/document/$name")
            // Robolectric can't close a provider's file descriptors without opening java.io, so the
            // stream is handed out through the content resolver's shadow.
            shadowOf(AppHarness.app.contentResolver).registerInputStreamSupplier(uri) {
                if (!file.canRead()) throw FileNotFoundException("$uri is gone")
                FileInputStream(file)
            }
            return uri
        }

        /** The file behind [uri] disappears (deleted, or on storage that went away). */
        fun remove(uri: Uri) {
            File(folder(), uri.lastPathSegment!!).delete()
        }
    }
}
