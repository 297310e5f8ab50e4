/*
 * Builds a title bar from the title_view layout, with a title text and a back icon. The
 * two-argument constructor, used when the view is inflated from XML, reads the title, its colour,
 * the back flag and the icon from the TitleView attributes. The other constructors only inflate
 * the layout and wire the click. By default, a back-icon click finishes the hosting Activity and
 * hides the soft keyboard; backClick() swaps in a caller's action instead.
 */
package com.welriren.base.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welriren.base.R
import com.welriren.base.util.GlobalUtil

class TitleView: RelativeLayout, View.OnClickListener {

    private var mContext: Context? = null
    private var tvTopTitle: TextView? = null // 标题
    private var ivTopBack: ImageView? = null // 返回
    private var isBack:Boolean? = null // 是否允许返回
    private var isOut:Boolean? = null // 是否外部使用不配置点击事件
    private var backSrc:Drawable? = null // 返回图标

    // 在java代码中new的时候使用
    constructor(context: Context) : super(context) {
        this.initValues(context)
    }

    // 在XML中使用时调用的构造函数 其中第二个构造函数中的attrs就是在xml使用控件是配置的属性值的集合
    constructor( context: Context,attrs: AttributeSet?) : super(context, attrs) {
        this.initValues(context)
        // Every value is read before recycle() below, because the TypedArray cannot be used after
        // it.
        val t: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)

        // 标签
        tvTopTitle!!.text = t.getString(R.styleable.TitleView_title)
        // 标签颜色
        tvTopTitle!!.setTextColor(t.getColor(R.styleable.TitleView_title_color, ContextCompat.getColor(context, android.R.color.black)))
        // 是否允许返回
        isBack = t.getBoolean(R.styleable.TitleView_is_back,false)
        // 是否外部使用
        isOut = t.getBoolean(R.styleable.TitleView_is_out,false)
        // 返回图标
        backSrc = t.getDrawable(R.styleable.TitleView_backSrc) ?: ContextCompat.getDrawable(context,R.drawable.ic_arrow_back_black)
        t.recycle()

        // The back icon is shown only when is_back is true; the default of false hides it.
        ivTopBack!!.visibility = if (isBack!!) View.VISIBLE else View.GONE
        ivTopBack!!.setImageDrawable(backSrc)
    }
    // 不会自动调用
    constructor( context: Context,attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initValues(context)
    }

    /**
     * 初始化值
     * @param context 上下文
     */
    private fun initValues(context: Context) {
        mContext = context
        // Inflates into this layout itself, so the child views can be found right after.
        inflate(mContext, R.layout.title_view, this)
        tvTopTitle = findViewById<TextView>(R.id.tv_title_title)

        // 返回
        ivTopBack = findViewById<ImageView>(R.id.iv_title_back)
        // This view handles the click in onClick until backClick() replaces the listener.
        ivTopBack!!.setOnClickListener(this)
    }

    fun setTitle(name:Int){
        tvTopTitle?.text = GlobalUtil.getString(name)
    }

    fun setTitle(name:String){
        tvTopTitle?.text = name
    }

    fun backClick(onClick:()->Unit){
        // Replaces the default listener, so onClick() no longer finishes the Activity.
        ivTopBack!!.setOnClickListener { onClick.invoke() }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_title_back){
            (mContext as Activity).finish()
            // finish() only schedules the close, so the focused view can still be looked up here
            // to hide the keyboard.
            if ((mContext as Activity).currentFocus != null){
                val imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((mContext as Activity).currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}
