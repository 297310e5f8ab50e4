/*
 * Shows one tab of installed apps that the user can check and uninstall in turn. initData creates
 * the adapter, asks the view model to load apps and sorts each list it emits before showing it.
 * The delete button starts uninstalling the first checked row and records that row in
 * unInstallIndex. A package-removed receiver is registered in onCreateView and unregistered in
 * onDestroyView. It reads unadapter and unInstallIndex to drop rows and continue with the next
 * checked app, so unadapter must be set in initData before any broadcast arrives.
 */
package com.welriren.base.uninstall

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welriren.base.databinding.FragmentUnistallBinding
import com.welriren.base.util.AppUtil
import com.welriren.base.util.dp2px
import com.welriren.base.view.fragment.BaseBindingFragment
import com.welriren.base.widget.SpacesItemDecoration

class BaseUninstallFragment : BaseBindingFragment<FragmentUnistallBinding>() {

    companion object {
        const val key = "key"
        fun getInstance(key: Int): BaseUninstallFragment {
            return BaseUninstallFragment().apply {
                arguments = Bundle().apply { putInt(BaseUninstallFragment.key, key) }
            }
        }
    }

    private val vm: UninstallViewModel by lazy { ViewModelProvider(this)[UninstallViewModel::class.java] }
    lateinit var unadapter: UninstallAdapter
    private val mUninstallReceiver = UnInstallReceiver(this)

    override fun initData() {
        // A missing key reads as 0 and sorts by date. Null arguments compare unequal to 0 and sort
        // by size.
        val byDate = arguments?.getInt(key) == 0
        unadapter = UninstallAdapter()
        vm.loadApp()
        vm.apps.observe(this) {
            if (byDate) {
                // sortByDescending reorders the emitted list in place, newest install or largest
                // size first, before the adapter receives it.
                if (it.size > 1) it.sortByDescending { it.firstInstallTime }
            } else {
                if (it.size > 1) it.sortByDescending { it.appBytes }
            }
            unadapter.setNewData(it)
        }
        val spacesItemDecoration = SpacesItemDecoration(requireContext())
        spacesItemDecoration.setParam(android.R.color.transparent, dp2px(10f))
        binding.rv.adapter = unadapter
        binding.rv.addItemDecoration(spacesItemDecoration)
        binding.del.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The button stays disabled for 600 ms so a double tap cannot start two
                // uninstalls.
                binding.del.isClickable = false
                // Start uninstalling the first checked app; the receiver continues with the next one
                for ((index, appEntity) in unadapter.data.withIndex()) {
                    if (appEntity.check) {
                        // The receiver compares each removed row with this index to know when this
                        // uninstall has finished and the next one can start.
                        unInstallIndex = index
                        AppUtil.uninstallApp(appEntity.packageName)
                        break
                    }
                }
                binding.del.postDelayed({ binding.del.isClickable = true }, 600)
            }
        })
        unadapter.setOnItemClickListener { _, _, position ->
            unadapter.data[position].check = !unadapter.data[position].check
            unadapter.notifyItemChanged(position)
            // The count of checked rows is recomputed on every toggle so the button label always
            // matches the current selection.
            val checked = unadapter.data.filter {
                it.check
            }.size
            binding.del.text = "卸载应用（$checked）个"
        }
    }

    /**
     * A value of -1 means no uninstall started by this fragment is waiting for its removal
     * broadcast.
     */
    var unInstallIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            filter.addDataScheme("package")
            // The receiver is registered on the activity and removed again in onDestroyView.
            // Failures on either side are ignored.
            requireActivity().registerReceiver(mUninstallReceiver, filter)
        } catch (e: Exception) {
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            requireActivity().unregisterReceiver(mUninstallReceiver)
        } catch (e: Exception) {
        }
    }

    fun clearText() {
        // Called after a row is removed, since the checked count in the label is no longer
        // current.
        binding.del.text = "卸载软件"
    }
}
