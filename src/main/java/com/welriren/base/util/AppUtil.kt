/*
 * Queries the package manager for installed apps and APK archives, and builds the intent that
 * opens the system uninstall screen. allApp and allUseAppNum apply the same non-system test: one
 * builds AppEntity rows and the other only counts. The private helpers read a launch count by
 * reflection and an install time from the APK file's timestamp.
 */
package com.welriren.base.util

import android.app.usage.UsageStats
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import com.welriren.base.bean.AppEntity
import java.io.File
import java.lang.reflect.Field

object AppUtil {

    /**
     * 获取apk的图标
     */
    fun getApkIcon(context: Context, apkPath: String): Drawable? {
        val pm = context.packageManager
        val info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
        if (info != null) {
            val appInfo = info.applicationInfo
            // The archive's ApplicationInfo is pointed at the APK path so loadIcon reads the icon
            // from that file.
            appInfo.sourceDir = apkPath
            appInfo.publicSourceDir = apkPath
            try {
                return appInfo.loadIcon(pm)
            } catch (e: OutOfMemoryError) {
                return null
            }
        }
        return null
    }

    suspend fun allApp(context: Context, isGame: Boolean): MutableList<AppEntity> {
        val packages = context.packageManager.getInstalledPackages(0)
        val filterSystemApp = packages.filter {
            // Keeps an app only when the FLAG_SYSTEM bit is clear; with that bit set the
            // and-result is nonzero and the app is dropped.
            it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
        }
        val filterGameApp = filterSystemApp.filter {
            // With isGame false every non-system app passes; with true only apps whose
            // FLAG_IS_GAME bit is set are kept.
            if (!isGame) true else
                it.applicationInfo.flags and ApplicationInfo.FLAG_IS_GAME == ApplicationInfo.FLAG_IS_GAME
        }
        val appList = filterGameApp.mapTo(mutableListOf()) {
            val sourceDir = it.applicationInfo.sourceDir
            // File.length gives the APK size in bytes, or 0 if the file cannot be read; the same
            // value fills memorySize, dataSize and appBytes.
            val length = File(sourceDir).length()
            AppEntity(
                appName = it.applicationInfo.loadLabel(context.packageManager).toString(),
                packageName = it.packageName,
                appIcon = it.applicationInfo.loadIcon(context.packageManager),
                canSpeedUp = false,
                memorySize = length,
                dataSize = length,
                appBytes = length,
                firstInstallTime = it.lastUpdateTime,
                isSelect = true
            )
        }
        return appList
    }


    /**
     * 除了系统之外的全部应用的数量
     */
    fun allUseAppNum(): Int {
        val packages = GlobalUtil.context
            .packageManager
            .getInstalledPackages(0)
        val filterSystemApp = packages.count {
            it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
        }
        return filterSystemApp
    }

    /**
     * 启动次数
     */
    private fun getLaunchCount(usageStats: UsageStats): Int {
        var field: Field? = null
        try {
            field = usageStats.javaClass.getDeclaredField("mLaunchCount")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        return field?.get(usageStats) as Int
    }

    /**
     * 卸载
     */
    fun uninstallApp(packageName: String) {
        val intent = getUninstallAppIntent(packageName)
        GlobalUtil.context.startActivity(intent)
    }

    /**
     * 卸载 意图
     *
     * @param packageName 包名
     * @return 卸载意图
     */
    private fun getUninstallAppIntent(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_DELETE)
        val dataStr = "package:$packageName"
        intent.data = Uri.parse(dataStr)
        // For package a.b the data URI is package:a.b; NEW_TASK is required when an activity is
        // started from a non-Activity context.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * 安装包的安装时间
     */
    private fun getInstallTime(info: ApplicationInfo): Long {
        try {
            val sourceDir = info.sourceDir
            val file = File(sourceDir)
            // Uses the APK file's last-modified time in milliseconds, or 0 when the file is
            // missing or the read throws.
            return file.lastModified()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }



}
