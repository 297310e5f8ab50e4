package com.welriren.base.ext

import java.util.Locale

/**
 * Hours a full battery lasts in use, so 50% gives 12 hours.
 */
const val FULL_BATTERY_USE_HOURS = 24.0

/**
 * Minutes an AC charger needs for one percent.
 */
const val AC_MINUTES_PER_PERCENT = 1.2

/**
 * Minutes a USB port needs for one percent, slower than AC.
 */
const val USB_MINUTES_PER_PERCENT = 2.4

/**
 * A byte count as text, e.g. 1536 gives 1.50KB.
 */
fun Long.transformUnit(): String {
    val units = arrayOf("KB", "MB", "GB")
    if (this < 1024) return "${this}B"
    var value = this / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.2f%s", value, units[unit])
}

fun Int.transformUnit(): String = toLong().transformUnit()

/**
 * Hours of use left at this battery percent.
 */
fun Int.batteryHoursTime(): Double = this * FULL_BATTERY_USE_HOURS / 100

/**
 * Use time left at this battery percent, e.g. 50 gives 12小时0分钟.
 */
fun Int.batteryTime(): String = minutesText((batteryHoursTime() * 60).toInt())

/**
 * Time an AC charger needs for the missing percent.
 */
fun acTime(missing: Int): String = minutesText((missing * AC_MINUTES_PER_PERCENT).toInt())

/**
 * Time a USB port needs for the missing percent.
 */
fun usbTime(missing: Int): String = minutesText((missing * USB_MINUTES_PER_PERCENT).toInt())

private fun minutesText(minutes: Int) = "${minutes / 60}小时${minutes % 60}分钟"
