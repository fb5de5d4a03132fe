/*
 * Draws a ring progress indicator: a full circle in the background color, with an arc in the
 * progress color over it whose length is mProgress percent of the circle. onMeasure fits the arc
 * rectangle inside the view, and onDraw paints both arcs with one shared paint by switching its
 * color. setProgress either writes the value at once or animates to it.
 */
package com.solnelia.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.ConvertUtils;
import com.solnelia.base.R;

public class CircularProgressView extends View
{

    private final Paint mPaint;
    private final int   mBackColor;
    private final int   mProgressColor;
    private final int   mStrokeWidth;
    private final RectF mRectF;
    private int mProgress = 0;
    private ValueAnimator valueAnimator;

    public CircularProgressView(Context context)
    {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        mBackColor = context.getResources().getColor(R.color.color33FFFFFF);
        mProgressColor = context.getResources().getColor(R.color.white);
        mStrokeWidth = ConvertUtils.dp2px(10);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mBackColor);
        mRectF = new RectF();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int wh = mStrokeWidth/2;
        // Insets by half the stroke width, because the stroke is centered on the rectangle's edge
        // and would otherwise reach past the view; a 10 dp stroke gives a 5 dp inset. The
        // rectangle follows the measured width and height, so a non-square view draws an oval.
        mRectF.set(wh, wh, width - wh, height - wh);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        mPaint.setColor(mBackColor);
        canvas.drawArc(mRectF, 0, 360, false, mPaint);
        mPaint.setColor(mProgressColor);
        // The arc starts at 90 degrees, the bottom, and the negative sweep runs counterclockwise:
        // 25 gives -90 degrees, ending at the right side, and 100 closes the ring. Values over
        // 100, as during overshoot, still draw a full circle.
        canvas.drawArc(mRectF, 90, (-mProgress*3.6f), false, mPaint);
    }

    public void setProgress(int progress)
    {
        // The value is not clamped, and a running animator is not cancelled, so that animator's
        // next frame overwrites this value.
        mProgress = progress;
        invalidate();
    }

    public void setProgress(int progress, long duration)
    {
        if(duration<=0){
            setProgress(progress);
        }else {
            // The animation starts from the current value. The overshoot interpolator briefly
            // carries mProgress past the target. A second call cancels the running animator, so
            // only the latest target is written.
            if (valueAnimator != null) valueAnimator.cancel();
            valueAnimator = ValueAnimator.ofInt(mProgress, progress);
            valueAnimator.addUpdateListener((ValueAnimator animation) -> {
                mProgress = (int) animation.getAnimatedValue();
                invalidate();
            });
            valueAnimator.setInterpolator(new OvershootInterpolator());
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        }
    }

}
