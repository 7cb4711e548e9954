/*
 * Drives the attachment field's camera path end to end and checks what the server stores. The test
 * opens document INS-0002 and chooses "Take a photo". It captures in PhotoActivity and opens the
 * cropper from there. Results are handed back innermost first: crop to camera, then camera to
 * document. After saving, the test reads the document's photos from the server and checks that the
 * second entry's file is a 1280×720 JPEG.
 */
package com.branevia.iris.dynamicforms.media

import android.Manifest
import android.graphics.BitmapFactory
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.fields.FieldSupport
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.PhotoActivity
import com.branevia.iris.dynamicforms.ui.property.AttachmentPropertyView
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Photo: taken with the camera screen, passed through the crop screen, uploaded and saved. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTest {

    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun takesCropsAndAttachesAPhoto() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server, "INS-0002")
        shadowOf(AppHarness.app).grantPermissions(Manifest.permission.CAMERA)
        val field = MediaSupport.field<AttachmentPropertyView>(doc.window.decorView)
        AppHarness.click(field.findViewById(R.id.addContainer))
        ListSupport.tapInDialog("Take a photo")

        val camera = AppHarness.next<PhotoActivity>(doc)
        AppHarness.click(camera.findViewById(R.id.capture))
        // The edit button appears only after capture finishes, so clicking it earlier would hit a
        // view that is not shown.
        AppHarness.waitUntil("the photo taken") { camera.findViewById<android.view.View>(R.id.edit_photo).isShown }
        AppHarness.click(camera.findViewById(R.id.edit_photo))
        val crop = AppHarness.next<CropImageActivity>(camera)
        // The order follows the screen stack: the camera screen must receive the cropped image
        // before it can hand its own result to the document.
        FieldSupport.handBack(camera, crop)
        FieldSupport.handBack(doc, camera)

        // The "IrisMobilePhoto-" prefix is how the test tells the new attachment's name apart in
        // the field.
        AppHarness.waitUntil("the photo listed") { AppHarness.texts(field).any { it.startsWith("IrisMobilePhoto-") } }
        MediaSupport.save(doc)
        val photos = DocumentSteps.serverData(server, "doc-ins-0002").getAsJsonArray("photos")
        // Two entries are expected and the new photo is read at index 1, so the document must
        // already hold exactly one photo before this test.
        assertEquals(2, photos.size())
        val jpeg = MediaSupport.serverFile(server, photos[1].asJsonObject.get("fileId").asString)
        // inJustDecodeBounds parses only the header, which fills outMimeType, outWidth and
        // outHeight without decoding pixels; if the bytes can't be decoded, outMimeType stays null
        // and the message shows it.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, options)
        assertTrue("not a JPEG: ${options.outMimeType}", options.outMimeType == "image/jpeg")
        assertEquals(1280 to 720, options.outWidth to options.outHeight)
    }
}
