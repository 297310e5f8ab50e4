package com.talnero.battery

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import com.talnero.battery.clear.ClearFragment
import com.talnero.battery.clear.battery.BatteryKillActivity
import com.talnero.battery.clear.rocket.RocketActivity
import com.talnero.battery.clear.virus.VirusActivity
import com.talnero.battery.data.Status
import com.talnero.battery.health.HealthAdapter
import com.talnero.battery.main.MainActivity
import com.talnero.battery.util.Common
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClearTest {
    /** Frames run only as the test moves the clock, so timed steps can be watched. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun scanThenCleanOnceAndOpenTheThreeTools() {
        val controller = buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.binding.clear.performClick()
        idle(100)
        val clear = (main.shown() as ClearFragment).binding
        assertEquals(View.GONE, clear.next.visibility)
        controller.pause().stop()
        idle(1000)
        controller.start().resume()
        idle(5000)
        assertEquals(View.VISIBLE, clear.next.visibility)
        assertEquals(View.GONE, clear.lottie.visibility)
        assertEquals(View.GONE, clear.fanFlag.visibility)

        clear.next.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        showWindow(dialog.window!!.decorView)
        waitFor { !dialog.isShowing }
        assertEquals("清理完成", clear.size.text.toString())
        assertEquals("清理完成", clear.next.text.toString())
        assertTrue(MMKV.defaultMMKV().decodeBool(Common.clearOnce))
        idle(600)
        clear.next.performClick()
        assertEquals("已经是最佳状态了", ShadowToast.getTextOfLatestToast())

        main.binding.home.performClick()
        main.binding.clear.performClick()
        idle(100)
        val again = (main.shown() as ClearFragment).binding
        assertEquals("清理完成", again.size.text.toString())
        assertEquals(View.VISIBLE, again.next.visibility)

        assertEquals(listOf(BatteryKillActivity::class.java, RocketActivity::class.java, VirusActivity::class.java).map { it.name },
            main.opens(clear.battery, clear.rocket, clear.virus))
    }

    @Test
    fun batterySaverEmptiesTheGridThenShowsTheAppCount() {
        for (name in listOf("com.example.one", "com.example.two")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; sourceDir = "/missing.apk" }
            })
        }
        val saver = buildActivity(BatteryKillActivity::class.java).setup().get().binding
        assertEquals(3, saver.rv.adapter!!.itemCount)
        idle(300)
        assertEquals(3, saver.rv.adapter!!.itemCount)
        idle(300)
        assertEquals(2, saver.rv.adapter!!.itemCount)
        assertEquals(View.GONE, saver.tv2.visibility)
        idle(900)
        assertEquals(0, saver.rv.adapter!!.itemCount)
        assertEquals(View.GONE, saver.rv.visibility)
        assertEquals(View.VISIBLE, saver.tv2.visibility)
        assertTrue(saver.tv2.text.toString(), saver.tv2.text.contains("关闭后台无用进程 3个\n"))
    }

    private fun assertChecksAll(rows: List<String>, done: String, activity: () -> Pair<HealthAdapter, CharSequence>) {
        waitFor { activity().second == done }
        val (adapter, _) = activity()
        assertEquals(rows, adapter.data.map(Status::name))
        assertTrue(adapter.data.all { it.status == 0 })
    }

    @Test
    fun speedUpTicksOffItsSevenRows() {
        val rocket = buildActivity(RocketActivity::class.java).setup().get().binding
        assertChecksAll(listOf("内存清理", "系统缓存清理", "垃圾进程清理", "无用后台进程清理", "系统漏洞修复", "网络漏洞修复", "仿冒应用清理"), "加速完成") {
            rocket.rv.adapter as HealthAdapter to rocket.optimize.text
        }
    }

    @Test
    fun virusScanTicksOffItsEightChecks() {
        val virus = buildActivity(VirusActivity::class.java).setup().get().binding
        var percents = mutableSetOf<String>()
        assertChecksAll(listOf("流行病毒检测", "系统敏感设置检测", "数字签名服务检测", "程序加载项检测", "安全模式检测", "系统敏感设置检测", "木马检测", "环境变量检测"), "杀毒完成") {
            percents.add(virus.optimize.text.toString())
            virus.rv.adapter as HealthAdapter to virus.optimize.text
        }
        assertTrue(percents.toString(), "正在扫描... 37%" in percents)
    }
}
