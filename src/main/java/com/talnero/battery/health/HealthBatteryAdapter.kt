/*
 * Binds each HealthBattery to an item_health_optimize row, drawing its two numbers as stacked
 * segments of a ZzHorizontalProgressBar scaled to 100, plus its name and icon.
 */
package com.talnero.battery.health

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnero.battery.R
import com.talnero.battery.data.HealthBattery
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar

class HealthBatteryAdapter :
    BaseQuickAdapter<HealthBattery, BaseViewHolder>(R.layout.item_health_optimize) {
    override fun convert(holder: BaseViewHolder, item: HealthBattery) {
        holder.getView<ZzHorizontalProgressBar>(R.id.pb).apply {
            max = 100
            // The primary bar is the sum and the secondary bar is first alone, so first 60 and
            // second 10 show 70 over 60; HealthBatteryViewModel's ranges keep the sum at most 95.
            progress = item.first + item.second
            secondProgress = item.first
        }
        holder.setText(R.id.name, item.name)
        holder.setImageResource(R.id.icon, item.icon)
    }
}
