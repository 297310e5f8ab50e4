/*
 * Turns battery-changed broadcasts into a Battery value and posts it to a LiveData held in the
 * companion object. Every receiver instance therefore feeds one shared stream, which observers
 * read. Each broadcast gives a percentage, a charging flag and a "usb" or "ac" type.
 */
package com.talnero.battery.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.MutableLiveData
import com.talnero.battery.data.Battery

class BatteryReceiver : BroadcastReceiver() {

    companion object {
        val batteryLiveData = MutableLiveData<Battery>()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Integer percentage: level 45 with scale 50 gives 45*100/50 = 90, and any remainder
            // is dropped.
            val curBattery = level * 100 / scale
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // A full battery counts as charging, so a plugged-in full battery still shows the
            // charging state.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL
            // Every plug value other than USB, including unplugged, ends up as "ac".
            val usbCharge = intent.getIntExtra(
                BatteryManager.EXTRA_PLUGGED,
                -1
            ) == BatteryManager.BATTERY_PLUGGED_USB
            val battery = Battery(curBattery, if (usbCharge) "usb" else "ac", isCharging)
            // postValue can be called from any thread. The value is applied later on the main
            // thread, and if several posts arrive in between, only the last one is delivered.
            batteryLiveData.postValue(battery)
        }
    }

}
