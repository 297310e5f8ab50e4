/*
 * A named check item, which the virus scan creates with status 1 and sets to 0 when finished.
 */
package com.talnero.battery.data

data class Status(
    var name: String,
    var status: Int,
    val childStatus: String = ""
)
