/*
 * Draws a progress ring: a full circle in the background color, then an arc in the progress color
 * covering mProgress percent of it, starting at the bottom. Both passes share one paint, whose
 * color is switched before each arc. setProgress sets the value directly or, with a positive
 * duration, animates to it from the current value.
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

public class CircularProgressView2 extends View {

    private final Paint mPaint;
    private final int mBackColor;
    private final int mProgressColor;
    private final int mStrokeWidth;
    private final RectF mRectF;
    private int mProgress = 0;
    private ValueAnimator valueAnimator;

    public CircularProgressView2(Context context) {
        this(context, null);
    }

    public CircularProgressView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircularProgressView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mBackColor = context.getResources().getColor(R.color.colorCCDFD7);
        mProgressColor = context.getResources().getColor(R.color.colorFF4747);
        mStrokeWidth = ConvertUtils.dp2px(8);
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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int wh = mStrokeWidth / 2;
        // Half of the 8 dp stroke is trimmed from every side, since a stroke is drawn centered on
        // its path; without this, the outer half of the ring would be clipped. Width and height
        // are used separately, so only a square view gives a circle.
        mRectF.set(wh, wh, width - wh, height - wh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mBackColor);
        canvas.drawArc(mRectF, 0, 360, false, mPaint);
        mPaint.setColor(mProgressColor);
        // Angle 90 points straight down in canvas coordinates, and the negative sweep goes
        // counterclockwise: progress 50 gives -180 degrees, running up the right side to the top.
        // A sweep of 360 or more draws the whole ring.
        canvas.drawArc(mRectF, 90, (-mProgress * 3.6f), false, mPaint);
    }

    public void setProgress(int progress) {
        // The value is stored as given, with no range check; a running animation keeps writing its
        // own values afterwards.
        mProgress = progress;
        invalidate();
    }

    public void setProgress(int progress, long duration) {
        if (duration <= 0) {
            setProgress(progress);
        } else {
            // Animated from the current mProgress. OvershootInterpolator overshoots the target
            // before settling, so values above the target are drawn briefly.
            // A running animator is cancelled, so only the latest target is written.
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
