/*
 * Launch screen that first runs the privacy-policy gate, then requests phone-state and storage
 * permissions. It opens MainActivity and closes itself whichever way the permission request ends.
 */
package com.talnero.battery.splash

import android.content.Intent
import com.welriren.base.view.activity.BaseBindingActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talnero.battery.databinding.ActivitySplashBinding
import com.talnero.battery.main.MainActivity
import com.talnero.battery.util.Common

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    override fun initData() {
        privacyPolicy()
    }

    private fun privacyPolicy() {
        // This block runs only once the policy is accepted, now or on an earlier launch; declining
        // closes this activity inside Common.
        Common.isPrivacyPolicy(this) {
            XXPermissions.with(this)
                .permission(
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        toMain()
                    }

                    // Denial takes the same path as granting; the never flag is not checked.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        toMain()
                    }
                })
        }
    }

    fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
