/*
 * Binds each Wallpaper in the download list to an item_download cell by loading its preview into
 * the icon view with Glide.
 */
package com.talnero.battery.wallpaper.download

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnero.battery.R
import com.talnero.battery.data.Wallpaper

class DownloadAdapter:BaseQuickAdapter<Wallpaper,BaseViewHolder>(R.layout.item_download) {
    override fun convert(holder: BaseViewHolder, item: Wallpaper) {
        val iconIv = holder.getView<AppCompatImageView>(R.id.icon)
        // Video entries load videoPath, all others imagePath.
        Glide.with(iconIv).load(if(item.isVideo) item.videoPath else item.imagePath).into(iconIv)
    }
}
