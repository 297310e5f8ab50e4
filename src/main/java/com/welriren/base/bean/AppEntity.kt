package com.welriren.base.bean

import android.graphics.drawable.Drawable

/**
 * An installed app as AppUtil.allApp lists it.
 */
data class AppEntity(
    val appName: String,
    val packageName: String,
    val appIcon: Drawable?,
    val canSpeedUp: Boolean,
    val memorySize: Long,
    val dataSize: Long,
    val appBytes: Long,
    val firstInstallTime: Long,
    val isSelect: Boolean
) {
    /**
     * The uninstaller's own tick, set only by taps.
     */
    var check = false
}
