/*
 * Sets up app-wide services when the process starts: Bugly crash reporting, the GlobalUtil helper
 * and MMKV key-value storage, before any screen runs.
 */
package com.talnero.battery.app

import android.app.Application
import com.welriren.base.util.GlobalUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        GlobalUtil.init(this)
        MMKV.initialize(this)
    }
}
