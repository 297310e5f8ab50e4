package com.welriren.base.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import com.welriren.base.R
import com.welriren.base.databinding.DialogSuccessBinding

/**
 * Shows the success animation in a dialog that closes itself when the animation ends.
 */
class LottieSuccessUtils private constructor() {
    companion object {
        private val instance = LottieSuccessUtils()

        fun getInstance(): LottieSuccessUtils = instance
    }

    fun showSuccess(activity: Activity, onEnd: () -> Unit) {
        val binding = DialogSuccessBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, R.style.loading_dialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dialog.dismiss()
                onEnd()
            }
        })
        dialog.show()
        binding.lottie.playAnimation()
    }
}
