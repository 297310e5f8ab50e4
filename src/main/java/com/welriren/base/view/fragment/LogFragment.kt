package com.welriren.base.view.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment

/**
 * Logs when each fragment is created and destroyed.
 */
open class LogFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("LogFragment", "${javaClass.simpleName} onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("LogFragment", "${javaClass.simpleName} onDestroy")
    }
}
