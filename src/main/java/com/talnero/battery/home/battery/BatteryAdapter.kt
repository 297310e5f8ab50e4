/*
 * Binds each pair to one battery info row, putting the first string in the name view and the
 * second in the subName view.
 */
package com.talnero.battery.home.battery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnero.battery.R

class BatteryAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_battery_info) {
    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.setText(R.id.name, item.first)
        holder.setText(R.id.subName, item.second)
    }
}
