/*
 * Checks the home tab, and the system and battery info screens it opens, against faked system
 * services. Battery values come as broadcasts built by batteryIntent and sent by sendBattery. The
 * home arc's value is read by reflection because the view shows it only as drawing. The system
 * info tests set the shadow ConnectivityManager, StatFs and ActivityManager before building
 * SystemInfoActivity. The battery info test posts a sticky broadcast first, so the data is waiting
 * when the activity starts.
 */
package com.talnero.battery

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import com.talnero.battery.home.HomeFragment
import com.talnero.battery.home.battery.BatteryInfoActivity
import com.talnero.battery.home.systeminfo.SystemInfoActivity
import com.talnero.battery.main.MainActivity
import com.talnero.battery.view.HomeBatteryView
import com.welriren.base.uninstall.UninstallActivity
import com.welriren.base.util.GatewayUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Reads the private progressNum field by reflection. If that field is renamed,
     * getDeclaredField throws NoSuchFieldException and every test using arc fails.
     */
    private fun arc(view: HomeBatteryView) =
        HomeBatteryView::class.java.getDeclaredField("progressNum").apply { isAccessible = true }.get(view)

    @Test
    fun homeShowsLevelEstimateAndArcAndOpensItsScreens() {
        val controller = buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        val home = (main.shown() as HomeFragment).binding
        // Pausing and resuming, then counting, checks that a resume does not leave a second
        // BatteryReceiver registered.
        controller.pause().resume()
        assertEquals(1, batteryReceivers())
        sendBattery(25, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals("25", home.curBatteryValue.text.toString())
        // Worked figure: level 25 while discharging gives the text for 6 h 0 min.
        assertEquals("当前电量预计使用6小时0分钟", home.curBatteryTime.text.toString())
        // The arc reads 50 at level 25 and 100 at level 60, so level 60 does not give 120.
        assertEquals(50, arc(home.homeBg))
        sendBattery(60, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals(100, arc(home.homeBg))

        // opens taps the views in order and reads each started activity, so the expected classes
        // must follow the same order as the views.
        assertEquals(listOf(SystemInfoActivity::class.java, BatteryInfoActivity::class.java, UninstallActivity::class.java).map { it.name },
            main.opens(home.homeSystem, home.homeTime, home.homeApp))
    }

    @Test
    fun systemInfoShowsDeviceNetworkAndSizes() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Wi-Fi is set as the active, connected network before the activity is built, because the
        // test expects the values as they stand at creation.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // StatFs for the data directory is faked: 1000 total blocks, 300 free and 250 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250)
        // 4L shl 30 is 4 GiB of total memory and 1L shl 30 is 1 GiB available.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)

        val info = buildActivity(SystemInfoActivity::class.java).setup().get().binding
        assertEquals(Build.BRAND, info.brand.text.toString())
        assertEquals(Build.PRODUCT, info.product.text.toString())
        assertEquals(Build.HARDWARE, info.hardware.text.toString())
        assertEquals("是", info.wifiAvailability.text.toString())
        assertEquals("是", info.netAvailability.text.toString())
        assertEquals("WIFI", info.netType.text.toString())
        // ShadowStatFs uses 4096-byte blocks, so the total is 1000 × 4096 bytes. Free storage uses
        // the 250 available blocks, not the 300 free ones.
        assertEquals(Formatter.formatFileSize(app, 1000L * 4096), info.totalStore.text.toString())
        assertEquals(Formatter.formatFileSize(app, 250L * 4096), info.freeStore.text.toString())
        // romSize shows totalMem, and freeMemory shows availMem.
        assertEquals(Formatter.formatFileSize(app, 4L shl 30), info.romSize.text.toString())
        assertEquals(Formatter.formatFileSize(app, 1L shl 30), info.freeMemory.text.toString())
        // The test cannot control whether getIp has an en0 entry, so it accepts both outcomes: the
        // row hidden when there is none, or the matching text when there is one.
        val ipv4 = GatewayUtils.getIp(app)["en0"]
        assertEquals(if (ipv4 == null) View.GONE else View.VISIBLE, info.ivpv4L.visibility)
        if (ipv4 != null) assertEquals(ipv4, info.ipv4.text.toString())
    }

    @Test
    fun systemInfoNamesMobileOrMissingNetwork() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobile = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        // Mobile gives no Wi-Fi, network yes and the mobile name; a null network gives no, no and
        // no network. A fresh activity is built for each case after its network is set.
        for ((network, expected) in listOf(mobile to listOf("否", "是", "移动网络"), null to listOf("否", "否", "无网络"))) {
            shadowOf(connectivity).setActiveNetworkInfo(network)
            val info = buildActivity(SystemInfoActivity::class.java).setup().get().binding
            assertEquals(expected, listOf(info.wifiAvailability, info.netAvailability, info.netType).map { it.text.toString() })
        }
    }

    @Test
    fun batteryInfoListsTheBroadcastsProperties() {
        // A sticky broadcast is kept by the system, so the activity can still get it even though
        // it starts after the send.
        app.sendStickyBroadcast(batteryIntent(80, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"))
        val activity = buildActivity(BatteryInfoActivity::class.java).setup().get()
        // The temperature extra is in tenths of a degree, so 305 shows as 30.5℃. The voltage 4200
        // shows unchanged with an mV suffix.
        assertEquals(
            listOf("电量" to "80%", "状态" to "充电中", "健康" to "良好", "充电方式" to "交流电",
                "电压" to "4200mV", "温度" to "30.5℃", "技术" to "Li-ion"),
            activity.batteryAdapter.data
        )
        assertEquals(7, activity.binding.rv.adapter!!.itemCount)
    }
}
