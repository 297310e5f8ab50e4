package com.talnero.battery.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import com.welriren.base.util.dp2px

/**
 * 自定义弧形电量进度条
 * @property progressNum Int
 * @property progressSweepAngle Float
 * @property progressPaint Paint
 * @property mRectF RectF
 * @property anim CircleBarAnim
 * @property onAnimationListener OnAnimationListener?
 */
class HomeBatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    View(context, attrs, defStyleAttr) {

    private var progressNum = 0//进度条所占比
    private var progressSweepAngle = 0f//当前进度所占比
    private val progressPaint: Paint
    private val mRectF = RectF()

    init {
        progressPaint = Paint()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.isAntiAlias = true
        progressPaint.strokeWidth = dp2px(4f).toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.color = Color.WHITE
    }

    /**
     * progressNum is read as a percentage and cut to an Int, so 62.9 becomes 62. Restarting the
     * animation replays the arc from zero.
     */
    fun setProgressNum(progressNum: Float, time: Int) {
        this.progressNum = progressNum.toInt()
        anim.duration = time.toLong()
        startAnimation(anim)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        var w: Int
        var h: Int
        // A size is taken only when the width is EXACTLY; any other width mode measures the view
        // as 0x0.
        if (wMode == MeasureSpec.EXACTLY) {
            w = wSize
            h = hSize
        } else {
            w = 0
            h = 0
        }
        setMeasuredDimension(w, h)
        // The 5dp inset on each side keeps the 4dp round-capped stroke inside the view, since the
        // stroke is centred on the arc's path.
        mRectF.set(dp2px(5f).toFloat(), dp2px(5f).toFloat(), (w - dp2px(5f)).toFloat(), (h - dp2px(5f)).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Angles run clockwise from three o'clock. Starting at 135 degrees with at most 270
        // degrees of sweep ends at 45 degrees, leaving a 90-degree gap at the bottom.
        canvas.drawArc(mRectF, 135f, progressSweepAngle, false, progressPaint)
    }

    private val anim = CircleBarAnim()
    private var onAnimationListener: OnAnimationListener? = null

    /**
     * 顺时针画弧
     */
    inner class CircleBarAnim : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // For example, 75 percent ends at 202.5 degrees.
            progressSweepAngle = 270 * interpolatedTime * progressNum / 100
            // The listener gets the paint before the redraw is posted, so a colour change shows in
            // the same frame. maxNum is always 100.
            if (onAnimationListener != null) {
                onAnimationListener?.howToChangeProgressColor(
                    progressPaint,
                    interpolatedTime,
                    progressNum.toFloat(),
                    100f
                )
            }
            postInvalidate()
        }
    }

    interface OnAnimationListener {
        fun howToChangeProgressColor(
            paint: Paint, interpolatedTime: Float,
            updateNum: Float, maxNum: Float
        )
    }
}
