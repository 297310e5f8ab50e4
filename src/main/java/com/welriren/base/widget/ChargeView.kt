/*
 * Battery charging view that draws up to six cells inside a background frame. Setting curBattery
 * converts a percentage into a cell count and shows all cells at once. play starts a main-thread
 * handler loop that adds one cell per tick up to that count, then resets to zero and repeats. stop
 * removes every pending message, which ends the loop.
 */
package com.welriren.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.welriren.base.R
import com.welriren.base.util.dp2px

class ChargeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {
    private val chargeBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.battery_charge_item)
    }
    private val chargeBg: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.battery_charge_item_bg)
    }
    private var chargeBitmapWidth: Int = 0
    private var chargeBitmapHeight: Int = 0
    /**
     * One cell per sixth of 100, about 16.67 percent.
     */
    private val countLength = 100f / 6f
    var curBattery: Int = 0
        set(value) {
            // Examples: 60 gives 3.6, truncated to 3 cells; 99 gives 5.94, so 5 cells. Setting
            // countAnim too shows the full count straight away.
            count = (value / countLength).toInt()
            countAnim = count
            invalidate()
            field = value
        }

    //每0.3秒增加一格电量，
    private val uiHandler: Handler by lazy {
        // Trace with count 3: the count goes 3, then 0, 1, 2, 3, 0 and so on. Each message
        // reschedules itself, so the loop runs until stop.
        Handler(Looper.getMainLooper()) {
            if (countAnim >= count) {
                countAnim = 0
            } else {
                countAnim++
            }
            invalidate()
            uiHandler.sendEmptyMessageDelayed(0, 300)
            false
        }
    }
    private var count = 0
    private var countAnim = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeX = MeasureSpec.getMode(widthMeasureSpec)
        var sizeX = MeasureSpec.getSize(widthMeasureSpec)

        var sizeY = MeasureSpec.getSize(heightMeasureSpec)

        // Unless the width is exact, both sizes come from the background bitmap; with an exact
        // width the spec height is kept whatever its mode.
        if (modeX != MeasureSpec.EXACTLY) {
            sizeX = chargeBg.width
            sizeY = chargeBg.height
        }
        setMeasuredDimension(sizeX, sizeY)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first read here triggers the lazy decode of the cell bitmap.
        chargeBitmapWidth = chargeBitmap.width
        chargeBitmapHeight = chargeBitmap.height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //重绘电量格子
        canvas.apply {
            for (i in 0 until countAnim) {
                // Cell i sits at 15dp + i × (cell width + 6dp) and is centred vertically on the
                // background bitmap's height, with integer division.
                drawBitmap(
                    chargeBitmap,
                    dp2px(
                        15F
                    ).toFloat() + chargeBitmapWidth * i + i.toFloat() * dp2px(6F),
                    (chargeBg.height - chargeBitmapHeight) / 2 * 1f,
                    null
                )
            }
            // The background is drawn after the cells, so it lies on top of them.
            drawBitmap(chargeBg, 0f, 0f, null)
        }
    }

    fun play() {
        // Clearing first keeps repeated play calls from running two loops at once.
        stop()
        uiHandler.sendEmptyMessage(0)
    }

    fun stop() {
        uiHandler.removeCallbacksAndMessages(null)
    }
}
