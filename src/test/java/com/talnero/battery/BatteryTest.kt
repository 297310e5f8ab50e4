package com.talnero.battery

import android.graphics.Color
import android.os.BatteryManager.BATTERY_PLUGGED_AC
import android.os.BatteryManager.BATTERY_PLUGGED_USB
import android.os.BatteryManager.BATTERY_STATUS_CHARGING
import android.os.BatteryManager.BATTERY_STATUS_DISCHARGING
import android.os.BatteryManager.BATTERY_STATUS_FULL
import android.view.View
import com.talnero.battery.battery.BatteryFragment
import com.talnero.battery.battery.BatteryReceiver
import com.talnero.battery.battery.BatteryService
import com.talnero.battery.data.Battery
import com.talnero.battery.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryTest {
    @Test
    fun serviceFeedsBatteryLiveDataUntilDestroyed() {
        val service = Robolectric.setupService(BatteryService::class.java)
        sendBattery(40, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_USB)
        assertEquals(Battery(40, "usb", true), BatteryReceiver.batteryLiveData.value)
        service.onDestroy()
        sendBattery(41, BATTERY_STATUS_DISCHARGING)
        assertEquals(40, BatteryReceiver.batteryLiveData.value!!.curBattery)
    }

    @Test
    fun receiverReadsPercentChargingAndPlug() {
        val receiver = BatteryReceiver()
        receiver.onReceive(app, batteryIntent(151, BATTERY_STATUS_FULL, BATTERY_PLUGGED_AC).putExtra("scale", 200))
        idle()
        assertEquals(Battery(75, "ac", true), BatteryReceiver.batteryLiveData.value)
        receiver.onReceive(app, batteryIntent(30, BATTERY_STATUS_DISCHARGING))
        idle()
        assertEquals(Battery(30, "ac", false), BatteryReceiver.batteryLiveData.value)
    }

    @Test
    fun chargingCardShowsStageAndTimeToFull() {
        val controller = buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.binding.battery.performClick()
        idle()
        val card = (main.shown() as BatteryFragment).binding
        val receivers = batteryReceivers()
        controller.pause().resume()
        assertEquals(receivers, batteryReceivers())
        val active = Color.parseColor("#3DA6FC")

        sendBattery(50, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_USB)
        assertEquals("50", card.curBatteryValue.text.toString())
        assertEquals("2小时0分钟", card.residueTime.text.toString())
        assertEquals("直流充电中", card.direct1.text.toString())
        assertEquals(active, card.direct1.currentTextColor)
        assertEquals("循环充电", card.loop1.text.toString())
        assertTrue(card.battery.isRun)

        sendBattery(85, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC)
        assertEquals("0小时18分钟", card.residueTime.text.toString())
        assertEquals("直流充电", card.direct1.text.toString())
        assertEquals("循环充电中", card.loop1.text.toString())
        assertEquals(active, card.loop1.currentTextColor)

        sendBattery(100, BATTERY_STATUS_FULL, BATTERY_PLUGGED_AC)
        assertEquals("0小时0分钟", card.residueTime.text.toString())
        assertEquals("涡流充电中", card.eddy1.text.toString())
        assertEquals("循环充电", card.loop1.text.toString())

        sendBattery(99, BATTERY_STATUS_DISCHARGING)
        assertEquals(View.GONE, card.residueTime.visibility)
        assertEquals("涡流充电", card.eddy1.text.toString())
        assertFalse(card.battery.isRun)

        sendBattery(20, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_USB)
        assertEquals(View.VISIBLE, card.residueTime.visibility)
    }
}
