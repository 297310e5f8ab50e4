package com.talnero.battery.battery

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

/**
 * Keeps a BatteryReceiver registered while it runs, so BatteryReceiver.batteryLiveData stays
 * current for every screen.
 */
class BatteryService : Service() {
    private val receiver = BatteryReceiver()

    override fun onCreate() {
        super.onCreate()
        registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
