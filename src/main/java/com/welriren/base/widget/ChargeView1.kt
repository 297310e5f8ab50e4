/*
 * Draws a battery gauge. It lays out up to countAnim item bitmaps from left to right, then draws
 * the background bitmap over them, and sizes itself to the background unless the width is exact.
 * Setting curBattery maps a 0–100 value to a whole item count and redraws at once. play() starts a
 * background HandlerThread that keeps stepping the shown count from 0 up to count. Each step goes
 * to a main-looper handler, which stores it in countAnim and invalidates. stop() clears isRun and
 * quits that thread.
 */
package com.welriren.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.welriren.base.R
import com.welriren.base.util.dp2px

/**
 * @className ChargeView1
 * @describe 充电View
 **/
class ChargeView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyleAttr: Int = -1) : View(context, attrs, defStyleAttr) {

    private var count:Int = 0 // 当前数量

    private val chargeBitmap:Bitmap by lazy {  BitmapFactory.decodeResource(resources, R.mipmap.battery_charge_item) }
    private val chargeBg:Bitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.battery_charge_item_bg) }

    /**
     * Battery units per item, about 16.67, so a value of 100 maps to 6 items.
     */
    private val countLength = 100f / 6 // 单个长度
    private var chargeBitmapWidth:Int = 0
    private var chargeBitmapHeight:Int = 0

    /**
     * Runs on the main looper, so invalidate() is called on the UI thread; message.what carries
     * the animation step.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { message ->
        countAnim = message.what
        invalidate()
        false
    })

    private var handlerThread: HandlerThread? = null
    @Volatile var isRun = false

    var curBattery:Int = 0
        set(newValue) {
            // The division truncates, so a value of 60 gives 60 / 16.67 = 3.6, which becomes 3
            // items.
            count = (newValue / countLength).toInt()
            countAnim = count
            invalidate()
            field = newValue
        }

    private var countAnim = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMod = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // For an AT_MOST or UNSPECIFIED width, both dimensions come from the background bitmap and
        // the height spec is ignored.
        if (widthMod != MeasureSpec.EXACTLY){
            widthSize = chargeBg.width
            heightSize = chargeBg.height
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        chargeBitmapWidth = chargeBitmap.width
        chargeBitmapHeight = chargeBitmap.height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制游标
        for (i in 0 until countAnim) {
            // Items start 10dp in and sit 6dp apart, so item 2 starts at 10dp + 2 × item width +
            // 12dp.
            val left:Float = dp2px(10f).toFloat() +  chargeBitmapWidth * i + i*dp2px(6f)
            // Integer halving of the height gap centres each item vertically within the
            // background.
            canvas.drawBitmap(chargeBitmap,left,(chargeBg.height - chargeBitmapHeight) / 2 * 1F,null)
        }

        // 绘制背景
        canvas.drawBitmap(chargeBg,0F,0F,null)
    }

    fun play(){
        if (isRun)
            return

        isRun = true
        if (handlerThread == null)
            handlerThread = HandlerThread(ChargeView1::class.java.simpleName)

        // A thread that has already been started is not started a second time.
        if (handlerThread?.isAlive!!)
            return

        handlerThread?.start()
        Handler( handlerThread?.looper!!).post {
            // isRun is only checked after a full cycle; a stopped loop ends even if play restarts.
            while (isRun && Thread.currentThread() == handlerThread) {
                // Sends count + 1 steps, 0 through count, one every 300 ms, so a count of 3 shows
                // 0, 1, 2 and 3 items and then repeats.
                for (i in 0..count) {
                    uiHandler.sendEmptyMessage(i) // 控制动画
                    Thread.sleep(300) // 暂停300毫秒继续下一次
                }
            }
        }
    }

    fun stop(){
        isRun = false
        // Nulling the field also ends the loop, because its thread no longer equals handlerThread.
        handlerThread?.quitSafely()
        handlerThread = null
    }

}
