package com.welriren.base.uninstall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.welriren.base.util.AppUtil

/**
 * Keeps the fragment so each removal can update its list and chain the next checked uninstall.
 */
class UnInstallReceiver(private val uninstallFragment: BaseUninstallFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (TextUtils.isEmpty(action)) return
        if (Intent.ACTION_PACKAGE_REMOVED == action) {
            val data = intent.data
            // The package name comes from the URI's scheme-specific part. If that is empty,
            // "package:" is stripped from the full data string.
            var packageName = data?.schemeSpecificPart
            if (TextUtils.isEmpty(packageName)) {
                packageName = intent.dataString
                if (!TextUtils.isEmpty(packageName) && packageName!!.contains("package:")) {
                    packageName = packageName.replace("package:", "")
                }
            }
            //判断是否是完全卸载
            val isKeep = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
            // EXTRA_REPLACING is true for updates, so only full removals drop a row, and only in
            // the fragment that started an uninstall: every open tab's receiver hears each removal.
            if (!TextUtils.isEmpty(packageName) && !isKeep && uninstallFragment.unInstallIndex >= 0) {
                uninstallFragment.clearText()
                // The row at unInstallIndex is taken to be the removed app. The next checked row
                // is then uninstalled.
                uninstallFragment.unadapter.notifyItemRemoved(uninstallFragment.unInstallIndex)
                uninstallFragment.unadapter.data.removeAt(uninstallFragment.unInstallIndex)
                try {
                    uninstallFragment.unadapter.data.forEachIndexed { index, appEntity ->
                        if (appEntity.check) {
                            uninstallFragment.unInstallIndex = index
                            AppUtil.uninstallApp(appEntity.packagerName)
                            // Leaves onReceive so only one uninstall starts per broadcast.
                            return
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
