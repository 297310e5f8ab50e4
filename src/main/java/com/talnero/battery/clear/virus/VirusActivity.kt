/*
 * Drives a scan screen from VirusViewModel: an animation plays, the check list fills the adapter,
 * and each posted index refreshes that row and the progress text. Index events assume the list has
 * already reached the adapter.
 */
package com.talnero.battery.clear.virus

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.welriren.base.ext.observe
import com.welriren.base.view.activity.BaseBindingActivity
import com.talnero.battery.databinding.ActivityVirusBinding
import com.talnero.battery.health.HealthAdapter

class VirusActivity : BaseBindingActivity<ActivityVirusBinding>() {
    private val virusAdapter by lazy { HealthAdapter() }

    private val vm by lazy { ViewModelProvider(this)[VirusViewModel::class.java] }

    override fun initData() {
        // A recreated screen keeps its ViewModel and the scan already running in it.
        if (vm.check.value == null) vm.load()

        binding.lottie.setAnimation("virus/data.json")
        binding.lottie.playAnimation()

        binding.rv.layoutManager = LinearLayoutManager(this@VirusActivity)
        binding.rv.adapter = virusAdapter

        observe(this, vm.check) { virusAdapter.setNewInstance(it) }

        observe(this, vm.index) {
            if (virusAdapter.data.size - 1 == it) {
                binding.optimize.text = "杀毒完成"
            } else {
                if (virusAdapter.data.size != 0) {
                    // With eight checks, index 3 shows 100*3/8 = 37% by integer division, and
                    // index 7 matches size - 1 and shows the finished text instead.
                    binding.optimize.text = "正在扫描... ${(100 * it / virusAdapter.data.size)}%"
                }
            }
            virusAdapter.notifyItemChanged(it)
        }
    }
}
