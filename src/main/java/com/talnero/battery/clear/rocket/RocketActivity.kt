/*
 * Plays a Lottie rocket animation and lists RocketViewModel's scan steps. Each time the model
 * reports an index, it rebinds that row and updates the progress label.
 */
package com.talnero.battery.clear.rocket

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welriren.base.ext.observe
import com.welriren.base.view.activity.BaseBindingActivity
import com.talnero.battery.databinding.ActivityRocketBinding
import com.talnero.battery.health.HealthAdapter

class RocketActivity : BaseBindingActivity<ActivityRocketBinding>() {

    private val rocketAdapter: HealthAdapter by lazy { HealthAdapter() }
    private val vm: RocketViewModel by lazy {
        ViewModelProvider(this)[RocketViewModel::class.java]
    }

    override fun initData() {
        // A recreated screen keeps its ViewModel and the scan already running in it.
        if (vm.check.value == null) vm.load()

        binding.lottie.setAnimation("rocket/data.json")
        binding.lottie.playAnimation()

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = rocketAdapter
        observe(vm.check) {
            rocketAdapter.setNewInstance(it)
        }
        observe(vm.index) {
            // Example with seven steps: indexes 0..5 show 0% to 71% (5*100/7 with integer
            // division), and index 6 shows the finished text instead of 100%.
            if (rocketAdapter.data.size - 1 == it) {
                binding.optimize.text = "加速完成"
            } else {
                // The initial index 0 can arrive before the list, when size is 0. This guard keeps
                // that case from dividing by zero.
                if (rocketAdapter.data.size != 0) {
                    binding.optimize.text =
                        "正在扫描... ${(it * 100) / rocketAdapter.data.size}%"
                }
            }
            rocketAdapter.notifyItemChanged(it)
        }
    }
}
