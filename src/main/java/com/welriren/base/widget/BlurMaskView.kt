/*
 * Square view that draws a bitmap centred, with a blurred, single-colour silhouette of the same
 * bitmap behind it. play starts a HandlerThread whose loop, every 30 ms, steps a radius up and
 * down and sends it to a main-thread handler. That handler replaces the paint's BlurMaskFilter and
 * redraws, giving a pulsing glow. stop clears isRun and quits the thread. The loop checks both
 * isRun and whether it still runs on the current handlerThread, so a stale loop ends.
 */
package com.welriren.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.welriren.base.R

class BlurMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {
    /**
     * Used only for the silhouette; the source bitmap is drawn with no paint.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var selectColor: Int = Color.RED
    var radius: Float = 5F
    lateinit var childHandler: Handler
    var handlerThread: HandlerThread? = null
    /**
     * The message's what field carries the blur radius, e.g. what 35 becomes BlurMaskFilter(35f);
     * each message forces a redraw on the main thread.
     */
    val uiHandler = Handler(Looper.getMainLooper()) {
        paint.maskFilter = BlurMaskFilter(it.what.toFloat(), BlurMaskFilter.Blur.SOLID)
        invalidate()
        false
    }
    var src: Drawable? = null
    var bmpSrc: Bitmap? = null
    /**
     * Alpha-only copy of bmpSrc, drawn with paint so it takes selectColor and the blur.
     */
    var bmp: Bitmap? = null

    @Volatile
    var isRun = false
    val childCallBack: () -> Unit

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BlurMaskView).run {
            src = getDrawable(R.styleable.BlurMaskView_blur_mask_src)
            // The XML radius is the starting blur before any animation messages arrive.
            radius = getFloat(R.styleable.BlurMaskView_blur_mask_radius, 5f)
            selectColor = getColor(
                R.styleable.BlurMaskView_blur_mask_color, Color.parseColor("#00ff12")
            )
            recycle()
        }
        if (src == null) {
            src = ContextCompat.getDrawable(context, R.mipmap.blur_mask)
        }
        //资源图
        bmpSrc = drawableToBitmap(src!!)
        //资源图的alpha图
        bmp = bmpSrc!!.extractAlpha()
        paint.apply {
            isAntiAlias = true
            color = selectColor
            // SOLID keeps the silhouette's interior opaque and blurs only outside its edge.
            maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID)
        }
        // Software layer so the mask filter is applied when drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isRun = true
        // Trace: i goes 5, 10 … 100, then 95 … 5, then 10 again, so the radius swings between 5
        // and 100 in steps of 5 and never sends 0. One full cycle is 39 messages of at least 30 ms
        // each.
        childCallBack = {
            var i = 0
            var isAdd = true
            // A stopped loop ends even if play has started a new worker.
            while (isRun && Thread.currentThread() == handlerThread) {
                // Blocking sleep is fine here because the loop runs on the worker thread, never on
                // the main thread.
                Thread.sleep(30L)
                if (isAdd) {
                    i += 5
                    if (i >= 100) {
                        isAdd = false
                    }
                } else {
                    i -= 5
                    if (i <= 5) {
                        isAdd = true
                    }
                }
                uiHandler.sendEmptyMessage(i)
            }
        }
    }

    fun setSrc(@DrawableRes resId: Int) {
        src = ContextCompat.getDrawable(context, resId)
        // Both bitmaps are rebuilt so the silhouette keeps matching the new source.
        bmpSrc = drawableToBitmap(src!!)
        bmp = bmpSrc!!.extractAlpha()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measureWidth(widthMeasureSpec)
        // Only the width spec is used; the view is always square at that width.
        setMeasuredDimension(width, width)
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        var specSize = MeasureSpec.getSize(widthMeasureSpec)
        when (specMode) {
            // wrap_content gives a fixed 400 px; UNSPECIFIED gives 0.
            MeasureSpec.AT_MOST -> specSize = 400
            MeasureSpec.EXACTLY -> {}
            else -> specSize = 0
        }
        return specSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制阴影
        if (isRun) {
            // Centred by integer maths: a 400 px view and a 120 px bitmap give an offset of 200 -
            // 60 = 140. The silhouette is drawn only while isRun.
            canvas.drawBitmap(bmp!!, (width / 2 - bmp!!.width / 2).toFloat(),
                (height / 2 - bmp!!.height / 2).toFloat(),
                paint)
        }
        // 绘制本体
        canvas.drawBitmap(bmpSrc!!, (width / 2 - bmpSrc!!.width / 2).toFloat(),
            (height / 2 - bmpSrc!!.height / 2).toFloat(),
            null)
    }


    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // The size comes from the drawable's intrinsic size. A drawable without one reports -1,
        // and createBitmap then throws. Opaque drawables use the smaller RGB_565 format.
        val bitmap: Bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    @Synchronized
    fun play() {
        // init already sets isRun so the glow draws before play; a running worker is not
        // started twice.
        if (handlerThread != null) return
        // Set before the worker starts so its while test passes.
        isRun = true
        handlerThread = HandlerThread(BlurMaskView::class.java.simpleName).apply {
            start()
        }
        // getLooper waits until the started thread has prepared its looper.
        val looper = handlerThread!!.looper
        childHandler = Handler(looper)
        // The posted loop occupies the worker's looper until isRun turns false or handlerThread
        // changes.
        childHandler.post(Runnable { childCallBack() })
    }

    @Synchronized
    fun stop() {
        isRun = false
        if (this::childHandler.isInitialized) childHandler.removeCallbacks(Runnable(childCallBack))
        // Clearing handlerThread also fails the loop's identity check, so the loop ends after its
        // current sleep.
        handlerThread?.quit()
        handlerThread = null
    }
}
