package com.welriren.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of one size and colour between the rows of a vertical list.
 */
class SpacesItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private var space = 0

    fun setParam(@ColorRes colorRes: Int, space: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        this.space = space
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) > 0) {
                c.drawRect(
                    parent.paddingLeft.toFloat(), (child.top - space).toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint
                )
            }
        }
    }
}
