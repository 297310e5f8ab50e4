/*
 * Supplies ViewPager2 with one uninstall fragment per title. The page position becomes the
 * fragment's argument, so page 0 sorts by install date and later pages sort by size.
 */
package com.welriren.base.uninstall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class UninstallFragmentAdapter(activity: FragmentActivity, private val items: Array<String>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return BaseUninstallFragment.getInstance(position)
    }

}
