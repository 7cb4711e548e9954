/*
 * Checks the attachment field of the inspection documents against a server started for each test
 * instance. Tapping an attachment either shows it in the in-app viewer or sends it through the
 * system DownloadManager and hands the file to another app with ACTION_VIEW. In the download case
 * the test does the device's part of the download and installs a viewer app. Files are added
 * through pick(), which answers the field's file request with a URI from PickedFiles. The result
 * is checked on the server after saving, on the device while offline, and for a file that cannot
 * be read.
 */
package com.branevia.iris.dynamicforms.media

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.fields.FieldSupport
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import com.branevia.iris.dynamicforms.ui.activity.AttachmentsViewActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.property.AttachmentPropertyView
import com.branevia.iris.dynamicforms.ui.view.TouchImageView
import com.branevia.iris.dynamicforms.utils.FilesStorage
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Attachments: view, open, download and attach files in a document's attachment field. */
@RunWith(AppTestRunner::class)
class AttachmentTest {

    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun viewsAnImageAttachment() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server, "INS-0002")
        AppHarness.click(AppHarness.viewWithText(doc, "deck-drain-outlet.png"))

        val view = AppHarness.next<AttachmentsViewActivity>(doc)
        AppHarness.idle(500)
        // The title shows the page as position/count ahead of the file name, here 1 of 1.
        assertEquals("1/1   deck-drain-outlet.png", view.supportActionBar?.title)
        val image = ListSupport.findView(view.findViewById<ViewPager>(R.id.pager)) { it is TouchImageView } as ImageView
        AppHarness.waitUntil("the served image shown") { image.drawable != null }
        // 12×8 is the size of the image the server serves for this attachment, so the drawable was
        // decoded from the served file.
        assertEquals(12 to 8, image.drawable.intrinsicWidth to image.drawable.intrinsicHeight)
    }

    @Test
    fun downloadsAFileAndOpensItInAnotherApp() {
        installViewer()
        val doc = FieldSupport.openDocument<DocumentActivity>(server, "INS-0001")
        AppHarness.click(AppHarness.viewWithText(doc, "site-plan.txt"))

        // The system DownloadManager got the server's file; the device fetches it.
        val manager = AppHarness.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The shadow DownloadManager only records the request and fetches nothing, so the test
        // fetches the file itself below.
        AppHarness.waitUntil("a download asked for") { shadowOf(manager).requestCount == 1 }
        // The id comes from the first row of an unfiltered query, which holds the one request
        // awaited above.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(id))
        // The request must point at file-1's content on the server; startsWith allows for any
        // query string after it.
        assertTrue(request.uri.toString(), request.uri.toString().startsWith(server.baseUrl() + "dms/files/file-1/content"))
        assertEquals(MediaSupport.downloads("site-plan.txt").canonicalPath, File(request.destination.path!!).canonicalPath)
        // The test fetches the URL itself and writes the bytes to the request's destination.
        // downloaded also registers the file in the media store, as the download provider would.
        val file = MediaSupport.downloaded(File(request.destination.path!!), URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The request is marked successful before ACTION_DOWNLOAD_COMPLETE is broadcast with its
        // id, so anything reading the download on completion finds it finished.
        AppHarness.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))

        val opened = awaitView(doc)
        assertEquals("text/plain", opened.type)
        // The intent's data is a media store URI; pathOf reads its DATA column, which must be the
        // downloaded file.
        assertEquals(file.canonicalPath, File(MediaSupport.pathOf(opened.data!!)).canonicalPath)
        assertEquals("Site plan, pier 3: bearings B1-B4, access from the north ramp.\n", file.readText())
    }

    @Test
    fun opensADownloadedFileInAnotherApp() {
        installViewer()
        val file = MediaSupport.downloaded(MediaSupport.downloads("site-plan.txt"), "the copy downloaded before".toByteArray())
        val doc = FieldSupport.openDocument<DocumentActivity>(server, "INS-0001")
        AppHarness.click(AppHarness.viewWithText(doc, "site-plan.txt"))

        val opened = awaitView(doc)
        assertEquals("text/plain", opened.type)
        assertEquals(file.canonicalPath, File(MediaSupport.pathOf(opened.data!!)).canonicalPath)
        // A copy already in Downloads is opened as it is, and no download is requested.
        assertEquals(0, shadowOf(AppHarness.app.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test
    fun aDownloadedVersionIsStoredUnderItsAttachment() {
        // The attachment has only its id and versionId set; saving it and looking up its path must
        // agree on the location using just these.
        val attachment = Attachments().apply { id = "file-1"; attachmentData = AttachmentData().apply { versionId = "file-1-v1" } }
        FilesStorage.saveAttachmentToDisk(attachment, "plan".toResponseBody())

        assertEquals("plan", FilesStorage.getAttachmentPath(attachment).readText())
    }

    @Test
    fun attachesAPickedFileAndSavesItOnTheServer() {
        PickedFiles.install()
        val picked = PickedFiles.add("bearing-notes.txt", "text/plain", "B2 pad cracked".toByteArray())
        val doc = FieldSupport.openDocument<DocumentActivity>(server, "INS-0002")
        pick(doc, picked)

        // The field lists the picked file by name once it has taken the file.
        AppHarness.waitUntil("the picked file listed") { AppHarness.viewWithText(doc.window.decorView, "bearing-notes.txt") != null }
        MediaSupport.save(doc)
        val photos = DocumentSteps.serverData(server, "doc-ins-0002").getAsJsonArray("photos")
        // INS-0002 holds one attachment before the pick, the count the unreadable-file test also
        // asserts. The picked file is therefore the second entry, and its bytes on the server must
        // be the picked text.
        assertEquals(2, photos.size())
        assertEquals("B2 pad cracked", String(MediaSupport.serverFile(server, photos[1].asJsonObject.get("fileId").asString)))
    }

    @Test
    fun keepsAPickedFileOnTheDeviceWhileOffline() {
        PickedFiles.install()
        val picked = PickedFiles.add("offline-notes.txt", "text/plain", "written without network".toByteArray())
        val doc = FieldSupport.openDocument<DocumentActivity>(server, "INS-0002")
        // The app goes offline only after the document has opened, so the document itself was
        // loaded from the server.
        AppHarness.setOnline(false)
        // The toast count is taken before picking, so any toast raised while attaching shows up as
        // a difference.
        val toasts = ShadowToast.shownToastCount()
        pick(doc, picked)

        AppHarness.waitUntil("the picked file listed") { AppHarness.viewWithText(doc.window.decorView, "offline-notes.txt") != null }
        val field = MediaSupport.field<AttachmentPropertyView>(doc.window.decorView)
        // The last entry in the field's value is the picked file, and its fileId must be unknown
        // to the server.
        val local = (field.getValue()!!.asJsonArray.last().asJsonObject.get("fileId").asString)
        assertTrue("$local reached the server", runCatching { AppHarness.get(server, "dms/files/$local") }.isFailure)
        assertEquals("an upload was tried: ${ShadowToast.getTextOfLatestToast()}", toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun aPickedFileThatCannotBeReadIsNotAttached() {
        PickedFiles.install()
        val picked = PickedFiles.add("gone.txt", "text/plain", "soon deleted".toByteArray())
        // The file is removed before it is picked, so reading its URI fails.
        PickedFiles.remove(picked)
        val doc = FieldSupport.openDocument<DocumentActivity>(server, "INS-0002")
        pick(doc, picked)

        AppHarness.idle(500)
        assertNull(AppHarness.viewWithText(doc.window.decorView, "gone.txt"))
        val field = MediaSupport.field<AttachmentPropertyView>(doc.window.decorView)
        // The field keeps only the entry it started with.
        assertEquals(1, field.getValue()!!.asJsonArray.size())
        // addContainer must still be shown after the failed attach.
        assertTrue("adding stays blocked", field.findViewById<View>(R.id.addContainer).isShown)
    }

    /** Add → Upload → the multiple-files hint's OK; the system picker hands back [uri]. */
    private fun pick(doc: DocumentActivity, uri: android.net.Uri) {
        val field = MediaSupport.field<AttachmentPropertyView>(doc.window.decorView)
        // The field starts the picker only after Add, then Upload in the source dialog, then OK on
        // the hint popup.
        AppHarness.click(field.findViewById(R.id.addContainer))
        ListSupport.tapInDialog("Upload")
        ListSupport.tapInPopup("OK")
        val request = shadowOf(doc).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The field asks with ACTION_GET_CONTENT, and the test returns RESULT_OK with the given
        // URI, as the system picker would.
        shadowOf(doc).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppHarness.idle()
    }

    /** An app on the device that views text files. */
    private fun installViewer() {
        // An activity registered only with the shadow package manager, so an external view intent
        // can resolve.
        val viewer = ComponentName("com.example.viewer", "com.example.viewer.ViewActivity")
        val packageManager = shadowOf(AppHarness.app.packageManager)
        packageManager.addActivityIfNotPresent(viewer)
        // The filter matches the intent the document sends for a text file: ACTION_VIEW, the
        // default category, and a content URI of type text/plain.
        packageManager.addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
            addDataType("text/plain")
        })
    }

    /** The ACTION_VIEW intent the document screen sends to another app. */
    private fun awaitView(doc: DocumentActivity): Intent {
        var sent: Intent? = null
        AppHarness.waitUntil("a file handed to another app") {
            // nextStartedActivity removes each intent it returns, so the first ACTION_VIEW is kept
            // in sent across polls, and other started intents are dropped.
            sent = sent ?: shadowOf(doc).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
            sent != null
        }
        return sent!!
    }
}
