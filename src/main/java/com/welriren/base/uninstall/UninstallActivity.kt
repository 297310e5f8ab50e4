/*
 * Hosts the two uninstall tabs in a ViewPager2. Each title gets its own fragment, and the first
 * position sorts by date. The mediator labels each tab with the title at its position.
 */
package com.welriren.base.uninstall

import android.graphics.Color
import com.welriren.base.databinding.ActivityUninstallBinding
import com.welriren.base.view.activity.BaseBindingActivity
import com.google.android.material.tabs.TabLayoutMediator

class UninstallActivity : BaseBindingActivity<ActivityUninstallBinding>() {

    private val tabStr = arrayOf("按日期", "按大小")

    override fun initData() {
        window.statusBarColor = Color.WHITE
        binding.viewpager.adapter = UninstallFragmentAdapter(this, tabStr)
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabStr[position]
        }.attach()
    }
}
