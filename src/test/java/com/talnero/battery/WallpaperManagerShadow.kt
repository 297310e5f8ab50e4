package com.talnero.battery

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Keeps the wallpapers set through WallpaperManager. Robolectric's own shadow of it names a class
 * that SDK 35 lacks, so WallpaperManager can't load under it there.
 */
@Implements(WallpaperManager::class)
class WallpaperManagerShadow {
    val bitmaps = mutableMapOf<Int, Bitmap>()

    @Implementation
    fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        for (flag in listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)) {
            if (which and flag != 0) bitmaps[flag] = bitmap
        }
        return 1
    }
}
