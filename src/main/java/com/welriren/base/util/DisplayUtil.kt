/*
 * Top-level helpers that convert between px, dp and sp and read the screen size; the dp and screen
 * functions use GlobalUtil.context, while the sp ones take a passed context.
 */
package com.welriren.base.util

import android.content.Context

/**
 * 状态栏高度
 */
fun statusBarHeight(context: Context): Int {
    var result = 0
    try {
        // Looks up the internal status_bar_height dimen id by reflection; any failure leaves the
        // result at 0.
        val c = Class.forName("com.android.internal.R\$dimen")
        val obj = c.newInstance()
        val field = c.getField("status_bar_height")
        val x = field[obj] as Int
        result = context.resources.getDimensionPixelSize(x)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}


/**
 * dp转px
 */
fun dp2px(dp: Float): Int {
    val scale = GlobalUtil.context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest value for positive input; 10dp at density
    // 2.625 gives 26.75, so 26.
    return (dp * scale + 0.5f).toInt()
}

/**
 * px转dp
 */
fun px2dp(px: Float): Int {
    val scale = GlobalUtil.context.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}


/**
 * 获取屏幕宽度
 */
fun getScreenWidth(): Int {
    return GlobalUtil.context.resources.displayMetrics.widthPixels
}

/**
 * 获取屏幕高度
 */
fun getScreenHeight(): Int {
    return GlobalUtil.context.resources.displayMetrics.heightPixels
}

/**
 * 屏幕分辨率
 */
fun screenPixel(): String {
    val displayMetrics = GlobalUtil.context.resources.displayMetrics
    val displayHeight = displayMetrics.heightPixels
    val displayWidth = displayMetrics.widthPixels
    return "${displayWidth}X${displayHeight}"
}


/**
 * 像素转sp
 */
fun px2sp(context: Context, pxValue: Float): Int {
    // scaledDensity includes the user's font scale, so sp results change with that setting.
    val fontScale = context.resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}
/**
 * sp 转 px
 */
fun sp2px(context: Context, spValue: Float): Int {
    val scale = context.resources.displayMetrics.scaledDensity
    return (spValue * scale + 0.5f).toInt()
}
