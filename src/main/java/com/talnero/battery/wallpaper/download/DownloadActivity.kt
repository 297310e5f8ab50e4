package com.talnero.battery.wallpaper.download

import android.app.Dialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnero.battery.R
import com.talnero.battery.data.Wallpaper
import com.talnero.battery.databinding.ActivityWallpaperDownloadBinding
import com.talnero.battery.databinding.PopApplyBinding
import com.talnero.battery.net.RetrofitSingleton
import com.talnero.battery.util.Common
import com.talnero.battery.wallpaper.dynamic.DynamicService
import com.tencent.mmkv.MMKV
import com.welriren.base.ext.gone
import com.welriren.base.ext.showToast
import com.welriren.base.ext.visible
import com.welriren.base.view.activity.BaseBindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Pages through the passed wallpapers, downloads the shown one and applies it.
 */
class DownloadActivity : BaseBindingActivity<ActivityWallpaperDownloadBinding>() {

    companion object {
        private const val wallpapers = "wallpapers"
        private const val index = "index"

        /**
         * json is a Gson list of Wallpaper; index is the one shown first.
         */
        fun launch(context: Context, json: String, index: Int) {
            val intent = Intent(context, DownloadActivity::class.java)
            intent.putExtra(wallpapers, json)
            intent.putExtra(Companion.index, index)
            context.startActivity(intent)
        }
    }

    private val downloadAdapter by lazy { DownloadAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }
    private var current = 0

    override fun initData() {
        val list: MutableList<Wallpaper> = Gson().fromJson(
            intent.getStringExtra(wallpapers), object : TypeToken<MutableList<Wallpaper>>() {}.type
        )
        downloadAdapter.setNewInstance(list)
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = downloadAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rv)
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                current = layoutManager.getPosition(snapHelper.findSnapView(layoutManager) ?: return)
            }
        })
        show(intent.getIntExtra(index, 0))
    }

    override fun listener() {
        binding.left.setOnClickListener { show(current - 1) }
        binding.right.setOnClickListener { show(current + 1) }
        binding.next.setOnClickListener { download(downloadAdapter.data[current]) }
    }

    private fun show(position: Int) {
        current = position.coerceIn(0, downloadAdapter.data.size - 1)
        binding.rv.scrollToPosition(current)
    }

    private fun download(wallpaper: Wallpaper) {
        val url = if (wallpaper.isVideo) wallpaper.videoPath else wallpaper.imagePath
        binding.display.gone()
        binding.circlePB.progress = 0
        binding.circlePB.visible()
        lifecycleScope.launch {
            val file = try {
                withContext(Dispatchers.IO) { save(url, File(filesDir, url.substringAfterLast('/'))) }
            } catch (e: IOException) {
                null
            }
            binding.circlePB.gone()
            binding.display.visible()
            when {
                file == null -> "下载失败".showToast()
                wallpaper.isVideo -> applyVideo(file)
                else -> showApply(file)
            }
        }
    }

    /**
     * Writes the file at url to file, moving the ring as the bytes come in.
     */
    private fun save(url: String, file: File): File {
        val body = RetrofitSingleton.wallpaperClient.download(url).execute().body()
            ?: throw IOException("no file at $url")
        val total = body.contentLength()
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                    binding.circlePB.post { binding.circlePB.progress = percent }
                }
            }
        }
        return file
    }

    private fun showApply(file: File) {
        val pop = PopApplyBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.loading_dialog)
        dialog.setContentView(pop.root)
        val apply = { which: Int ->
            WallpaperManager.getInstance(this)
                .setBitmap(BitmapFactory.decodeFile(file.path), null, true, which)
            dialog.dismiss()
        }
        pop.screen.setOnClickListener { apply(WallpaperManager.FLAG_LOCK) }
        pop.desktop.setOnClickListener { apply(WallpaperManager.FLAG_SYSTEM) }
        pop.screenDesktop.setOnClickListener { apply(WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM) }
        pop.cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Saves the video as the live wallpaper's, tells a running DynamicService, and opens the
     * system's live wallpaper chooser on it.
     */
    private fun applyVideo(file: File) {
        MMKV.defaultMMKV().encode(Common.curWallpaperPath, file.path)
        sendBroadcast(
            Intent(Common.dynamicAction).putExtra(Common.dynamicPath, file.path).setPackage(packageName)
        )
        startActivity(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(this, DynamicService::class.java)
            )
        )
    }
}
