/*
 * Colors are fixed and constructor attributes are passed only to View, unlike the library, whose
 * colors, max and progress can also be set from layout attributes.
 */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ZzHorizontalProgressBar (not served): a rounded horizontal bar that draws its
 * progress and, over it, its second progress.
 */
public class ZzHorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int max = 100;
    private int progress;
    private int secondProgress;

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getSecondProgress() {
        return secondProgress;
    }

    public void setSecondProgress(int secondProgress) {
        this.secondProgress = secondProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas, max, Color.parseColor("#E8EDF7"));
        drawBar(canvas, progress, Color.parseColor("#9DB5FF"));
        drawBar(canvas, secondProgress, Color.parseColor("#3C6CFE"));
    }

    private void drawBar(Canvas canvas, int value, int color) {
        if (max <= 0 || value <= 0) {
            return;
        }
        float radius = getHeight() / 2f;
        bar.set(0, 0, getWidth() * Math.min(value, max) / (float) max, getHeight());
        paint.setColor(color);
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
