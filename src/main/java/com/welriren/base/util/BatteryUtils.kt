package com.welriren.base.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object BatteryUtils {
    /**
     * Adds name/value rows read from the last battery broadcast; adds none before the first one.
     */
    fun getBatteryInfo(context: Context, list: MutableList<Pair<String, String>>) {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        list.add("电量" to "${level * 100 / scale}%")
        list.add("状态" to when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "充电中"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "放电中"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "未充电"
            BatteryManager.BATTERY_STATUS_FULL -> "已充满"
            else -> "未知"
        })
        list.add("健康" to when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "良好"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "过热"
            BatteryManager.BATTERY_HEALTH_DEAD -> "损坏"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "电压过高"
            BatteryManager.BATTERY_HEALTH_COLD -> "过冷"
            else -> "未知"
        })
        list.add("充电方式" to when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
            BatteryManager.BATTERY_PLUGGED_AC -> "交流电"
            BatteryManager.BATTERY_PLUGGED_USB -> "USB"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "无线"
            else -> "未充电"
        })
        list.add("电压" to "${intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)}mV")
        // The broadcast gives tenths of a degree Celsius.
        list.add("温度" to "${intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f}℃")
        list.add("技术" to (intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "未知"))
    }
}
