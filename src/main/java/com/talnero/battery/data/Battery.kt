/*
 * Mutable holder for a battery reading: charge level, type text and charging flag.
 */
package com.talnero.battery.data

data class Battery(
    var curBattery: Int = 0,
    var batteryType: String = "",
    var isCharging: Boolean = false
)
