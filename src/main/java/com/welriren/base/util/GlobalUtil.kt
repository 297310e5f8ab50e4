package com.welriren.base.util

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes

/**
 * Holds the application context for code that has no context of its own.
 */
object GlobalUtil {
    lateinit var context: Context
        private set

    /**
     * The app's label from its manifest.
     */
    val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    fun init(app: Application) {
        context = app.applicationContext
    }

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
