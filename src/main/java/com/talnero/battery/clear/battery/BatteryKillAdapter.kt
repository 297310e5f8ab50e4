package com.talnero.battery.clear.battery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnero.battery.R
import com.welriren.base.bean.AppEntity

/**
 * The battery saver's grid: each app's icon.
 */
class BatteryKillAdapter : BaseQuickAdapter<AppEntity, BaseViewHolder>(R.layout.item_icon_kill) {
    override fun convert(holder: BaseViewHolder, item: AppEntity) {
        holder.setImageDrawable(R.id.icon, item.appIcon)
    }
}
