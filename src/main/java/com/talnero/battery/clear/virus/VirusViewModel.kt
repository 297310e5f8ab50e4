/*
 * Runs a timed, simulated check list on its own HandlerThread and publishes progress through
 * LiveData. load posts the list first, then sets each item's status to 0 and posts its index, and
 * finally posts success. postValue lets these be set from the background thread. Each load call
 * starts a new thread, which quits after the last item.
 */
package com.talnero.battery.clear.virus

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnero.battery.data.Status

class VirusViewModel : ViewModel() {
    private val _check = MutableLiveData<MutableList<Status>>()
    val check: LiveData<MutableList<Status>> = _check

    private val _index = MutableLiveData<Int>(0)
    val index: LiveData<Int> = _index

    private val _success = MutableLiveData<Boolean>(false)
    val success: LiveData<Boolean> = _success


    fun load() {
        val handlerThread = HandlerThread(VirusViewModel::class.java.simpleName)
        handlerThread.start()
        // Simulated scan: each item is marked done every 500 ms on a background thread
        Handler(handlerThread.looper).post {
            val list = mutableListOf<Status>()
            list.add(Status("流行病毒检测", 1))
            list.add(Status("系统敏感设置检测", 1))
            list.add(Status("数字签名服务检测", 1))
            list.add(Status("程序加载项检测", 1))
            list.add(Status("安全模式检测", 1))
            list.add(Status("系统敏感设置检测", 1))
            list.add(Status("木马检测", 1))
            list.add(Status("环境变量检测", 1))
            _check.postValue(list)
            // Eight items at 500 ms each take about four seconds before success is posted.
            list.forEachIndexed { index, _ ->
                Thread.sleep(500)
                list[index].status = 0
                _index.postValue(index)
            }
            handlerThread.quitSafely()
            _success.postValue(true)
        }
    }
}
