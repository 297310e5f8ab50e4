/*
 * Shows battery details as a vertical list: BatteryUtils fills a list of text pairs in place, and
 * that list is handed to BatteryAdapter, which the RecyclerView shows with a linear layout
 * manager.
 */
package com.talnero.battery.home.battery

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welriren.base.util.BatteryUtils
import com.welriren.base.view.activity.BaseBindingActivity
import com.talnero.battery.R
import com.talnero.battery.databinding.ActivityBatteryInfoBinding

class BatteryInfoActivity : BaseBindingActivity<ActivityBatteryInfoBinding>() {
    
    val batteryAdapter by lazy {
        BatteryAdapter()
    }
    
    override fun initData() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_bg)
        val list = mutableListOf<Pair<String, String>>()
        // The list is filled by this call rather than returned; if nothing is added, the adapter
        // simply shows no rows.
        BatteryUtils.getBatteryInfo(this, list)
        batteryAdapter.setNewInstance(list)
        val rv = binding.rv
        rv.adapter = batteryAdapter
        rv.layoutManager = LinearLayoutManager(this)
    }
    
}
