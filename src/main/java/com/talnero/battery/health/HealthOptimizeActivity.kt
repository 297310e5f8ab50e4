/*
 * Runs the optimize scan from HealthBatteryViewModel, lists its entries and marks the work done
 * when the scan succeeds. Success sets the shared success LiveData and stores healthOnce in MMKV,
 * which HealthFragment reads to show 100 and refuse another run.
 */
package com.talnero.battery.health

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welriren.base.ext.observe
import com.welriren.base.ext.visible
import com.welriren.base.view.activity.BaseBindingActivity
import com.talnero.battery.databinding.ActivityHealthOptimizeBinding
import com.talnero.battery.util.Common
import com.tencent.mmkv.MMKV

class HealthOptimizeActivity : BaseBindingActivity<ActivityHealthOptimizeBinding>() {
    private val healthBatteryAdapter: HealthBatteryAdapter by lazy { HealthBatteryAdapter() }
    private val vm: HealthBatteryViewModel by lazy {
        ViewModelProvider(this).get(
            HealthBatteryViewModel::class.java
        )
    }

    companion object {
        /**
         * Lives in the companion object, so it outlasts this screen and lets HealthFragment
         * observe the result; once true it stays true.
         */
        val success = MutableLiveData(false)
    }

    override fun initData() {
        // A recreated screen keeps its ViewModel and the scan already running in it.
        if (vm.check.value == null) vm.load()
        binding.rv.apply {
            adapter = healthBatteryAdapter
            layoutManager = LinearLayoutManager(this@HealthOptimizeActivity)
        }
        observe(vm.check) {
            healthBatteryAdapter.setNewInstance(it)
        }
        observe(vm.index) {
            healthBatteryAdapter.notifyItemChanged(it)
        }
        observe(vm.success) {
            if (it) {
                binding.optimize.text = "优化完成:)"
                binding.tvFlag.visible()
                success.postValue(true)
                // The stored flag makes later launches of HealthFragment start at 100 and show a
                // toast instead of reopening this screen.
                MMKV.defaultMMKV().encode(Common.healthOnce, true)
            }
        }
    }
}
