package com.talnero.battery.wallpaper

import android.util.Log
import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnero.battery.R
import com.talnero.battery.data.Wallpaper

/**
 * 壁纸，标题
 * @property itemViewType Int
 * @property layoutId Int
 */
class TitleProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_wallpaper_title
) : BaseItemProvider<Wallpaper>() {

    /**
     * View type 1 is what WallpaperAdapter.getItemType returns for items with a non-empty title.
     * Only the title text is bound.
     */
    override fun convert(helper: BaseViewHolder, item: Wallpaper) {
        helper.setText(R.id.title, item.title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Wallpaper, position: Int) {
        Log.i("liming", "=====")
    }
}
