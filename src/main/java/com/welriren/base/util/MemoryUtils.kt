package com.welriren.base.util

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter
import com.welriren.base.bean.StorageBean

object MemoryUtils {
    /**
     * Fills the device's total memory (romSize) and the memory still available (freeMemory).
     */
    fun getMemoryInfo(context: Context, bean: StorageBean) {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        bean.romSize = Formatter.formatFileSize(context, info.totalMem)
        bean.freeMemory = Formatter.formatFileSize(context, info.availMem)
    }
}
