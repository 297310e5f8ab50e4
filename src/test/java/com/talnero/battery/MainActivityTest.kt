/*
 * Exercises MainActivity's startup, its tab navigation and back handling, the deferred setup of a
 * fragment added hidden, and its writeSDFile helper. Each test builds its own activity. The first
 * test sets the MMKV once-flags to true beforehand, so clearing them can only come from the
 * activity starting, alongside the BatteryService start. shown() reads the fragment in the nav
 * container, so idle runs before each read to apply pending transactions.
 */
package com.talnero.battery

import com.talnero.battery.battery.BatteryFragment
import com.talnero.battery.battery.BatteryService
import com.talnero.battery.clear.ClearFragment
import com.talnero.battery.health.HealthFragment
import com.talnero.battery.home.HomeFragment
import com.talnero.battery.main.MainActivity
import com.talnero.battery.util.Common
import com.talnero.battery.wallpaper.WallpaperFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsTheBatteryServiceAndResetsTheOnceFlags() {
        // Both flags are set true before setup, so a false read afterwards proves the activity's
        // start cleared them.
        MMKV.defaultMMKV().encode(Common.healthOnce, true)
        MMKV.defaultMMKV().encode(Common.clearOnce, true)
        buildActivity(MainActivity::class.java).setup()
        // The shadow application records the service start instead of running it.
        assertEquals(BatteryService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertFalse(MMKV.defaultMMKV().decodeBool(Common.healthOnce))
        assertFalse(MMKV.defaultMMKV().decodeBool(Common.clearOnce))
    }

    @Test
    fun tabsSwitchDestinationsAndBackReturnsHomeThenCloses() {
        val main = buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(main.shown() is HomeFragment)
        // Clear comes again after home to show a tab can be reopened after leaving it. This also
        // leaves a non-home tab current for the back checks.
        val tabs = listOf(
            main.binding.health to HealthFragment::class.java,
            main.binding.clear to ClearFragment::class.java,
            main.binding.battery to BatteryFragment::class.java,
            main.binding.wallpaper to WallpaperFragment::class.java,
            main.binding.home to HomeFragment::class.java,
            main.binding.clear to ClearFragment::class.java,
        )
        for ((tab, fragment) in tabs) {
            tab.performClick()
            idle()
            assertEquals(fragment, main.shown()!!.javaClass)
        }
        // From another tab, the first back returns to home without finishing. The second back,
        // from home, finishes the activity.
        main.onBackPressed()
        idle()
        assertTrue(main.shown() is HomeFragment)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aFragmentAddedHiddenLoadsWhenShown() {
        val main = buildActivity(MainActivity::class.java).setup().get()
        val home = HomeFragment()
        // commitNow applies the add and hide right away, so the fragment's views exist while it is
        // hidden. The missing click listener shows setup waits until the fragment is shown.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).hide(home).commitNow()
        assertFalse(home.binding.homeSystem.hasOnClickListeners())
        main.supportFragmentManager.beginTransaction().show(home).commitNow()
        assertTrue(home.binding.homeSystem.hasOnClickListeners())
    }

    @Test
    fun writeSDFileReplacesTheFileContent() {
        val main = buildActivity(MainActivity::class.java).setup().get()
        val file = File(app.filesDir, "note.txt")
        file.writeText("an older and longer text")
        main.writeSDFile(file.path, "电池")
        // The shorter text must replace the longer one entirely, with no tail of the old content
        // left after it.
        assertEquals("电池", file.readText())
    }
}
