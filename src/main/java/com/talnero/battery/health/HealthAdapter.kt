/*
 * Binds each Status to an item_check row: status 1 keeps the pb view shown, while any other value
 * hides it and puts childStatus into the success text.
 */
package com.talnero.battery.health

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnero.battery.R
import com.talnero.battery.data.Status

class HealthAdapter : BaseQuickAdapter<Status, BaseViewHolder>(R.layout.item_check) {
    override fun convert(holder: BaseViewHolder, item: Status) {
        if (item.status == 1) {
            holder.setGone(R.id.pb, false)
        } else {
            holder.setGone(R.id.pb, true)
            holder.setText(R.id.success, item.childStatus)
        }
        holder.setText(R.id.tv, item.name)
    }
}
