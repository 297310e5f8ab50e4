/*
 * Wallpaper entry: an image path, a video path, a video flag and a title, defaulting to empty or
 * false.
 */
package com.talnero.battery.data

data class Wallpaper(
    var imagePath: String = "",
    var videoPath: String = "",
    var isVideo: Boolean = false,
    var title: String = ""
)
