package com.welriren.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetWorkUtils {
    private fun activeNetwork(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    fun isWifi(context: Context): Boolean =
        activeNetwork(context)?.type == ConnectivityManager.TYPE_WIFI

    fun isNetworkConnected(context: Context): Boolean = activeNetwork(context)?.isConnected == true

    /**
     * "WIFI", the mobile network's generation name (e.g. LTE), "以太网", or "无网络".
     */
    fun getNetWorkType(context: Context): String {
        val network = activeNetwork(context)
        if (network == null || !network.isConnected) return "无网络"
        return when (network.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_ETHERNET -> "以太网"
            ConnectivityManager.TYPE_MOBILE -> network.subtypeName.orEmpty().ifEmpty { "移动网络" }
            else -> network.typeName
        }
    }
}
