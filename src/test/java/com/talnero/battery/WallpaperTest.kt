/*
 * Robolectric tests that drive the wallpaper screens end to end against a MockWebServer on port
 * 8099: the home fragment, the static and dynamic list activity, the download activity and the
 * live wallpaper service. Screens hand each other a Gson-encoded List<Wallpaper> under
 * "wallpapers" plus an "index" extra, and list() and download() read and build that same pair. A
 * test that needs the server calls served(), which keeps it in server so stopServer can shut it
 * down after the test. The image test swaps in WallpaperManagerShadow so that the bitmaps the app
 * sets can be read back.
 */
package com.talnero.battery

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnero.battery.data.Wallpaper
import com.talnero.battery.main.MainActivity
import com.talnero.battery.util.Common
import com.talnero.battery.wallpaper.WallpaperFragment
import com.talnero.battery.wallpaper.download.DownloadActivity
import com.talnero.battery.wallpaper.dynamic.DynamicService
import com.talnero.battery.wallpaper.list.WallpaperActivity
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private var server: MockWebServer? = null

    @After
    fun stopServer() {
        server?.shutdown()
    }

    private fun served() = wallpaperServer().also { server = it }

    /**
     * Clicking the tab and idling lets the fragment transaction commit before shown() is read; the
     * cast throws if another fragment is showing.
     */
    private fun wallpaperHome(main: MainActivity): WallpaperFragment {
        main.binding.wallpaper.performClick()
        idle()
        return main.shown() as WallpaperFragment
    }

    /**
     * A TypeToken subclass keeps the generic element type that erasure would drop, so Gson builds
     * Wallpaper objects rather than maps.
     */
    private fun list(intent: Intent): List<Wallpaper> =
        Gson().fromJson(intent.getStringExtra("wallpapers"), object : TypeToken<List<Wallpaper>>() {}.type)

    /**
     * setup() runs the activity through create, start and resume, so it opens as if a list item
     * had been tapped at index.
     */
    private fun download(list: List<Wallpaper>, index: Int) = buildActivity(
        DownloadActivity::class.java,
        Intent(app, DownloadActivity::class.java).putExtra("wallpapers", Gson().toJson(list)).putExtra("index", index)
    ).setup().get()

    private fun images() = List(4) { Wallpaper(imagePath = "http://localhost:8099/static/${it + 1}.png") }

    @Test
    fun homeShowsBannerAndBothSectionsAndOpensListsAndDownloads() {
        served()
        val main = buildActivity(MainActivity::class.java).setup().get()
        val home = wallpaperHome(main)
        waitFor { !home.binding.swipeRefreshLayout.isRefreshing }
        val data = home.wallpaperAdapter.data
        // The home data is flat: a titled header at positions 0 and 5, each followed by four
        // untitled items, so 1–4 are images and 6–9 are videos.
        assertEquals(listOf("静态壁纸", "", "", "", "", "动态壁纸", "", "", "", ""), data.map { it.title })
        assertEquals((1..4).map { "http://localhost:8099/static/$it.png" }, data.subList(1, 5).map { it.imagePath })
        assertTrue(data.subList(6, 10).all { it.isVideo })
        // takeRequest returns requests in arrival order, so the JSON fetch must come first.
        assertEquals("/home.json", server!!.takeRequest().path)
        waitFor { home.binding.week.drawable != null }
        // The banner image may arrive after other image requests, so all the remaining requests
        // (requestCount minus the one already taken) are drained and searched.
        assertTrue("/static/banner.png" in List(server!!.requestCount - 1) { server!!.takeRequest().path })

        val tap = home.wallpaperAdapter.getOnItemClickListener()!!
        fun open(position: Int): Intent {
            tap.onItemClick(home.wallpaperAdapter, home.binding.rv, position)
            return shadowOf(main).nextStartedActivity
        }
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        assertFalse(open(0).getBooleanExtra(WallpaperActivity.isVideoFlag, true))
        assertTrue(open(5).getBooleanExtra(WallpaperActivity.isVideoFlag, false))
        // Position 3 sits under the header at 0, so the list sent is items 1–4 and the index is 3
        // − 1 = 2; likewise video position 7 gives 7 − 6 = 1.
        val image = open(3)
        assertEquals(data.subList(1, 5), list(image))
        assertEquals(2, image.getIntExtra("index", -1))
        val video = open(7)
        assertEquals(data.subList(6, 10), list(video))
        assertEquals(1, video.getIntExtra("index", -1))
    }

    @Test
    fun homeToastsWhenTheServerCannotBeReachedOrSendsTooFew() {
        // Round one starts no server, so loading fails and one toast shows; round two serves a
        // single item, too few for the home, and the count, which accumulates across rounds,
        // reaches 2.
        for ((toasts, answer) in listOf(1 to null, 2 to "[{\"title\": \"\"}]")) {
            if (answer != null) server = MockWebServer().apply { enqueue(MockResponse().setBody(answer)); start(8099) }
            val home = wallpaperHome(buildActivity(MainActivity::class.java).setup().get())
            waitFor { !home.binding.swipeRefreshLayout.isRefreshing }
            assertEquals(toasts, ShadowToast.shownToastCount())
            assertEquals("下拉重新加载", ShadowToast.getTextOfLatestToast())
            assertTrue(home.wallpaperAdapter.data.isEmpty())
        }
    }

    @Test
    fun listsLoadStaticOrDynamicAndOpenDownloadAtTheTap() {
        served()
        for ((video, title) in listOf(false to "静态壁纸", true to "动态壁纸")) {
            val intent = Intent(app, WallpaperActivity::class.java).putExtra(WallpaperActivity.isVideoFlag, video)
            val activity = buildActivity(WallpaperActivity::class.java, intent).setup().get()
            assertEquals(title, activity.binding.titleView.findViewById<TextView>(com.welriren.base.R.id.tv_title_title).text)
            waitFor { activity.wallpaperAdapter.data.isNotEmpty() }
            assertEquals(List(4) { video }, activity.wallpaperAdapter.data.map { it.isVideo })
            // The list screen has no headers, so tapped position 2 is sent unchanged as index 2.
            activity.wallpaperAdapter.getOnItemClickListener()!!.onItemClick(activity.wallpaperAdapter, activity.binding.rv, 2)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(activity.wallpaperAdapter.data, list(opened))
            assertEquals(2, opened.getIntExtra("index", -1))
        }
    }

    @Test
    @Config(shadows = [WallpaperManagerShadow::class])
    fun downloadsTheShownImageAndAppliesIt() {
        served()
        val activity = download(images(), 2)
        // Moving right from index 2 selects index 3, whose image is 4.png, the file expected
        // below.
        activity.binding.right.performClick()
        activity.binding.next.performClick()
        // Checked before any idling, so the bar must be shown at the tap itself.
        assertEquals(View.VISIBLE, activity.binding.circlePB.visibility)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.GONE, activity.binding.circlePB.visibility)
        assertEquals(100, activity.binding.circlePB.progress)
        val file = File(activity.filesDir, "4.png")
        assertTrue(file.readBytes().contentEquals(File("stubs/wallpaper/static/4.png").readBytes()))

        // The desktop choice sets only the system wallpaper, so the shadow records the bitmap
        // under FLAG_SYSTEM alone.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.desktop).performClick()
        val wallpapers = Shadow.extract<WallpaperManagerShadow>(WallpaperManager.getInstance(app)).bitmaps
        assertEquals(setOf(WallpaperManager.FLAG_SYSTEM), wallpapers.keys)
        assertTrue(wallpapers[WallpaperManager.FLAG_SYSTEM]!!.sameAs(BitmapFactory.decodeFile(file.path)))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun downloadsAVideoAndHandsItToTheLiveWallpaper() {
        served()
        // Index 1 selects 2.mp4, the file name expected below.
        val videos = List(4) { Wallpaper(videoPath = "http://localhost:8099/dynamic/${it + 1}.mp4", isVideo = true) }
        val activity = download(videos, 1)
        activity.binding.next.performClick()
        // The assertions run inside the wait, on the first started activity seen; the block yields
        // null until one is started.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started ->
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.action)
            assertEquals(DynamicService::class.java.name, started.getParcelableExtra<android.content.ComponentName>(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!.className)
        } != null }
        val path = File(activity.filesDir, "2.mp4").path
        // The saved path is stored where the live wallpaper test below puts its own path before
        // starting the service.
        assertEquals(path, MMKV.defaultMMKV().decodeString(Common.curWallpaperPath))
        // single() fails unless exactly one broadcast with this action was sent.
        val sent = shadowOf(app).broadcastIntents.single { it.action == Common.dynamicAction }
        assertEquals(path, sent.getStringExtra(Common.dynamicPath))
    }

    @Test
    fun failedDownloadToastsAndKeepsTheScreenUsable() {
        served()
        // Downloading this path is expected to fail, which the test checks through the "下载失败"
        // toast.
        val activity = download(listOf(Wallpaper(imagePath = "http://localhost:8099/static/none.png")), 0)
        activity.binding.next.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "下载失败" }
        assertEquals(View.VISIBLE, activity.binding.next.visibility)
        assertEquals(View.GONE, activity.binding.circlePB.visibility)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun liveWallpaperPlaysTheSavedVideoAndSwitchesOnTheBroadcast() {
        for (path in listOf("/videos/one.mp4", "/videos/two.mp4")) {
            // Each path gets a 1000 ms duration and zero preparation delay, so the shadow player
            // can prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        var player: MediaPlayer? = null
        // Captures the player the service creates; a later creation would replace it.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        MMKV.defaultMMKV().encode(Common.curWallpaperPath, "/videos/one.mp4")
        // The engine's lifecycle is called by hand, in the order create, surface created, visible.
        val engine = Robolectric.setupService(DynamicService::class.java).onCreateEngine()
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        assertEquals(DataSource.toDataSource("/videos/one.mp4"), shadowOf(player).dataSource)
        assertTrue(player!!.isLooping && player!!.isPlaying)

        // setPackage limits delivery to this app; the receiver runs only once the looper idles.
        app.sendBroadcast(Intent(Common.dynamicAction).putExtra(Common.dynamicPath, "/videos/two.mp4").setPackage(app.packageName))
        idle()
        assertEquals(DataSource.toDataSource("/videos/two.mp4"), shadowOf(player).dataSource)
        assertNotNull(player)
    }
}
