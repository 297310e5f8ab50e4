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
            // EXTRA_REPLACING is true for updates, so only full removals drop a row: the removed
            // app's own row, in every open tab, as each tab's receiver hears each removal.
            if (!TextUtils.isEmpty(packageName) && !isKeep) {
                val removed = uninstallFragment.unadapter.data.indexOfFirst { it.packageName == packageName }
                if (removed < 0) return
                uninstallFragment.clearText()
                uninstallFragment.unadapter.notifyItemRemoved(removed)
                uninstallFragment.unadapter.data.removeAt(removed)
                // Only the removal of the app this fragment started uninstalling goes on to the
                // next checked row; a row removed above it moves it up by one.
                if (removed < uninstallFragment.unInstallIndex) uninstallFragment.unInstallIndex--
                if (removed != uninstallFragment.unInstallIndex) return
                uninstallFragment.unInstallIndex = -1
                try {
                    uninstallFragment.unadapter.data.forEachIndexed { index, appEntity ->
                        if (appEntity.check) {
                            uninstallFragment.unInstallIndex = index
                            AppUtil.uninstallApp(appEntity.packageName)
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
