/*
 * Shows the live battery level and charging state. On each resume a receiver for battery-changed
 * broadcasts is registered, and the fragment observes the shared LiveData that the receiver posts
 * to. Each update sets the percentage text and the battery view. While charging it shows a
 * remaining-time estimate, plays the view's animation and highlights one of three charging-stage
 * labels chosen by level.
 */
package com.talnero.battery.battery

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import com.welriren.base.ext.acTime
import com.welriren.base.ext.gone
import com.welriren.base.ext.observe
import com.welriren.base.ext.usbTime
import com.welriren.base.ext.visible
import com.welriren.base.view.fragment.BaseBindingFragment
import com.talnero.battery.data.Battery
import com.talnero.battery.databinding.FragmentBatteryBinding

class BatteryFragment : BaseBindingFragment<FragmentBatteryBinding>() {
    /**
     * Kept so that the same instance that was registered can later be unregistered.
     */
    private lateinit var receiver: BatteryReceiver

    public override fun onResume() {
        super.onResume()
        // The receiver from an earlier resume goes before a new one is registered.
        if (this::receiver.isInitialized) requireContext().unregisterReceiver(receiver)
        receiver = BatteryReceiver()
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Battery-changed is a sticky broadcast, so the receiver gets the current state right
        // after registering, without waiting for the next change.
        requireContext().registerReceiver(receiver, filter)
    }

    public override fun onPause() {
        super.onPause()
        // Stops the animation while paused; the next charging update plays it again.
        binding.battery.stop()
    }

    override fun initData() {
        observe(this, BatteryReceiver.batteryLiveData) {
            binding.curBatteryValue.text = it.curBattery.toString()
            binding.battery.curBattery = it.curBattery
            if (it.isCharging) {
                // The estimate is based on the missing percentage: at 65% the helper gets 35. The
                // battery type string set by the receiver picks the USB or the AC helper.
                binding.residueTime.text = if (it.batteryType == "usb") usbTime(100 - it.curBattery) else acTime(100 - it.curBattery)
                binding.residueTime.visible()
                binding.battery.play()
            } else {
                binding.residueTime.gone()
                binding.battery.stop()
            }
            // All three labels are first reset to the idle style, so only the stage chosen below
            // stays highlighted when the level moves between stages.
            binding.direct1.textSize = 12f
            binding.direct1.setTextColor(Color.parseColor("#3F3F3F"))
            binding.direct1.text = "直流充电"
            binding.loop1.textSize = 12f
            binding.loop1.setTextColor(Color.parseColor("#3F3F3F"))
            binding.loop1.text = "循环充电"
            binding.eddy1.textSize = 12f
            binding.eddy1.setTextColor(Color.parseColor("#3F3F3F"))
            binding.eddy1.text = "涡流充电"
            if (it.isCharging) {
                // While charging, a level below 80 highlights the first label, 80 to 99 the
                // second, and anything above 99 the third; at 85 the second label is highlighted.
                if (it.curBattery < 80) {
                    binding.direct1.textSize = 14f
                    binding.direct1.setTextColor(Color.parseColor("#3DA6FC"))
                    binding.direct1.text = "直流充电中"
                } else if (it.curBattery in 80..99) {
                    binding.loop1.textSize = 14f
                    binding.loop1.setTextColor(Color.parseColor("#3DA6FC"))
                    binding.loop1.text = "循环充电中"
                } else {
                    binding.eddy1.textSize = 14f
                    binding.eddy1.setTextColor(Color.parseColor("#3DA6FC"))
                    binding.eddy1.text = "涡流充电中"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(receiver)
    }

}
