package com.talnero.battery.wallpaper

import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnero.battery.R
import com.talnero.battery.data.Wallpaper

/**
 * 壁纸，内容
 * @property itemViewType Int
 * @property layoutId Int
 */
class ContentProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_wallpaper_content
) : BaseItemProvider<Wallpaper>() {

    /**
     * View type 2 is what WallpaperAdapter.getItemType returns for items with an empty title.
     */
    override fun convert(helper: BaseViewHolder, item: Wallpaper) {
        val iv = helper.getView<AppCompatImageView>(R.id.icon)
        // Video items load from videoPath and all other items load from imagePath.
        Glide.with(iv).load(if (item.isVideo) item.videoPath else item.imagePath).into(iv)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Wallpaper, position: Int) {
        Log.i("liming", "ContentProvider")
    }
}
