/*
 * Tests the uninstall screen's two tabs against packages installed in the shadow package manager.
 * Before each test, installApps adds three apps with APK files of 10, 500 and 900 bytes and update
 * times 3000, 1000 and 2000; the one flagged as system is expected to appear in neither list. tab
 * switches the pager and polls until that page's fragment is resumed and has rows. The second test
 * checks two apps, starts an uninstall, and replays ACTION_PACKAGE_REMOVED broadcasts to see rows
 * drop and the next uninstall start.
 */
package com.talnero.battery

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.net.Uri
import com.welriren.base.uninstall.BaseUninstallFragment
import android.widget.TextView
import com.welriren.base.R
import com.welriren.base.uninstall.UninstallActivity
import com.welriren.base.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UninstallTest {
    @Before
    fun installApps() {
        // Each triple holds a package name, an APK size in bytes and a lastUpdateTime. Only the
        // name ending in system gets FLAG_SYSTEM.
        listOf(Triple("com.example.small", 10, 3000L), Triple("com.example.big", 500, 1000L), Triple("com.example.system", 900, 2000L))
            .forEach { (name, size, time) ->
                val apk = File(app.cacheDir, "$name.apk").apply { writeBytes(ByteArray(size)) }
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = name
                    lastUpdateTime = time
                    applicationInfo = ApplicationInfo().apply {
                        packageName = name
                        sourceDir = apk.path
                        if (name.endsWith("system")) flags = ApplicationInfo.FLAG_SYSTEM
                    }
                })
            }
    }

    private fun tab(activity: UninstallActivity, position: Int): BaseUninstallFragment {
        // setCurrentItem with false skips the smooth scroll, so the page switches at once.
        activity.binding.viewpager.setCurrentItem(position, false)
        lateinit var fragment: BaseUninstallFragment
        waitFor {
            // The page fragment is found by the tag "f" plus its position. Until it is attached,
            // the safe cast gives null and this poll returns false.
            fragment = activity.supportFragmentManager.findFragmentByTag("f$position") as? BaseUninstallFragment ?: return@waitFor false
            // The check also waits for data, since rows may arrive after the fragment is resumed.
            fragment.isResumed && fragment.unadapter.data.isNotEmpty()
        }
        return fragment
    }

    private fun BaseUninstallFragment.names() = unadapter.data.map { it.packageName }

    @Test
    fun listsUserAppsByDateAndBySize() {
        val activity = buildActivity(UninstallActivity::class.java).setup().get()
        assertEquals(listOf("按日期", "按大小"), (0..1).map { activity.binding.tabLayout.getTabAt(it)!!.text })
        // By date, small (time 3000) comes before big (time 1000). The prefix filter drops any
        // other packages on the device.
        assertEquals(listOf("com.example.small", "com.example.big"), tab(activity, 0).names().filter { it.startsWith("com.example") })
        val bySize = tab(activity, 1)
        // By size, big (500 bytes) comes before small (10 bytes).
        assertEquals(listOf("com.example.big", "com.example.small"), bySize.names().filter { it.startsWith("com.example") })
        val row = bySize.binding.rv.findViewHolderForAdapterPosition(bySize.names().indexOf("com.example.big"))!!.itemView
        // 500 bytes is under 1024, so the size shows in plain bytes with no decimals.
        assertEquals("大小:500B", row.findViewById<TextView>(R.id.size).text.toString())
        assertEquals("日期:" + DateUtils.getStringToString(1000L), row.findViewById<TextView>(R.id.date).text.toString())
    }

    @Test
    fun uninstallsTheCheckedAppsOneAfterAnother() {
        // This extra app has no APK at its sourceDir and a label with a bold span; the row is
        // still listed and its appName is plain text.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.other"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.other"
                sourceDir = "/missing.apk"
                nonLocalizedLabel = SpannableString("Other").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 5, 0) }
            }
        })
        val activity = buildActivity(UninstallActivity::class.java).setup().get()
        // Tab 0 is visited first so both tab fragments exist when the removals below are
        // broadcast.
        tab(activity, 0)
        val fragment = tab(activity, 1)
        val rows = fragment.binding.rv
        val big = fragment.names().indexOf("com.example.big")
        val small = fragment.names().indexOf("com.example.small")
        // Tapping a row checks it. Small is tapped before big, and the button then counts two.
        rows.findViewHolderForAdapterPosition(small)!!.itemView.performClick()
        rows.findViewHolderForAdapterPosition(big)!!.itemView.performClick()
        assertEquals("卸载应用（2）个", fragment.binding.del.text.toString())

        fragment.binding.del.performClick()
        val first = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, first.action)
        // The first uninstall is for big, even though small was tapped first.
        assertEquals("package:com.example.big", first.dataString)

        assertEquals("Other", fragment.unadapter.data.single { it.packageName == "com.example.other" }.appName)
        // Removing other, which was not checked, drops it from both tabs but starts no uninstall
        // and leaves big listed.
        activity.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.other")))
        idle()
        assertEquals(listOf(-1, -1), listOf(0, 1).map { tab(activity, it).names().indexOf("com.example.other") })
        assertTrue("com.example.big" in fragment.names())
        assertNull(shadowOf(app).nextStartedActivity)

        // Removing big, the app being uninstalled, drops its row, resets the button text and
        // starts the next checked app, small.
        activity.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.big")))
        idle()
        assertEquals(-1, fragment.names().indexOf("com.example.big"))
        assertEquals("卸载软件", fragment.binding.del.text.toString())
        assertEquals("package:com.example.small", shadowOf(app).nextStartedActivity.dataString)

        // With EXTRA_REPLACING set, the removal is part of an update. Small stays listed exactly
        // once and no further uninstall starts.
        activity.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.small"))
            .putExtra(Intent.EXTRA_REPLACING, true))
        idle()
        assertEquals(1, fragment.names().count { it == "com.example.small" })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
