/*
 * Shows a health score with a list of checks from HealthViewModel and opens HealthOptimizeActivity
 * to raise it. The healthOnce flag in MMKV decides both the starting score and whether the next
 * button opens the optimize screen. The fragment watches HealthOptimizeActivity.success, which is
 * shared through the companion object, so it switches to 100 when that screen finishes.
 */
package com.talnero.battery.health

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welriren.base.ext.gone
import com.welriren.base.ext.launch
import com.welriren.base.ext.observe
import com.welriren.base.ext.showToast
import com.welriren.base.ext.visible
import com.welriren.base.util.UAnim
import com.welriren.base.view.fragment.BaseBindingFragment
import com.talnero.battery.databinding.FragmentHealthBinding
import com.talnero.battery.util.Common
import com.tencent.mmkv.MMKV

class HealthFragment : BaseBindingFragment<FragmentHealthBinding>() {

    private var score = 0

    private val healthViewModel: HealthViewModel by lazy {
        ViewModelProvider(this).get(HealthViewModel::class.java)
    }

    private val healthCheckAdapter: HealthAdapter by lazy { HealthAdapter() }

    override fun initData() {
        // Once the optimisation has run, the score stays at 100
        score = if (MMKV.defaultMMKV().decodeBool(Common.healthOnce)) {
            healthViewModel.load(false)
            100
        } else {
            healthViewModel.load(true)
            (0..3300).random() / 100 + (0..3300).random() / 100 + (0..3300).random() / 100
        }
        setScoreValue(score)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = healthCheckAdapter
        }
        observe(healthViewModel.check) {
            healthCheckAdapter.setNewInstance(it)
        }
        observe(healthViewModel.index) {
            healthCheckAdapter.notifyItemChanged(it)
        }
        observe(healthViewModel.success) {
            if (it) {
                binding.next.visible()
                binding.score.visible()
                binding.clear.gone()
            }
        }
        observe(HealthOptimizeActivity.success) {
            if (it) {
                binding.next.text = "优化完成"
                score = 100
                setScoreValue(score)
                // The dial turns score * 270 / 100 degrees, so 100 gives a full 270 and 45 gives
                // 121.5.
                UAnim.startRotation(binding.bg2, score * 270F / 100)
            }
        }
        binding.next.setOnClickListener {
            // The button is disabled for 600 ms after each tap, so a quick second tap does not
            // launch the screen twice.
            it.isClickable = false
            if (MMKV.defaultMMKV().decodeBool(Common.healthOnce)) {
                "无需再次优化".showToast()
            } else {
                requireContext().launch(HealthOptimizeActivity::class.java)
            }
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }
        UAnim.startAlpha(binding.bg3)
        UAnim.startRotation(binding.bg2, score * 270F / 100)
    }

    private fun setScoreValue(score: Int) {
        binding.score.text = "$score"
    }

}
