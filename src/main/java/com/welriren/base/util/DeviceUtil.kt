package com.welriren.base.util

object DeviceUtil {
    /**
     * An Android system property such as ro.product.brand; empty when it can't be read.
     */
    fun getProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as String
    } catch (e: Exception) {
        ""
    }
}
