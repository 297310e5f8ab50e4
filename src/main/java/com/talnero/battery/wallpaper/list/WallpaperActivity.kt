/*
 * Shows a four-column grid of static or video wallpapers, chosen by a boolean extra. launch starts
 * the activity with that flag. initData sets the title, starts the network request and wires the
 * list. The activity itself receives the Retrofit result, which replaces the adapter's data, and
 * tapping an item opens DownloadActivity with the whole list.
 */
package com.talnero.battery.wallpaper.list

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.welriren.base.view.activity.BaseBindingActivity
import com.google.gson.Gson
import com.talnero.battery.data.Wallpaper
import com.talnero.battery.databinding.ActivityWallpaperBinding
import com.talnero.battery.net.RetrofitSingleton
import com.talnero.battery.wallpaper.download.DownloadActivity
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallpaperActivity :BaseBindingActivity<ActivityWallpaperBinding>(),Callback<List<Wallpaper>> {
    val wallpaperAdapter:WallpaperAdapter by lazy {
        WallpaperAdapter()
    }
    private var gson = Gson()

    companion object{
        const val isVideoFlag = "isVideoFlag"
        fun launch(context: Context,isVideo:Boolean){
            val intent = Intent(context, WallpaperActivity::class.java)
            intent.putExtra(isVideoFlag,isVideo)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // A missing extra counts as false, giving the static list.
        val isVideo = intent.getBooleanExtra(isVideoFlag, false)
        if(isVideo){
            binding.titleView.setTitle("动态壁纸")
        }else{
            binding.titleView.setTitle("静态壁纸")
        }
        load(isVideo)
        binding.apply {
            rv.layoutManager = GridLayoutManager(this@WallpaperActivity, 4)
            rv.adapter = wallpaperAdapter
            // Passes every loaded wallpaper as one JSON string, plus the tapped index.
            wallpaperAdapter.setOnItemClickListener { _, _, position ->
                DownloadActivity.launch(this@WallpaperActivity,gson.toJson(wallpaperAdapter.data),position)
            }
        }
    }

    /**
     * enqueue runs the request asynchronously and reports back to this activity's onResponse or
     * onFailure, so the coroutine only starts it.
     */
    fun load(isVideo:Boolean){
        lifecycleScope.launch {
            if(isVideo){
                RetrofitSingleton.wallpaperClient.dynamicList().enqueue(this@WallpaperActivity)
            }else{
                RetrofitSingleton.wallpaperClient.staticList().enqueue(this@WallpaperActivity)
            }

        }

    }



    override fun onFailure(call: Call<List<Wallpaper>>, t: Throwable) {

    }

    override fun onResponse(call: Call<List<Wallpaper>>, response: Response<List<Wallpaper>>) {
        // Replaces the whole list with the response body; a null body passes null.
        wallpaperAdapter.setNewInstance(response.body()?.toMutableList())
    }
}
