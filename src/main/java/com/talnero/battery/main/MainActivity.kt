/*
 * Hosts the app's five-tab navigation and starts BatteryService. initData takes the
 * NavHostFragment's controller and sets the nav_main graph. It then gives each tab button a click
 * handler that clears every tab background, highlights the tapped tab and navigates to the
 * matching destination. A back press returns to the start destination before it can close the
 * activity.
 */
package com.talnero.battery.main

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.welriren.base.view.activity.BaseBindingActivity
import com.talnero.battery.R
import com.talnero.battery.battery.BatteryService
import com.talnero.battery.databinding.ActivityMainBinding
import com.talnero.battery.util.Common
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {
    
    /**
     * This is lateinit, so any read before initData assigns it throws.
     */
    private lateinit var navController: NavController
    
    override fun initData() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        // The navigator is built on the host fragment's id and added to the provider before
        // setGraph, so it is registered when the graph is set.
        val navigator = FragmentNavigator(this, supportFragmentManager, navHostFragment.id)
        
        navController.navigatorProvider.addNavigator(navigator)
        navController.setGraph(R.navigation.nav_main)
        
        binding.apply {
            // Each handler calls defaultColor first, so only the tapped tab keeps the selected
            // background.
            home.setOnClickListener {
                defaultColor()
                home.setBackgroundResource(R.drawable.main_tab_bg_select)
                navController.navigate(R.id.home)
            }
            health.setOnClickListener {
                defaultColor()
                health.setBackgroundResource(R.drawable.main_tab_bg_select)
                navController.navigate(R.id.health)
            }
            clear.setOnClickListener {
                defaultColor()
                clear.setBackgroundResource(R.drawable.main_tab_bg_select)
                navController.navigate(R.id.clear)
            }
            battery.setOnClickListener {
                defaultColor()
                battery.setBackgroundResource(R.drawable.main_tab_bg_select)
                navController.navigate(R.id.battery)
            }
            wallpaper.setOnClickListener {
                defaultColor()
                wallpaper.setBackgroundResource(R.drawable.main_tab_bg_select)
                navController.navigate(R.id.wallpaper)
            }
        }
        
        initDefault()
        initService()
    }
    
    private fun defaultColor() {
        binding.apply {
            home.background = null
            health.background = null
            clear.background = null
            battery.background = null
            wallpaper.background = null
        }
    }
    
    /**
     * Each run of initData writes false to both flags in the default MMKV store, which resets any
     * value saved earlier.
     */
    private fun initDefault() {
        MMKV.defaultMMKV().encode(Common.healthOnce, false)
        MMKV.defaultMMKV().encode(Common.clearOnce, false)
    }
    
    override fun onBackPressed() {
        // currentDestination is asserted non-null and throws if there is none. From any other
        // destination, back navigates to the start destination instead of popping, and only at the
        // start destination does it finish.
        if (navController.currentDestination!!.id != navController.graph.startDestination) {
            navController.navigate(navController.graph.startDestination)
        } else {
            finish()
        }
    }
    
    
    /**
     * FileOutputStream truncates an existing file, so its old content is replaced by content
     * as UTF-8 bytes.
     */
    @Throws(IOException::class)
    fun writeSDFile(fileName: String, content: String) {
        val file = File(fileName)
        val fos = FileOutputStream(file)
        val bytes = content.toByteArray(Charsets.UTF_8)
        fos.write(bytes)
        fos.close()
    }
    
    private fun initService() {
        // The intent is built on the application context rather than the activity.
        startService(Intent(applicationContext, BatteryService::class.java))
    }
}
