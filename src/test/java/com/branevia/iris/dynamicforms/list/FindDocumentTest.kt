/*
 * Feeds the list the three ways of finding a document and checks which document it asks to open. A
 * scan is faked by answering the scanner request with ZXing's SCAN_RESULT extras; a tag is an NDEF
 * intent passed to onNewIntent. Opening is read from the DocumentActivity intents the list
 * started, by their documentId extra, and no document screen is created. The last test covers an
 * unknown key, a link to another instance and an unreadable tag, each reported and none opening
 * anything.
 */
package com.branevia.iris.dynamicforms.list

import android.app.Activity
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import androidx.test.platform.app.InstrumentationRegistry
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.google.zxing.integration.android.IntentIntegrator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Finding a document by a scanned QR or bar code, or by an NFC tag holding its key, and opening it. */
@RunWith(AppTestRunner::class)
class FindDocumentTest {

    private val server = AppHarness.startServer()

    @After
    fun stopServer() = server.stop()

    private fun string(id: Int) = AppHarness.app.getString(id)

    /** Taps the scan button; the scanner the app starts hands [contents] back as it would after reading a code. */
    private fun scan(list: DocumentListActivity, contents: String) {
        // Nothing is scanned: the started scanner intent is only checked for ZXing's request code,
        // then answered with the code as if read.
        AppHarness.click(AppHarness.find(list, R.id.centralActionButton))
        val scanner = shadowOf(list).nextStartedActivityForResult ?: throw AssertionError("no scanner started")
        assertEquals(IntentIntegrator.REQUEST_CODE, scanner.requestCode)
        val result = Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE")
        shadowOf(list).receiveResult(scanner.intent, Activity.RESULT_OK, result)
        AppHarness.idle()
    }

    /** The tag intent the device delivers to the list while it is in front. */
    private fun tap(list: DocumentListActivity, vararg records: NdefRecord) {
        // The tag arrives as a NDEF_DISCOVERED intent of type text/plain holding one message made
        // of the given records.
        val intent = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(records)))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(list, intent)
        AppHarness.idle()
    }

    /** The documents the list asked to open since the last look. */
    private fun openedDocuments(list: DocumentListActivity): List<String> =
        generateSequence { shadowOf(list).nextStartedActivity }
            .filter { it.component?.className == DocumentActivity::class.java.name }
            .map { it.getStringExtra("documentId")!! }.toList()

    /** The document the list opened. */
    private fun opened(list: DocumentListActivity): String {
        // Kept outside the poll because each poll drains the intents it has read.
        var opened = emptyList<String>()
        AppHarness.waitUntil("a document opened") {
            opened = openedDocuments(list)
            opened.isNotEmpty()
        }
        // single() fails the test if one poll caught more than one document opening.
        return opened.single()
    }

    @Test
    fun opensTheDocumentWhoseKeyWasScanned() {
        val list = ListSupport.openList(server)
        // The scanned key INS-0002 resolves to the document id doc-ins-0002.
        scan(list, "INS-0002")
        assertEquals("doc-ins-0002", opened(list))
    }

    @Test
    fun opensTheDocumentALinkOfThisInstanceNames() {
        val list = ListSupport.openList(server)
        // A link built on this server's instance URL; its last hash segment, doc-ins-0003, is the
        // document that must open.
        scan(list, "${AppHarness.instanceUrl(server)}ui/#101#1#x#y#doc-ins-0003")
        assertEquals("doc-ins-0003", opened(list))
    }

    @Test
    fun opensTheDocumentWhoseKeyATagHolds() {
        val list = ListSupport.openList(server)
        // A text record in language "en" whose text is the key.
        tap(list, NdefRecord.createTextRecord("en", "INS-0001"))
        assertEquals("doc-ins-0001", opened(list))
    }

    @Test
    fun reportsUnknownCodesOtherInstancesAndUnreadableTags() {
        val list = ListSupport.openList(server)

        scan(list, "INS-9999")
        AppHarness.waitUntil("not found shown") { ListSupport.snackbarText(list)?.contains(string(R.string.document_not_found)) == true }

        // The same link shape on another host brings the wrong-instance dialog, which is answered
        // no.
        scan(list, "https://elsewhere.example/ui/#101#1#x#y#doc-ins-0003")
        assertTrue(AppHarness.texts(ListSupport.dialog().window!!.decorView).contains(string(R.string.wrong_instance_title)))
        ListSupport.tapInDialog(string(android.R.string.no))

        // A text record whose language length runs past its payload
        tap(list, NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, ByteArray(0), byteArrayOf(0x3F)))
        // Polled, since the message appears after the tag intent is handled.
        AppHarness.waitUntil("unreadable tag shown") { ListSupport.snackbarText(list)?.contains(string(R.string.incorrect_nfc_payload)) == true }
        // The extra idle lets any late start arrive; no scan or tag of this test may have opened a
        // document.
        AppHarness.idle(500)
        assertEquals("nothing opened", emptyList<String>(), openedDocuments(list))
    }
}
