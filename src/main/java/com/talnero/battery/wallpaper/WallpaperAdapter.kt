package com.talnero.battery.wallpaper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.talnero.battery.data.Wallpaper

/**
 * 壁纸列表
 */
class WallpaperAdapter : BaseProviderMultiAdapter<Wallpaper>() {
    init {
        addItemProvider(TitleProvider())
        addItemProvider(ContentProvider())
    }

    /**
     * The returned values must match the providers' itemViewType: 1 for TitleProvider and 2 for
     * ContentProvider.
     */
    override fun getItemType(data: List<Wallpaper>, position: Int): Int {
        return if (data[position].title.isEmpty()) 2 else 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        val manager = recyclerView.layoutManager as GridLayoutManager
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A title spans 4 columns, a full row at span count 4. A content item spans 1, so
                // four fit in a row.
                return if (data[position].title.isEmpty()) 1 else 4
            }
        }
    }
}
