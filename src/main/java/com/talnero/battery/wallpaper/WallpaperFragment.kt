package com.talnero.battery.wallpaper

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.welriren.base.view.fragment.BaseBindingFragment
import com.google.gson.Gson
import com.talnero.battery.data.Wallpaper
import com.talnero.battery.databinding.FragmentWallpaperBinding
import com.talnero.battery.net.RetrofitSingleton
import com.talnero.battery.wallpaper.download.DownloadActivity
import com.talnero.battery.wallpaper.list.WallpaperActivity

import kotlinx.coroutines.launch

class WallpaperFragment : BaseBindingFragment<FragmentWallpaperBinding>() {
    val wallpaperAdapter by lazy { WallpaperAdapter() }
    private var gson = Gson()
    val videos: MutableList<Wallpaper> = ArrayList()
    val imgs: MutableList<Wallpaper> = ArrayList()

    override fun initData() {
        load()
        // The span count 4 must match the title span in WallpaperAdapter.
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv.adapter = wallpaperAdapter
        binding.swipeRefreshLayout.isRefreshing = true
        wallpaperAdapter.setOnItemClickListener { _, _, i ->
            when (i) {
                // After WallpaperCallback rebuilds the list, it reads: title, four images, title,
                // four videos. Positions 0 and 5 are the two titles.
                0 -> {
                    WallpaperActivity.launch(requireContext(), false)
                }
                5 -> {
                    WallpaperActivity.launch(requireContext(), true)
                }
                else -> {
                    // Image positions 1 to 4 map to imgs indices 0 to 3 through i - 1. Video
                    // positions 6 to 9 map to videos indices 0 to 3 through i - 6.
                    if (wallpaperAdapter.data[i].isVideo) {
                        DownloadActivity.launch(
                            requireContext(),
                            gson.toJson(videos),
                            i - 6
                        )
                    } else {
                        DownloadActivity.launch(requireContext(), gson.toJson(imgs), i - 1)
                    }
                }
            }
        }
        // The refresh indicator is cleared by WallpaperCallback, not here.
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
    }

    private fun load() {
        lifecycleScope.launch {
            RetrofitSingleton.wallpaperClient.home().enqueue(WallpaperCallback(this@WallpaperFragment))
        }
    }
}
