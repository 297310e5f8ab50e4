/*
 * Holds shared preference keys and the privacy-policy gate, which keeps its acceptance flag in the
 * default MMKV store, so the dialog shows only until the user agrees once.
 */
package com.talnero.battery.util

import androidx.appcompat.app.AppCompatActivity
import com.welriren.base.util.DialogUtil
import com.tencent.mmkv.MMKV

object Common {

    const val first  = "isFirst"
    const val clearOnce = "clearOnce"
    const val healthOnce = "healthOnce"
    const val dynamicAction = "com.video.path"
    const val dynamicPath = "dynamicPath"
    const val curWallpaperPath = "curWallpaperPath"

    fun isPrivacyPolicy(activity: AppCompatActivity, privacyPolicySuccessListener: () ->Unit) {
        // The flag defaults to false, so a fresh install shows the dialog. Agreeing saves true
        // before calling the listener; refusing finishes the activity without calling it.
        if (MMKV.defaultMMKV().decodeBool(first, false)) {
            privacyPolicySuccessListener.invoke()
        } else {
            DialogUtil.privacyPolicyDialog(activity) { agree ->
                if (agree) {
                    MMKV.defaultMMKV().encode(first, true)
                    privacyPolicySuccessListener.invoke()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
