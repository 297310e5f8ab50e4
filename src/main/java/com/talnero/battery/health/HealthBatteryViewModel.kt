/*
 * Builds six HealthBattery entries with random numbers on a new HandlerThread, posts the list to
 * check, then finishes one entry every 500 ms, posting its index and finally success. The list
 * posted to check is the same object later changed, so an adapter holding it rebinds the new name
 * and status when told an index changed. Every LiveData is set with postValue because the work
 * runs off the main thread.
 */
package com.talnero.battery.health

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnero.battery.R
import com.talnero.battery.data.HealthBattery

class HealthBatteryViewModel : ViewModel() {
    private var _check = MutableLiveData<MutableList<HealthBattery>>()
    val check: LiveData<MutableList<HealthBattery>> = _check
    private var _index = MutableLiveData<Int>(0)
    val index: LiveData<Int> = _index
    private var _success = MutableLiveData(false)
    val success: LiveData<Boolean> = _success

    /**
     * Each call starts another thread and list, so a second call would run a second scan over
     * fresh random values.
     */
    fun load() {
        HandlerThread(HealthBatteryViewModel::class.java.simpleName).apply {
            start()
            Handler(looper).post {
                val list = mutableListOf<HealthBattery>().apply {
                    // Every entry's first number is drawn from one of the ranges between 30 and
                    // 80, and its second from 1 to 10 or 1 to 15.
                    add(HealthBattery(R.mipmap.optimize_1, "电池电量优化", 1, (50..70).random(), (1..15).random()))
                    add(HealthBattery(R.mipmap.optimize_2, "电池电压校准", 1, (50..80).random(), (1..15).random()))
                    add(HealthBattery(R.mipmap.optimize_3, "电池降温", 1, (30..40).random(), (1..10).random()))
                    add(HealthBattery(R.mipmap.optimize_4, "电池分子优化", 1, (50..70).random(), (1..15).random()))
                    add(HealthBattery(R.mipmap.optimize_5, "手机内存清理", 1, (50..70).random(), (1..15).random()))
                    add(HealthBattery(R.mipmap.optimize_6, "高耗电程序优化", 1, (70..80).random(), (1..15).random()))
                }
                _check.postValue(list)
                // Finish one item every 500 ms
                list.forEachIndexed { index, healthBattery ->
                    Thread.sleep(500)
                    healthBattery.apply {
                        // The cooling item (index 2) shows a decrease
                        if (index != 2) {
                            name = name + " + $first"
                        } else {
                            name = name + " - $first"
                        }
                        // The entry is changed before its index is posted, so the row rebound on
                        // that notice already shows the new text.
                        status = 0
                        _index.postValue(index)
                    }
                }
                // quitSafely lets this running task finish and then ends the looper, so the thread
                // exits once the scan is done.
                quitSafely()
                _success.postValue(true)
            }
        }
    }
}
