/*
 * Resolves the launcher activity from the package manager instead of naming a class, runs it
 * through Robolectric's full setup, and draws its decor view into an ARGB bitmap in native
 * graphics mode. A showing dialog has its own window, so it is painted onto the same canvas
 * separately, over a half-transparent black layer and centred on the screen.
 */
package com.talnero.battery

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README): the host's part only. Starts the manifest's launcher activity as Android
 * would, prints its name and saves what the screen shows, dialogs included, to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        idle()
        val screen = activity.window.decorView
        // The size comes from the laid-out decor view. createBitmap throws if either side is 0.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // The dialog's window is not part of the activity's decorView, so it must be drawn
        // separately, and only while it is showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            // Worked example: a 1080-wide screen and an 800-wide dialog shift the drawing 140 px
            // right.
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
            // restore undoes the translate that save bracketed.
            canvas.restore()
        }
        // The path resolves against the working directory; outputStream throws if the target
        // folder does not exist.
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.name}; screen saved to ${png.absolutePath}")
    }
}
