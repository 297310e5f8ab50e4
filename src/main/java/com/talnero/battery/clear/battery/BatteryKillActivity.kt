/*
 * Shows the installed apps in a six-column grid and removes them one by one every 300 ms while a
 * rotation animation spins. It then swaps the clearing view for a success view with a coloured
 * summary. load runs as a lifecycleScope coroutine, so its delays suspend without blocking the UI.
 * The summary mixes the real app count with random figures.
 */
package com.talnero.battery.clear.battery

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.welriren.base.ext.gone
import com.welriren.base.ext.transformUnit
import com.welriren.base.ext.visible
import com.welriren.base.util.AppUtil
import com.welriren.base.util.UAnim
import com.welriren.base.view.activity.BaseBindingActivity
import com.talnero.battery.databinding.ActivityBatteryKillBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatteryKillActivity : BaseBindingActivity<ActivityBatteryKillBinding>() {

    private val batteryKillAdapter: BatteryKillAdapter by lazy {
        BatteryKillAdapter()
    }

    override fun initData() {
        binding.rv.adapter = batteryKillAdapter
        binding.rv.layoutManager = GridLayoutManager(this, 6)

        load()
        // This runs right after load() returns, while the launched coroutine is still working, so
        // the rotation plays during the removals.
        UAnim.startRotation360(binding.killRotation)
    }

    private fun load() {
        lifecycleScope.launch {
            val allApp = AppUtil.allApp(this@BatteryKillActivity, false)
            withContext(Dispatchers.Main) {
                batteryKillAdapter.setNewInstance(allApp.toMutableList())
            }
            // Each removal waits 300 ms first, so the grid empties gradually from the end
            // backwards.
            for (i in allApp.size downTo 0) {
                delay(300)
                batteryKillAdapter.removeAt(i)
            }
            // This runs only after the loop ends. If the screen is destroyed earlier,
            // lifecycleScope cancels the coroutine and these views never switch.
            binding.clear.gone()
            binding.success.visible()

            val saved = (1..10).random().toString() + "%\n"
            val minutes = (1..60).random().toString() + "分钟\n"
            val processes = allApp.size.toString() + "个\n"
            // This is the product of five picks in 1..60, so it ranges from 1 to 777,600,000
            // before transformUnit formats it.
            val cache = ((1..60).random() * (1..60).random() * (1..60).random() * (1..60).random() * (1..60).random()).transformUnit()
            val text = "预计节省电量 ${saved}手机运行时长增 ${minutes}" +
                    "关闭后台无用进程 ${processes}" +
                    "清理无效缓存 ${cache}"

            val builder = SpannableStringBuilder(text)

            // Example: with saved = "5%\n" (3 chars), this colours 7..10. The next label then runs
            // 10..18, so the duration starts at 18.
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#3C6CFE")),
                7,
                7 + saved.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The +8 skips the seven-character label 手机运行时长增 and its space, which sit between the
            // first and second figures.
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#3C6CFE")),
                7 + saved.length+8,
                7 + saved.length + 8+minutes.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Example: saved "5%\n" (3 chars), minutes "30分钟\n" (5 chars) and 12 apps ("12个\n", 4
            // chars) colour 32..36. The +9 steps over the process label and its space, and the +7
            // below steps over the cache label, so the cache figure starts at 43.
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#3C6CFE")),
                7 + saved.length +8+minutes.length +9,
                7 + saved.length +8+minutes.length +9+processes.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#3C6CFE")),
                7 + saved.length +8+minutes.length +9+processes.length+7,
                7 + saved.length +8+minutes.length +9+processes.length+7+cache.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tv2.text = builder
        }
    }

}
