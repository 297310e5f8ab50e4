/*
 * Runs a live wallpaper that plays a looping video on the wallpaper surface. Each VideoEngine owns
 * one MediaPlayer. When the surface appears, the engine loads the path stored under
 * Common.curWallpaperPath in MMKV, and later broadcasts with Common.dynamicAction can swap in a
 * new path. Visibility changes start or pause playback, and destroying the surface stops and
 * releases the player.
 */
package com.talnero.battery.wallpaper.dynamic

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.text.TextUtils
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.talnero.battery.util.Common
import com.tencent.mmkv.MMKV
import java.io.IOException

class DynamicService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return VideoEngine()
    }

    /**
     * Clears the current system wallpaper; an IOException from the clear is only printed.
     */
    fun closeWallpaper(context: Context) {
        try {
            WallpaperManager.getInstance(context).clear()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    inner class VideoEngine : Engine() {
        /**
         * Created with the engine and set to null once released in onSurfaceDestroyed, so every
         * use goes through a ?. call.
         */
        private var mediaPlayer: MediaPlayer? = MediaPlayer()

        // Plays the video whose path arrives with a "com.video.path" broadcast
        private val pathReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val realPath = intent.getStringExtra(Common.dynamicPath) ?:return
                setVideo(realPath)
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            val filter = IntentFilter()
            filter.addAction(Common.dynamicAction)
            // Not exported, so only broadcasts from this app reach the receiver; it stays
            // registered until onDestroy.
            ContextCompat.registerReceiver(
                this@DynamicService,
                pathReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        override fun onDestroy() {
            super.onDestroy()
            unregisterReceiver(pathReceiver)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // Nothing is played if no path was stored.
            val path = MMKV.defaultMMKV().decodeString(Common.curWallpaperPath) ?: return
            setVideo(path)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
        }

        fun setVideo(realPath: String) {
            // An empty path clears the system wallpaper and throws instead of loading.
            if (!TextUtils.isEmpty(realPath)) {
                mediaPlayer?.apply {
                    // reset returns the player to the idle state, so a new data source can be set
                    // even when a video is already loaded.
                    reset()
                    try {
                        isLooping = true
                        setSurface(surfaceHolder.surface)
                        setDataSource(realPath)
                        // prepare runs synchronously and does not start playback; start comes from
                        // onVisibilityChanged.
                        prepare()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else {
                closeWallpaper(applicationContext)
                throw IllegalArgumentException("video path is null")
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
            mediaPlayer = null
        }


        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                mediaPlayer?.start()
            } else {
                mediaPlayer?.pause()
            }
        }

    }
}
