/*
 * Runs one full health check and optimize under Robolectric, from MainActivity's health tab to the
 * optimize screen and back, then checks that the fragment shows a full score and turns down a
 * second run. Two pieces of shared state link the screens: HealthOptimizeActivity.success, which
 * is reset first, and the MMKV flag Common.healthOnce, which optimizing sets and the fragment
 * reads back. waitFor polls instead of a single idle because the check and the optimize finish
 * only after time passes.
 */
package com.talnero.battery

import android.view.View
import com.talnero.battery.health.HealthFragment
import com.talnero.battery.health.HealthOptimizeActivity
import com.talnero.battery.main.MainActivity
import com.talnero.battery.util.Common
import com.tencent.mmkv.MMKV
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HealthTest {
    @Test
    fun checkThenOptimizeGivesFullScoreOnce() {
        // success outlives a single test, so it is set false first; the rest of the flow expects
        // to start from the unoptimized state.
        HealthOptimizeActivity.success.value = false
        val main = buildActivity(MainActivity::class.java).setup().get()
        main.binding.health.performClick()
        // idle runs the pending fragment transaction so shown() finds the HealthFragment.
        idle()
        val health = (main.shown() as HealthFragment).binding
        // The next button stays hidden while the check runs and appears when it ends. waitFor
        // polls for this for up to 15 s.
        assertEquals(View.GONE, health.next.visibility)
        waitFor { health.next.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, health.score.visibility)
        assertEquals(View.GONE, health.rv.visibility)
        // The list is hidden once the check ends, but its adapter still holds seven rows.
        assertEquals(7, health.rv.adapter!!.itemCount)

        health.next.performClick()
        // Robolectric records the started intent without launching it, so the optimize screen is
        // built by hand from that same intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HealthOptimizeActivity::class.java.name, intent.component!!.className)
        val optimize = buildActivity(HealthOptimizeActivity::class.java, intent).setup().get()
        waitFor { optimize.binding.tvFlag.visibility == View.VISIBLE }
        assertEquals("优化完成:)", optimize.binding.optimize.text.toString())
        val row = optimize.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView
        val bar = row.findViewById<ZzHorizontalProgressBar>(R.id.pb)
        // The first row's bar must have a nonzero secondProgress, with progress above it.
        assertTrue(bar.progress > bar.secondProgress && bar.secondProgress > 0)
        assertTrue(MMKV.defaultMMKV().decodeBool(Common.healthOnce))

        // This idle lets the main activity handle what the finished optimize left for it, before
        // the score is read.
        idle()
        assertEquals("100", health.score.text.toString())
        assertEquals("优化完成", health.next.text.toString())
        // The clock moves 600 ms before the second tap. That tap must give a toast, not a new
        // start.
        idle(600)
        health.next.performClick()
        assertEquals("无需再次优化", ShadowToast.getTextOfLatestToast())

        main.binding.home.performClick()
        main.binding.health.performClick()
        idle()
        // The binding is looked up again because the tab round trip may give a different fragment
        // instance.
        val again = (main.shown() as HealthFragment).binding
        assertEquals("100", again.score.text.toString())
    }
}
