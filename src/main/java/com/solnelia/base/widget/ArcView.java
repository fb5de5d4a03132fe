/*
 * Draws a filled panel whose bottom edge bulges downward in a curve, painted with a two-color
 * gradient taken from BgStyle. The constructor reads the arc height and a style index from XML
 * attributes. onSizeChanged builds a bottom-to-top gradient shader, and onDraw fills a rectangle
 * plus a quadratic curve with it. setBgStyle swaps the colors at runtime and rebuilds the shader
 * as a diagonal gradient.
 */
package com.solnelia.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.solnelia.base.R;

public class ArcView extends View
{

    private final Paint mPaint;

    public enum BgStyle
    {
        /**
         * Each style's two colors are resolved once, when the enum is first loaded. The first
         * color is the gradient's start, at the bottom, and the second is its end, at the top.
         */
        BLUE(ColorUtils.getColor(R.color.color368df2), ColorUtils.getColor(R.color.color65C7F9)),
        GREEN(ColorUtils.getColor(R.color.color32BB5D), ColorUtils.getColor(R.color.color63E370)),
        ORANGE(ColorUtils.getColor(R.color.colorF26636), ColorUtils.getColor(R.color.colorFFA555));

        BgStyle(int bgColor, int lgColor)
        {
            mBgColor = bgColor;
            mLgColor = lgColor;
        }

        public int mBgColor;
        public int mLgColor;
    }

    private int mWidth;
    private int mHeight;
    private final int mArcHeight;
    private int mBgStyle;
    private int mBgColor;
    private int mLgColor;
    private final Rect  rect = new Rect(0, 0, 0, 0);
    private final Path  path = new Path();
    private LinearGradient linearGradient;
    public ArcView(Context context)
    {
        this(context,null);
    }

    public ArcView(Context context, AttributeSet attrs)
    {
        this(context, attrs,0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        mArcHeight = typedArray.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);
        // The attribute is an index into BgStyle.values() and defaults to 0, BLUE; an index past
        // the last style throws ArrayIndexOutOfBoundsException on the next line.
        mBgStyle = typedArray.getInt(R.styleable.ArcView_bgStyle, 0);
        mBgColor = ArcView.BgStyle.values()[mBgStyle].mBgColor;
        mLgColor = ArcView.BgStyle.values()[mBgStyle].mLgColor;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // setGradient reads the measured size, not mWidth and mHeight, so calling it before they
        // are stored still uses the new size.
        setGradient();
        mWidth = w;
        mHeight = h;
    }

    private void setGradient()
    {
        linearGradient = new LinearGradient(getMeasuredWidth() / 2, getMeasuredHeight(), getMeasuredWidth() / 2, 0, mBgColor, mLgColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBgColor);
        rect.set(0, 0, mWidth, mHeight - mArcHeight);
        canvas.drawRect(rect, mPaint);
        path.reset();
        path.moveTo(0, mHeight - mArcHeight);
        // The control point sits arcHeight below the bottom, so the curve's lowest point, at
        // mid-width, lies halfway between the ends and the control point. With height 300 and
        // arcHeight 40, the ends are at 260 and the control point at 340, so the curve bottoms out
        // at 300, the view's bottom edge; the fill closes the path along y = 260, where it meets
        // the rectangle.
        path.quadTo(mWidth >> 1, mHeight + mArcHeight, mWidth, mHeight - mArcHeight);
        canvas.drawPath(path, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY specs are taken; under wrap_content the last stored size is kept, which is
        // 0 before the first size change.
        if(widthModel == MeasureSpec.EXACTLY){
            mWidth = width;
        }
        if(heightModel == MeasureSpec.EXACTLY){
            mHeight = height;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    public void setBgStyle(int style)
    {
        mBgStyle = style;
        ArcView.BgStyle bgStyle = ArcView.BgStyle.values()[style];
        // mBgStyle has already been updated even when the colors match and the method returns
        // without redrawing.
        if(mLgColor==bgStyle.mLgColor && mBgColor==bgStyle.mBgColor)return;
        mBgColor = ArcView.BgStyle.values()[style].mBgColor;
        mLgColor = ArcView.BgStyle.values()[style].mLgColor;
        // Unlike setGradient, this gradient runs diagonally from the bottom-left corner to the
        // top-right corner.
        linearGradient = new LinearGradient(0, getMeasuredHeight(), getMeasuredWidth(), 0, mBgColor, mLgColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        invalidate();
    }
}
