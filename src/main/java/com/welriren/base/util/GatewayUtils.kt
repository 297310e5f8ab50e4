package com.welriren.base.util

import android.content.Context
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface

object GatewayUtils {
    /**
     * The first non-loopback IPv4 address under "en0" and its interface's name under
     * "network_name"; empty when the device has none.
     */
    fun getIp(context: Context): Map<String, String> {
        val info = HashMap<String, String>()
        for (network in NetworkInterface.getNetworkInterfaces() ?: return info) {
            if (!network.isUp || network.isLoopback) continue
            val address = network.inetAddresses.toList().firstOrNull { it is Inet4Address } ?: continue
            info["en0"] = address.hostAddress ?: continue
            info["network_name"] = network.name
            break
        }
        return info
    }

    /**
     * The IPv6 address of the named interface, without its scope; null when it has none.
     */
    fun getHostIpv6(name: String?): String? {
        val network = NetworkInterface.getByName(name ?: return null) ?: return null
        return network.inetAddresses.toList().firstOrNull { it is Inet6Address }
            ?.hostAddress?.substringBefore('%')
    }
}
