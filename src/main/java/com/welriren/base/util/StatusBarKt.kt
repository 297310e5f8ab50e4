package com.welriren.base.util

import android.app.Activity
import android.view.WindowManager
import androidx.core.view.WindowCompat

object StatusBarKt {
    /**
     * Lays the content out below the status bar and lets the window paint the bar's colour.
     */
    fun fitSystemBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }

    /**
     * light = true gives dark status-bar icons, for light bar colours.
     */
    fun lightStatusBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }
}
