/*
 * Signs document INS-0002 on the signature screen and checks what the server keeps. The test taps
 * the visible draw view and expects SignatureActivity titled "Signature". It draws a synthetic
 * stroke, applies it from the menu, hands the result back and saves. The server's "signature"
 * value must be a PNG data URI whose decoded bitmap holds at least one pixel that is not fully
 * transparent.
 */
package com.branevia.iris.dynamicforms.media

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.fields.FieldSupport
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.SignatureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Signature: signed in the signature screen, stored in the document data as a PNG data URI. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignatureTest {

    private val server = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun signsTheDocument() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server, "INS-0002")
        // The isShown check skips views that share the drawView id but are hidden; `!!` fails the
        // test if no such view exists.
        AppHarness.click(ListSupport.findView(doc.window.decorView) { it.id == R.id.drawView && it.isShown }!!)
        val pad = AppHarness.next<SignatureActivity>(doc)
        assertEquals("Signature", pad.supportActionBar?.title)

        stroke(pad.findViewById(R.id.valueView))
        shadowOf(pad).clickMenuItem(R.id.apply)
        FieldSupport.handBack(doc, pad)
        MediaSupport.save(doc)

        val signature = DocumentSteps.serverData(server, "doc-ins-0002").get("signature").asString
        assertTrue(signature, signature.startsWith("data:image/png;base64,"))
        val png = Base64.decode(signature.removePrefix("data:image/png;base64,"), Base64.DEFAULT)
        val image = BitmapFactory.decodeByteArray(png, 0, png.size)
        // `ushr 24` keeps the alpha byte of the ARGB pixel: 0x00FFFFFF gives 0 (no ink), while
        // 0xFF000000 gives 255, so any nonzero value means something was drawn.
        assertTrue("the stored signature has no ink", (0 until image.width).any { x -> (0 until image.height).any { y -> image.getPixel(x, y) ushr 24 != 0 } })
    }

    /** A finger drawing a line across [view]. */
    private fun stroke(view: View) {
        val start = SystemClock.uptimeMillis()
        // The gesture is complete: one DOWN, three MOVEs and an UP, so the view sees a stroke that
        // starts and ends.
        val steps = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
        for ((i, action) in steps.withIndex()) {
            // For i = 0..4, x runs 0.2, 0.35, 0.5, 0.65 and 0.8 of the width and y runs 0.3 to 0.7
            // of the height, a diagonal inside the view; for a 1000 px wide view, x goes from 200
            // to 800.
            val x = view.width * (0.2f + 0.15f * i)
            val y = view.height * (0.3f + 0.1f * i)
            // All events share the same downTime, and eventTime advances 20 ms per step (0, 20, …,
            // 80), with no meta keys pressed.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * i, action, x, y, 0))
        }
        // Lets the work posted by the touch handling run before the test applies the signature.
        AppHarness.idle()
    }
}
