/*
 * Base fragment that inflates its view binding by reflection in onCreateView and defers initData
 * and initListener until the fragment is both resumed and not hidden. The isLoaded flag, shared by
 * onResume, onHiddenChanged and onDestroyView, makes that loading happen once per view. Whichever
 * callback first sees resumed and visible does the load. Destroying the view resets the flag, so
 * the next view loads again.
 */
package com.welriren.base.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<B : ViewBinding> : LogFragment() {
    /**
     * Set in onCreateView; stays unset when the type argument is the bare interface, is not a
     * single argument, or inflation throws, and the binding.root read then fails.
     */
    lateinit var binding: B
    protected abstract fun initData()
    /**
     * True once initData has run for the current view.
     */
    private var isLoaded = false
    private val TAG = "BaseBindingFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        buildBindView(container)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Loads once per view: isLoaded blocks repeat loads on later resumes, and a hidden
        // fragment skips loading until it is shown.
        if (!isLoaded && !isHidden) {
            initData()
            initListener()
            isLoaded = true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A show transaction does not call onResume, so a resumed fragment loads when shown.
        if (!isLoaded && !hidden && isResumed) {
            initData()
            initListener()
            isLoaded = true
        }
    }

    open fun initListener() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // A view rebuilt later, e.g. when the fragment comes back from the back stack, must run
        // initData and initListener again for its new binding.
        isLoaded = false
    }


    /**
     * Same lookup as in the activity base, but against the three-argument inflate(LayoutInflater,
     * ViewGroup, Boolean). getDeclaredMethod searches only the binding class itself.
     * layoutInflater here is the fragment's own inflater, not the parameter passed to
     * onCreateView.
     */
    private fun buildBindView(container: ViewGroup?) {
        (javaClass.genericSuperclass as ParameterizedType).run {
            actualTypeArguments.run {
                when (size) {
                    1 -> {
                        (this[0] as Class<*>).run {
                            if (this == ViewBinding::class.java) return
                            if (ViewBinding::class.java.isAssignableFrom(this)) {
                                try {
                                    val method = this.getDeclaredMethod(
                                        "inflate", LayoutInflater::class.java,
                                        ViewGroup::class.java, Boolean::class.java
                                    )
                                    method.isAccessible = true
                                    // attachToParent is false because the fragment manager adds
                                    // the returned root itself; container only supplies layout
                                    // params.
                                    binding = method.invoke(
                                        null,
                                        layoutInflater,
                                        container,
                                        false
                                    ) as B
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    else -> return
                }
            }

        }
    }

}
