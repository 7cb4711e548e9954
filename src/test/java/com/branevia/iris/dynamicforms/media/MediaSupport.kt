package com.branevia.iris.dynamicforms.media

import android.app.Activity
import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.google.gson.JsonObject
import formsserver.FormsServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Steps the media tests share: a document opened from the list, its field views, results handed back. */
object MediaSupport {

    /** Signs in, picks Harbour Bridge / Quality / Inspection report and taps the row [key]; waits for the form. */
    fun openDocument(server: FormsServer, key: String = "INS-0001"): DocumentActivity {
        val list = ListSupport.openList(server)
        AppHarness.click(ListSupport.row(list, key).findViewById(R.id.documentCard))
        val document = AppHarness.next<DocumentActivity>(list)
        AppHarness.waitUntil("the form of $key") { AppHarness.viewWithText(document.window.decorView, "Photos") != null }
        return document
    }

    /** Signs in, picks Harbour Bridge / Site diary (its one template, Daily log) and taps the log of 13 May 2024; waits for the form. */
    fun openDailyLog(server: FormsServer): DocumentActivity {
        val path = AppHarness.signIn(server)
        AppHarness.click(AppHarness.find(path, R.id.nextButton))
        for (row in listOf("Harbour Bridge", "Site diary")) {
            AppHarness.waitUntil("\"$row\" shown") { AppHarness.viewWithText(path.window.decorView, row) != null }
            AppHarness.click(AppHarness.viewWithText(path, row))
        }
        // Site diary has one template: its list opens without the template screen.
        val list = AppHarness.next<DocumentListActivity>(path)
        ListSupport.waitForRows(list, 2)
        val rows = ListSupport.recycler(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        // Its rows show no key: the log of the 13th is the one in version 1.0.
        val row = rows.firstOrNull { row -> "1.0" in AppHarness.texts(row) }
            ?: throw AssertionError("no log in version 1.0: ${rows.map { AppHarness.texts(it) }}")
        AppHarness.click(row.findViewById(R.id.documentCard))
        val document = AppHarness.next<DocumentActivity>(list)
        AppHarness.waitUntil("the daily log's form") { AppHarness.viewWithText(document.window.decorView, "Site sketch") != null }
        return document
    }

    /** The first shown view of type [T] under [root]. */
    inline fun <reified T : View> field(root: View): T = find(root) { it is T && it.isShown } as T?
        ?: throw AssertionError("no ${T::class.java.simpleName} shown")

    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Taps the entry [text] of the dialog (a bottom sheet) shown last. */
    fun tapInDialog(text: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        AppHarness.click(AppHarness.viewWithText(root, text) ?: throw AssertionError("the dialog shows no \"$text\": ${AppHarness.texts(root)}"))
    }

    /** Hands the result [child] finished with back to [parent], as Android does when a screen started for a result closes. */
    fun returnResult(parent: Activity, child: Activity) {
        AppHarness.idle()
        check(child.isFinishing) { "${child.javaClass.simpleName} has not finished" }
        val shadow = shadowOf(child)
        shadowOf(parent).receiveResult(child.intent, shadow.resultCode, shadow.resultIntent)
        AppHarness.idle()
    }

    /** Saves the document from its toolbar and confirms, as the user does; waits until it closes. */
    fun save(document: DocumentActivity) {
        shadowOf(document).clickMenuItem(R.id.save)
        AppHarness.waitUntil("the save dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapInDialog("Save")
        AppHarness.waitUntil("the document saved and closed") { document.isFinishing }
    }

    /** The stored data of a document (an Inspection report unless [templateId] says otherwise), as the server's REST API gives it. */
    fun serverData(server: FormsServer, documentId: String, templateId: Long = 101): JsonObject =
        ListSupport.document(server, templateId, documentId).getAsJsonObject("data")

    /** The bytes of a stored file, fetched from the server's REST API. */
    fun serverFile(server: FormsServer, fileId: String): ByteArray {
        val connection = URL(server.baseUrl() + "dms/files/$fileId/content?token=" + ListSupport.token(server)).openConnection() as HttpURLConnection
        connection.setRequestProperty("x-iris-access-token", ListSupport.token(server))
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
