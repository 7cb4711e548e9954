package com.branevia.iris.dynamicforms.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Provides utilities methods for working with files picked through a Uri.
 */
object FileUtils {

    /**
     * A file Uri gives its own file. The content of any other Uri is copied into a new temporary
     * file in the app's cache dir. Null when the Uri has no path, its content cannot be opened, or
     * the copy fails.
     */
    fun getFile(context: Context, uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }
        }

        val inputStream = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: IOException) {
            null
        } ?: return null
        return inputStream.use { input ->
            val file = File.createTempFile("upload", null, context.cacheDir)
            try {
                FileOutputStream(file).use { output -> input.copyTo(output) }
                file
            } catch (e: IOException) {
                // A partial copy is removed, the same as FilesStorage does on a failed write.
                file.delete()
                null
            }
        }
    }
}
