/*
 * Row data: a fixed icon id plus a mutable name, a status and two integers.
 */
package com.talnero.battery.data

data class HealthBattery(
    val icon: Int,
    var name: String,
    var status: Int,
    var first: Int,
    var second: Int,
)
