package com.talnero.battery

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewRootImpl
import androidx.fragment.app.Fragment
import com.talnero.battery.battery.BatteryReceiver
import com.talnero.battery.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

val app get() = RuntimeEnvironment.getApplication()

/** Runs what the main thread has due, moving its clock on by [millis]. */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Tells a shown window it is visible, as Android's window manager does; Robolectric leaves it
 * hidden, so animations that wait for visibility would never run.
 */
fun showWindow(window: View) = (window.parent as ViewRootImpl).dispatchAppVisibility(true)

/** Lets the main thread and the app's worker threads run until [done], for up to 15 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        idle(20)
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The destination MainActivity's NavHost shows now. */
fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)

/** Taps each view in turn and names the activity each tap started. */
fun Activity.opens(vararg views: View): List<String> = views.map {
    it.performClick()
    shadowOf(this).nextStartedActivity.component!!.className
}

/** How many BatteryReceivers are registered with the app now. */
fun batteryReceivers() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is BatteryReceiver }

fun batteryIntent(level: Int, status: Int, plugged: Int = 0): Intent =
    Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)

/** Broadcasts a battery change to the app and lets the main thread handle it. */
fun sendBattery(level: Int, status: Int, plugged: Int = 0) {
    app.sendBroadcast(batteryIntent(level, status, plugged))
    idle()
}

/** The wallpaper server stand-in: stubs/wallpaper served where the app's setting points. */
fun wallpaperServer(): MockWebServer = MockWebServer().apply {
    setDispatcher(object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val file = File("stubs/wallpaper" + request.path)
            return if (file.isFile) MockResponse().setBody(Buffer().write(file.readBytes()))
            else MockResponse().setResponseCode(404)
        }
    })
    start(8099)
}
