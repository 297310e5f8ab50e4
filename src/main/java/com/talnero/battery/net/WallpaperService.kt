/*
 * Declares the wallpaper endpoints: three GET calls decode JSON lists into Wallpaper objects, and
 * download fetches any given URL as an unbuffered stream for the caller to read.
 */
package com.talnero.battery.net

import com.talnero.battery.data.Wallpaper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface WallpaperService {
    @GET("home.json")
    fun home(): Call<MutableList<Wallpaper>>

    @GET("dynamic/list.json")
    fun dynamicList(): Call<List<Wallpaper>>

    @GET("static/list.json")
    fun staticList(): Call<List<Wallpaper>>

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
