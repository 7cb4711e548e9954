package com.branevia.iris.dynamicforms

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part of a start (the README's start command): starts the replacement forms server,
 * then the app from its launcher activity, prints what the first screen shows and saves a
 * screenshot of it as target/app-start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = AppHarness.startServer()
        try {
            println("Replacement forms server: ${server.baseUrl()} (type ${AppHarness.instanceUrl(server)} as the instance)")
            val activity = AppHarness.launch()
            AppHarness.idle(500)
            println("First screen (${activity.javaClass.simpleName}) shows: ${AppHarness.texts(activity)}")
            val screen = activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            val file = File("target/app-start.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
