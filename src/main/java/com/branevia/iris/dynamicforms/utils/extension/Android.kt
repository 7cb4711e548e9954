/*
 * Android helpers for the soft keyboard, toasts and opening downloaded files. openDownloadedFile
 * turns a file into a MediaStore content URI through getContentUri. It then launches an
 * ACTION_VIEW intent, but only if some activity can handle it.
 */
package com.branevia.iris.dynamicforms.utils.extension

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.branevia.iris.dynamicforms.utils.FilesStorage
import java.io.File

fun AppCompatActivity.hideKeyboard() {
    // Nothing happens when no view has focus, because the window token comes from the focused
    // view.
    currentFocus?.let { view ->
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.hideKeyboard() {
    (activity?.currentFocus)?.let { view ->
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.showSoftKeyboard(view: View) {
    // The keyboard is requested only if the view actually took focus.
    if (view.requestFocus()) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.openDownloadedFile(type: String, name: String) =
        openDownloadedFile(FilesStorage.getDownloadedFile(name), type)

fun Context.isFileDownloaded(name: String) = FilesStorage.isFileDownloaded(name)

fun Context.openDownloadedFile(file: File, type: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(getContentUri(file), type)
        flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    // Returns false instead of starting the intent, which avoids ActivityNotFoundException when no
    // app handles the MIME type.
    return if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        true
    } else {
        false
    }
}

fun Context.getContentUri(imageFile: File): Uri? {
    val filePath = imageFile.absolutePath
    // Queries the external files collection for a row whose DATA path equals the file's absolute
    // path.
    val contentUri = MediaStore.Files.getContentUri("external")
    val cursor = contentResolver.query(
            contentUri,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=?",
            arrayOf(filePath), null)

    return when {
        // An existing row gives the collection URI with its id appended; for example, id 42 yields
        // that URI ending in /42.
        cursor != null && cursor.moveToFirst() -> {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            cursor.close()
            Uri.withAppendedPath(contentUri, id.toString())
        }
        // With no matching row but an existing file, a new row is inserted and its URI is
        // returned; insert can itself return null.
        imageFile.exists() -> {
            cursor?.close()
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, filePath)
            contentResolver.insert(contentUri, values)
        }
        else -> {
            cursor?.close()
            null
        }
    }
}
