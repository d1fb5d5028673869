/*
 * Boots MainActivity under Robolectric with native graphics, prints the title and every Button
 * under the nav host, and renders the window to a PNG for inspection.
 */
package com.velvidor.avon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.velvidor.avon.ui.activity.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (start.sh, not a test): App and MainActivity launched under Robolectric as the host
 * launches them. Prints what the main screen shows and saves it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Nothing here touches TestServer, so the property is present only when it is set from
        // outside; otherwise the fallback text is printed.
        println("Catalog server: " + System.getProperty("avon.api.url", "the app's own base URL"))
        println("Title: " + activity.supportActionBar?.title)
        buttons(activity.findViewById(R.id.navHostFragment)).forEach { println("Button: " + it.text) }

        val screen = activity.window.decorView
        // The bitmap matches the decor view's laid-out size; NATIVE graphics mode lets draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the process's working directory.
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    /**
     * A depth-first walk: a Button is collected itself, a ViewGroup contributes its children in
     * order, and other views contribute nothing.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
