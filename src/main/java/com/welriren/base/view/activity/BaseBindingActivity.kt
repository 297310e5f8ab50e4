/*
 * Base activity that builds its view binding from the subclass's generic type argument and makes
 * it the content view. onCreate sets up the system bars and status bar colour, then inflates the
 * binding by reflection, then calls initData and listener, so both hooks can use binding.
 */
package com.welriren.base.view.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welriren.base.util.StatusBarKt
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<B : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned only in buildBinding; if that returns early or inflation throws, binding stays
     * unset and any read of it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarKt.fitSystemBar(this)
        StatusBarKt.lightStatusBar(this,true)
        window.statusBarColor = Color.parseColor("#3C6CFE")
        // Must run before the next line and before initData, since both read binding.
        buildBinding()
        binding.root.fitsSystemWindows = true
        initData()
        listener()
    }

    abstract fun initData()
    private fun buildBinding() {
        (javaClass.genericSuperclass as ParameterizedType).run {
            actualTypeArguments.run {
                when (size) {
                    1 -> {
                        (this[0] as Class<*>).run {
                            // The bare ViewBinding interface has no inflate method, so this
                            // returns with binding unset.
                            if (this == ViewBinding::class.java) return
                            if (ViewBinding::class.java.isAssignableFrom(this)) {
                                try {
                                    // Looks up the public static inflate(LayoutInflater) on the
                                    // binding class and calls it with a null receiver.
                                    val method = this.getMethod(
                                        "inflate", LayoutInflater::class.java
                                    )
                                    method.isAccessible = true
                                    binding = method.invoke(null, layoutInflater) as B
                                    setContentView(binding.root)
                                } catch (e: Exception) {
                                    Log.i("wangxin", e.message.toString())
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    else -> throw IllegalArgumentException("actualTypeArguments.length != 1")
                }
            }

        }
    }

    /**
     * Optional hook that runs after initData.
     */
    open fun listener() {

    }
}
