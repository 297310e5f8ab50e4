/*
 * Binds each AppEntity to a list row showing its name, install date, formatted size and icon. A
 * check mark drawable reflects the entity's check flag, which the fragment toggles on row clicks.
 */
package com.welriren.base.uninstall

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welriren.base.R
import com.welriren.base.bean.AppEntity
import com.welriren.base.ext.transformUnit
import com.welriren.base.util.DateUtils
import com.welriren.base.util.GlobalUtil

class UninstallAdapter : BaseQuickAdapter<AppEntity, BaseViewHolder>(R.layout.item_uninstall) {
    /**
     * Both drawables are loaded once per adapter from the global context. The same two instances
     * are shared by every row.
     */
    private val select: Drawable? = GlobalUtil.context.getDrawable(R.mipmap.uninstall_select)
    private val normal: Drawable? = GlobalUtil.context.getDrawable(R.mipmap.uninstall_normal)
    override fun convert(holder: BaseViewHolder, item: AppEntity) {
        // setCompoundDrawables draws using each drawable's existing bounds, so they are set to the
        // minimum size first.
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
        holder.setText(R.id.name, item.appName)
        holder.setText(R.id.date, "日期:" + DateUtils.getStringToString(item.firstInstallTime))
        holder.setText(R.id.size, "大小:" + item.appBytes.transformUnit())
        holder.setImageDrawable(R.id.iv, item.appIcon)
        val view = holder.getView<TextView>(R.id.select)
        if (item.check) {
            view.setCompoundDrawables(null, null, select, null)
        } else {
            view.setCompoundDrawables(null, null, normal, null)
        }
    }
}
