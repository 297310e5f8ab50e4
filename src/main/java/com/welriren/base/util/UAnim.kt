package com.welriren.base.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object UAnim {

    /**
     * Shrinks to scaleSmall, swells to scaleLarge while rocking by shakeDegrees, then settles.
     */
    fun startShakeByPropertyAnim(
        view: View, scaleSmall: Float, scaleLarge: Float, shakeDegrees: Float,
        duration: Long, repeatCount: Int
    ) {
        val scale = arrayOf(
            Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, scaleSmall),
            Keyframe.ofFloat(0.5f, scaleLarge), Keyframe.ofFloat(0.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )
        val rotate = PropertyValuesHolder.ofKeyframe(
            View.ROTATION, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.25f, -shakeDegrees),
            Keyframe.ofFloat(0.5f, shakeDegrees), Keyframe.ofFloat(0.75f, -shakeDegrees),
            Keyframe.ofFloat(1f, 0f)
        )
        ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofKeyframe(View.SCALE_X, *scale),
            PropertyValuesHolder.ofKeyframe(View.SCALE_Y, *scale), rotate
        ).apply {
            this.duration = duration
            this.repeatCount = repeatCount
            start()
        }
    }

    /**
     * Turns the view round and round, one turn a second, until it is gone.
     */
    fun startRotation360(view: View) {
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * Turns the view from 0 to degrees once.
     */
    fun startRotation(view: View, degrees: Float) {
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, degrees).setDuration(1000).start()
    }

    /**
     * Fades the view out and in again, without end.
     */
    fun startAlpha(view: View) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }
}
