/*
 * Draws the app's custom views into bitmaps in native graphics mode and checks pixel colours and
 * play or stop state. It also checks the title bar's back button and the ExoPlay wrapper. draw
 * puts a view into one shared activity on first use and lets 50 ms of the main looper run so
 * layout happens, then paints the view; later calls reuse the attached view and only redraw it.
 * Pixel offsets assume mdpi, where 1 dp is 1 px.
 */
package com.talnero.battery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.talnero.battery.home.battery.BatteryInfoActivity
import com.talnero.battery.util.ExoPlay
import com.talnero.battery.view.HealthView
import com.talnero.battery.view.HomeBatteryView
import com.welriren.base.widget.BlurMaskView
import com.welriren.base.widget.ChargeView
import com.welriren.base.widget.ChargeView1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewsTest {
    /**
     * Built lazily on first use. JUnit makes a new test instance per test method, so each test
     * gets its own activity.
     */
    private val activity by lazy { buildActivity(AppCompatActivity::class.java).setup().get() }
    /**
     * The colour a lit charge cell is expected to have.
     */
    private val cell = Color.parseColor("#4CD964")

    /** Lays the view out in the activity at its measured size (or the given one) and draws it. */
    private fun draw(view: View, size: Int? = null): Bitmap {
        // -2 is WRAP_CONTENT, so without a size the view takes its measured size. Only an
        // unattached view is added, so on a later call the size argument has no effect.
        if (view.parent == null) activity.setContentView(FrameLayout(activity).apply { addView(view, size ?: -2, size ?: -2) })
        idle(50)
        // createBitmap throws if the view laid out with zero width or height.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** Which of the six charge cells show, read at their centres (mdpi: 1dp = 1px). */
    private fun cells(bitmap: Bitmap, start: Int) = (0 until 6).map { bitmap.getPixel(start + 12 + it * 30, 24) == cell }

    @Test
    fun chargeViewsDrawTheirCellsAndAnimate() {
        val steady = ChargeView1(activity).apply { curBattery = 50 }
        // Cells start at x 10, so centres are read at 22, 52, 82 and so on. At 50%, the first
        // three of six are lit.
        assertEquals(listOf(true, true, true, false, false, false), cells(draw(steady), 10))
        steady.play()
        assertTrue(steady.isRun)
        steady.stop()
        assertFalse(steady.isRun)

        val stepping = ChargeView(activity).apply { curBattery = 100 }
        assertEquals(List(6) { true }, cells(draw(stepping), 15))
        stepping.play()
        // At 100% all six cells are lit, and play clears them all at once.
        assertEquals(List(6) { false }, cells(draw(stepping), 15))
        idle(600)
        // After 600 ms of clock, two cells are lit. Centres here start at x 27.
        assertEquals(listOf(true, true, false, false, false, false), cells(draw(stepping), 15))
        stepping.stop()
        idle(600)
        // After stop, another 600 ms changes nothing: the same two cells stay lit.
        assertEquals(listOf(true, true, false, false, false, false), cells(draw(stepping), 15))
    }

    @Test
    fun blurMaskHealthAndArcViewsDrawFromTheirResources() {
        val blur = BlurMaskView(activity)
        val blurBitmap = draw(blur)
        // With wrap content the view is 400 px wide, and its centre pixel at (200, 200) shows the
        // fill colour.
        assertEquals(400, blurBitmap.width)
        assertEquals(Color.parseColor("#3C6CFE"), blurBitmap.getPixel(200, 200))
        blur.play()
        // play starts a handler thread, and stop sets the field back to null.
        assertTrue(blur.handlerThread!!.isAlive)
        blur.stop()
        assertEquals(null, blur.handlerThread)

        val health = HealthView(activity).apply { setProgressNum(80f, 100) }
        // The first draw attaches the view at 240 × 240, and idle(200) moves the clock before the
        // second draw reads the result.
        draw(health, 240)
        idle(200)
        val healthBitmap = draw(health)
        assertEquals(Color.parseColor("#BBDEFB"), healthBitmap.getPixel(120, 120))
        assertEquals(Color.parseColor("#3DA6FC"), healthBitmap.getPixel(5, 120))
        // At 80 of 100, the arc colour must be at x 5 on the left edge but not at x 234 on the
        // right edge, while the centre shows the light fill.
        assertNotEquals(Color.parseColor("#3DA6FC"), healthBitmap.getPixel(234, 120))

        val arc = HomeBatteryView(activity)
        arc.setProgressNum(50f, 100)
        draw(arc, 200)
        idle(200)
        val drawn = draw(arc)
        assertEquals(Color.WHITE, drawn.getPixel(5, 100))
        // At 50 of 100, white is expected at x 5 on the left but not at x 195 on the right.
        assertNotEquals(Color.WHITE, drawn.getPixel(195, 100))
    }

    @Test
    fun titleViewShowsItsTitleAndBackCloses() {
        val screen = buildActivity(BatteryInfoActivity::class.java).setup().get()
        val title = screen.binding.titleView
        // The title comes from the screen itself, and the back button must be visible and finish
        // the screen.
        assertEquals("电池信息", title.findViewById<TextView>(com.welriren.base.R.id.tv_title_title).text)
        val back = title.findViewById<ImageView>(com.welriren.base.R.id.iv_title_back)
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun exoPlayLoopsTheUriShowsWhenReadyAndReleasesWhenLoopSaysSo() {
        val view = StyledPlayerView(activity)
        val uri = Uri.parse("asset:///rocket/data.json")
        var shown = 0
        val passes = mutableListOf<Int>()
        // loop records each pass number it is given and returns true only on pass 2, while display
        // counts its calls.
        val play = ExoPlay(view, uri, loop = { passes.add(it); it == 2 }, display = { shown++ }).initializePlayer(activity)
        val player = view.player as ExoPlayer
        assertEquals(uri, player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(player.playWhenReady)

        // The listener methods are called directly, with no media loaded. The ready state makes
        // display run once.
        play.onPlaybackStateChanged(Player.STATE_READY)
        assertEquals(1, shown)
        // The same PositionInfo serves as both old and new position, since these checks depend
        // only on the reason argument.
        val position = Player.PositionInfo(null, 0, null, null, 0, 0, 0, -1, -1)
        // A seek does not count as a pass, so passes holds only the two auto transitions.
        play.onPositionDiscontinuity(position, position, Player.DISCONTINUITY_REASON_SEEK)
        play.onPositionDiscontinuity(position, position, Player.DISCONTINUITY_REASON_AUTO_TRANSITION)
        // After pass 1, where loop returned false, the player is expected to be buffering, not
        // idle.
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
        play.onPositionDiscontinuity(position, position, Player.DISCONTINUITY_REASON_AUTO_TRANSITION)
        assertEquals(listOf(1, 2), passes)
        // On pass 2 loop returned true, and the player is left idle, which the test takes as
        // released.
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
