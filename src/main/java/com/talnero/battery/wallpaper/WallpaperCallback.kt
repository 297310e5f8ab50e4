package com.talnero.battery.wallpaper

import com.bumptech.glide.Glide
import com.welriren.base.ext.showToast
import com.talnero.battery.data.Wallpaper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallpaperCallback(private val fragment: WallpaperFragment) :
    Callback<MutableList<Wallpaper>> {
    override fun onResponse(
        call: Call<MutableList<Wallpaper>>,
        response: Response<MutableList<Wallpaper>>
    ) {
        // Results are dropped once the fragment is detached or being removed.
        if (fragment.isDetached || fragment.isRemoving) return
        try {
            val bean = response.body()
            if (bean != null) {
                fragment.videos.clear()
                fragment.imgs.clear()
                // The response is read as index 0 for the banner, 1 to 4 for images and 5 to 8 for
                // videos. With fewer than nine items this throws, and the catch reports it as a
                // failed load.
                fragment.videos.add(bean[5])
                fragment.videos.add(bean[6])
                fragment.videos.add(bean[7])
                fragment.videos.add(bean[8])
                fragment.imgs.add(bean[1])
                fragment.imgs.add(bean[2])
                fragment.imgs.add(bean[3])
                fragment.imgs.add(bean[4])
                Glide.with(fragment).load(bean[0].imagePath).into(fragment.binding.week)
                // Removing the banner and inserting titles at 0 and 5 gives the order that
                // WallpaperFragment's click positions rely on.
                bean.removeAt(0)
                bean.add(0, Wallpaper(title = "静态壁纸"))
                bean.add(5, Wallpaper(title = "动态壁纸"))
                fragment.wallpaperAdapter.setNewInstance(bean)
            }
            // This is also reached when the body is null, so the indicator stops.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
        } catch (e: Exception) {
            onFailure(call, e)
        }
    }

    override fun onFailure(call: Call<MutableList<Wallpaper>>, t: Throwable) {
        if (fragment.isDetached || fragment.isRemoving) return
        try {
            "下拉重新加载".showToast()
            fragment.binding.swipeRefreshLayout.isRefreshing = false
        } catch (e: Exception) {

        }
    }

}
