/*
 * Checks transformUnit's steps: under 1024 it shows plain bytes with no decimals, then KB, MB and
 * GB with two decimals, and GB stays the top unit even past 1024 GB.
 */
package com.talnero.battery

import com.welriren.base.ext.transformUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sizes as the uninstaller and the battery saver show them. */
class UnitsTest {
    @Test
    fun sizesStepUpThroughTheUnits() {
        assertEquals("1023B", 1023.transformUnit())
        assertEquals("1.50KB", 1536.transformUnit())
        assertEquals("2.00MB", (2L shl 20).transformUnit())
        assertEquals("3.25GB", (3.25 * (1L shl 30)).toLong().transformUnit())
        assertEquals("2048.00GB", (2048L shl 30).transformUnit())
    }
}
