/*
 * Simulates a seven-step scan on its own HandlerThread. It posts the step list with every status
 * set to 1, then every 500 ms sets the next status to 0 and posts its index. Finally it stops the
 * thread and posts success.
 */
package com.talnero.battery.clear.rocket

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnero.battery.data.Status

class RocketViewModel: ViewModel() {

    private var _check: MutableLiveData<MutableList<Status>> = MutableLiveData()
    val check: LiveData<MutableList<Status>> = _check

    /**
     * This starts at 0, so observers can get index 0 before the list is posted.
     */
    private var _index: MutableLiveData<Int> = MutableLiveData(0)
    val index: LiveData<Int> = _index

    private var _success: MutableLiveData<Boolean> = MutableLiveData(false)
    val success: LiveData<Boolean> = _success

    fun load() {

        val handlerThread = HandlerThread(RocketViewModel::class.java.simpleName)
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        handler.post {
            val list = mutableListOf<Status>()
            list.add(Status("内存清理", 1))
            list.add(Status("系统缓存清理", 1))
            list.add(Status("垃圾进程清理", 1))
            list.add(Status("无用后台进程清理", 1))
            list.add(Status("系统漏洞修复", 1))
            list.add(Status("网络漏洞修复", 1))
            list.add(Status("仿冒应用清理", 1))
            // postValue is required off the main thread. If two posts arrive before the main
            // thread runs, only the later one is delivered.
            _check.postValue(list)
            for (i in list.indices) {
                Thread.sleep(500)
                list[i].status = 0
                _index.postValue(i)
            }
            handlerThread.quitSafely()
            _success.postValue(true)

        }
    }
}
