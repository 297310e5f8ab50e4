/*
 * Fills one screen of device, network and storage details, all in a single pass inside initData. A
 * StorageBean is filled in place by SdUtils and MemoryUtils before the binding reads its four text
 * fields, so those two calls must run first. When no address text is found, the network address
 * rows are hidden instead of being left empty.
 */
package com.talnero.battery.home.systeminfo

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.welriren.base.bean.StorageBean
import com.welriren.base.ext.gone
import com.welriren.base.util.DeviceUtil
import com.welriren.base.util.GatewayUtils
import com.welriren.base.util.MemoryUtils
import com.welriren.base.util.NetWorkUtils
import com.welriren.base.util.SdUtils
import com.welriren.base.view.activity.BaseBindingActivity
import com.talnero.battery.R
import com.talnero.battery.databinding.ActivitySystemInfoBinding

class SystemInfoActivity : BaseBindingActivity<ActivitySystemInfoBinding>() {
    
    override fun initData() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_bg)
        val bean = StorageBean()
        SdUtils.getStoreInfo(this, bean)
        MemoryUtils.getMemoryInfo(this, bean)
        binding.apply {
            brand.text = DeviceUtil.getProperty("ro.product.brand")
            product.text = DeviceUtil.getProperty("ro.product.name")
            // Both availability rows show one of two fixed labels, picked by a boolean check on
            // the current connection.
            wifiAvailability.text = if (NetWorkUtils.isWifi(this@SystemInfoActivity)) {
                "是"
            } else {
                "否"
            }
            netAvailability.text = if (NetWorkUtils.isNetworkConnected(this@SystemInfoActivity)) {
                "是"
            } else {
                "否"
            }
            netType.text = NetWorkUtils.getNetWorkType(this@SystemInfoActivity)
            // The IPv4 row stays visible only when the returned map has an en0 key with non-empty
            // text; a missing key and an empty value both hide ivpv4L.
            val ipInfo = GatewayUtils.getIp(this@SystemInfoActivity)
            if (ipInfo.containsKey("en0")) {
                val ipv4Address = ipInfo["en0"]
                if (TextUtils.isEmpty(ipv4Address)) {
                    ivpv4L.gone()
                } else {
                    ipv4.text = ipv4Address
                }
            } else {
                ivpv4L.gone()
            }
            // This passes the map's network_name value, which is null when that key is absent; an
            // empty result hides the ivpv6L row.
            val hostIpv6 = GatewayUtils.getHostIpv6(ipInfo["network_name"])
            if (TextUtils.isEmpty(hostIpv6)) {
                ivpv6L.gone()
            } else {
                ipv6.text = hostIpv6
            }
            hardware.text = DeviceUtil.getProperty("ro.hardware")
            totalStore.text = bean.totalStore
            freeStore.text = bean.freeStore
            romSize.text = bean.romSize
            freeMemory.text = bean.freeMemory
        }
        
    }
    
}
