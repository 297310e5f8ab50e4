/*
 * Keeps one shared Retrofit instance, built lazily on first use, and exposes a WallpaperService
 * made from it. Every request passes through an OkHttp interceptor that adds an Accept-Encoding
 * header before the call proceeds.
 */
package com.talnero.battery.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitSingleton private constructor() {
    companion object {
        private val retrofit by lazy {
            okhttp3.OkHttpClient.Builder().addInterceptor {
                // Setting identity asks the server for an uncompressed body.
                val originResponse = it.proceed(it.request().newBuilder().addHeader("Accept-Encoding", "identity").build())
                originResponse.cacheResponse()
                originResponse
            }.build().let {
                // The base URL comes from the wallpaper.base.url system property, or this default
                // when it is unset; relative paths in WallpaperService resolve against it.
                Retrofit.Builder().baseUrl(System.getProperty("wallpaper.base.url", "https://wallpapers.example/p/project/d/wallpaperAddress/git/raw/master/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(it)
                    .build()
            }
        }

        /**
         * Creating this when the companion initializes forces the lazy retrofit to build at that
         * moment.
         */
        val wallpaperClient: WallpaperService = retrofit.create(WallpaperService::class.java)

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitSingleton()
        }
    }
}
