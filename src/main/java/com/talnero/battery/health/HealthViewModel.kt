/*
 * Runs a simulated battery check on a background HandlerThread. It first publishes a list of seven
 * Status entries, all at status 1. It then sets each entry to 0 in order and posts the index
 * reached, and finally posts true to success. Observers read check for the list and then follow
 * index, because the entries change in place on that same list object.
 */
package com.talnero.battery.health

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnero.battery.data.Status

class HealthViewModel : ViewModel() {

    private val _check: MutableLiveData<MutableList<Status>> = MutableLiveData()
    val check: LiveData<MutableList<Status>> get() = _check

    private val _index: MutableLiveData<Int> = MutableLiveData(0)
    val index: LiveData<Int> get() = _index

    private val _success: MutableLiveData<Boolean> = MutableLiveData(false)
    val success: LiveData<Boolean> get() = _success

    fun load(isLoad: Boolean) {
        val handlerThread = HandlerThread(HealthViewModel::class.java.simpleName)
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        handler.post {

            val healths = mutableListOf<Status>()
            healths.add(Status("电池设计容量", 1))
            healths.add(Status("电池电压", 1))
            healths.add(Status("充电状态", 1))
            healths.add(Status("电池温度", 1))
            healths.add(Status("电池压力测试", 1))
            healths.add(Status("电池可使用时间", 1))
            healths.add(Status("电池技术", 1))
            _check.postValue(healths)

            // With isLoad true, each step waits one second, so the seven steps take about seven
            // seconds; with false, they run back to back.
            healths.forEachIndexed { index, _ ->
                if (isLoad) {
                    Thread.sleep(1000)
                }
                healths[index].status = 0
                _index.postValue(index)
            }
            handlerThread.quitSafely()
            _success.postValue(true)
        }
    }

}
