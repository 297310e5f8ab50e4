/*
 * Shows the privacy policy page for the current app name in a web view, under a light status bar
 * on a white background. The web view's width is set to the screen width before the page starts
 * loading.
 */
package com.welriren.base.privacy

import androidx.core.content.ContextCompat
import com.welriren.base.R
import com.welriren.base.databinding.ActivityPrivacyPolicyBinding
import com.welriren.base.util.GlobalUtil
import com.welriren.base.util.StatusBarKt
import com.welriren.base.util.getScreenWidth
import com.welriren.base.view.activity.BaseBindingActivity

class PrivacyPolicyActivity : BaseBindingActivity<ActivityPrivacyPolicyBinding>() {
    override fun initData() {
        StatusBarKt.lightStatusBar(this, true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        binding.webview.layoutParams.width = getScreenWidth()
        binding.webview.loadUrl("https://privacy.example/${GlobalUtil.appName}/index.html")
    }
}
