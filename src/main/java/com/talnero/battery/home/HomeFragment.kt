/*
 * Shows the current battery level on the home screen and opens three other screens from buttons.
 * initData starts a looping shake animation, sets up the click handlers and observes
 * BatteryReceiver.batteryLiveData. onResume registers a fresh BatteryReceiver for
 * ACTION_BATTERY_CHANGED broadcasts, and onDestroy unregisters the last one.
 */
package com.talnero.battery.home

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.IntentFilter
import com.welriren.base.ext.batteryHoursTime
import com.welriren.base.ext.batteryTime
import com.welriren.base.ext.launch
import com.welriren.base.ext.observe
import com.welriren.base.util.UAnim
import com.welriren.base.view.fragment.BaseBindingFragment
import com.talnero.battery.battery.BatteryReceiver
import com.talnero.battery.databinding.FragmentHomeBinding
import com.talnero.battery.home.battery.BatteryInfoActivity
import com.talnero.battery.home.systeminfo.SystemInfoActivity
import com.welriren.base.uninstall.UninstallActivity

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    private lateinit var receiver: BatteryReceiver


    override fun initData() {

        UAnim.startShakeByPropertyAnim(binding.shanbg, 0.8f, 1.5f, 0f, 1200, ObjectAnimator.INFINITE)

        binding.homeSystem.setOnClickListener {
            // Clicks are turned off for 600 ms after a launch so a quick double tap cannot open
            // the screen twice; the other two buttons follow the same pattern.
            binding.homeSystem.isClickable = false
            requireContext().launch(SystemInfoActivity::class.java)
            binding.homeSystem.postDelayed({
                binding.homeSystem.isClickable = true
            }, 600)
        }

        binding.homeTime.setOnClickListener {
            binding.homeTime.isClickable = false
            requireContext().launch(BatteryInfoActivity::class.java)
            binding.homeTime.postDelayed({
                binding.homeTime.isClickable = true
            }, 600)
        }

        binding.homeApp.setOnClickListener {
            binding.homeApp.isClickable = false
            requireContext().launch(UninstallActivity::class.java)
            binding.homeApp.postDelayed({
                binding.homeApp.isClickable = true
            }, 600)
        }

        observe(BatteryReceiver.batteryLiveData) {
            binding.curBatteryValue.text = it.curBattery.toString()
            binding.curBatteryTime.text = "当前电量预计使用" + it.curBattery.batteryTime()
            // The bar is scaled so that 12 hours of estimated use fills it. For example, 6 hours
            // gives 6 * 100 / 12 = 50, and anything at or above 12 hours is held at 100.
            if (it.curBattery.batteryHoursTime() >= 12.0) {
                binding.homeBg.setProgressNum(100f, 2000)
            } else {
                binding.homeBg.setProgressNum((it.curBattery.batteryHoursTime() * 100 / 12f).toFloat(), 2000)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the receiver from the latest onResume is still registered here, because each
        // onResume replaces the previous one.
        requireContext().unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()
        // The receiver from an earlier resume goes before a new one is registered.
        if (this::receiver.isInitialized) requireContext().unregisterReceiver(receiver)
        receiver = BatteryReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        requireContext().registerReceiver(receiver, intentFilter)
    }


}
