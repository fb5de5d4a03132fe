/*
 * Animates a closing sequence: five copies of one bitmap grow outward from a shared center and
 * fade, while app icons, one after another, swell up and shrink back at that center. startAnim
 * drives two ValueAnimators. A repeating 300 ms animator feeds bgScale to the rings, and a 1500 ms
 * animator feeds iconScale, repeats once per extra icon and advances index on each repeat. When
 * the icon animator ends, both are cancelled and the listener's onCloseAppEnd is called.
 */
package com.solnelia.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.solnelia.base.R;

import java.util.List;

public class BattertCloseAnimView extends View
{
    private static final String TAG = "BattertCloseAnimView";

    private int mWidth;
    private int mHeight;

    private Paint mPaint;
    private Bitmap bitmap;

    private int bitmapWidth;
    private int bitmapHeight;
    private float bgScale;
    private float iconScale;
    private float mScale;

    private RectF rect;
    private List<Drawable> appIconList;
    private int                        index;
    private AnimationListener listener;

    public BattertCloseAnimView(Context context)
    {
        super(context);
        init();
    }

    public BattertCloseAnimView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BattertCloseAnimView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BattertCloseAnimView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.yellow));
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_4);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        rect = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth=w;
        mHeight=h;
        // Every size and offset is multiplied by this ratio of view height to 1334, so the drawing
        // scales with the view's height.
        mScale = h/1334f;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Moves the origin to the shared center of the rings and the icon; the translate at the
        // end of the method undoes it.
        canvas.translate(mWidth/2f,(bitmapHeight/2f+377)*mScale);
        drawBitmap(canvas,1f);
        // As bgScale runs from 0 to 1, each ring grows by 0.25 and ends at the size the next ring
        // started from, so the repeating animator reads as a steady outward flow; the first copy,
        // at scale 1, stays fixed.
        drawBitmap(canvas,1f+(.25f*bgScale));
        drawBitmap(canvas,1.25f+(.25f*bgScale));
        drawBitmap(canvas,1.5f+(.25f*bgScale));
        drawBitmap(canvas,1.75f+(.25f*bgScale));

        // A list that is empty or not yet set draws no icon.
        if(appIconList!=null&&index<appIconList.size()){
            drawAppIcon(canvas,appIconList.get(index));
        }
        canvas.translate(-mWidth/2f,-(bitmapHeight/2f+377)*mScale);

    }

    private void drawAppIcon(Canvas canvas ,Drawable appIcon){
        // Bounds are centered on the translated origin, and getIntrinsicWidth()/2 is integer
        // division done before scaling, so a 45 px wide icon at scale 1.5 spans -33 to 33.
        appIcon.setBounds((int) ( -appIcon.getIntrinsicWidth()/2 * iconScale)
                , (int) (-appIcon.getIntrinsicHeight()/2 * iconScale)
                , (int) (appIcon.getIntrinsicWidth()/2 * iconScale)
                , (int) (appIcon.getIntrinsicHeight()/2 * iconScale));
        appIcon.draw(canvas);
    }

    private void drawBitmap(Canvas canvas, float scale){
        // Opacity falls as size grows: scale 1 is fully opaque, 1.75 gives 63, and 2 or more gives
        // 0, so the outermost ring vanishes as it reaches double size.
        int alpha = (int) (255*Math.max(2-scale,0));
        mPaint.setAlpha(alpha);
        rect.set(-bitmapWidth*mScale*scale/2f,-bitmapHeight*mScale*scale/2f,bitmapWidth*mScale*scale/2f,bitmapHeight*mScale*scale/2f);
        canvas.drawBitmap(bitmap,null,rect,mPaint);
    }

    public void setBgScale(float scale){
        bgScale = scale;
        invalidate();
    }

    public void setIconScale(float scale){
        iconScale = scale;
        invalidate();
    }


    public void startAnim(){
        ValueAnimator bgAnimator = ValueAnimator.ofFloat(0f,1f);
        bgAnimator.setDuration(300);
        bgAnimator.addUpdateListener((a) -> {
            setBgScale((Float)a.getAnimatedValue());
        });
        bgAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator iconAnimator = ValueAnimator.ofFloat(0f,1f);
        iconAnimator.setDuration(1500);
        iconAnimator.addUpdateListener((a) -> {
            float scale = (Float)a.getAnimatedValue();
            // The icon scale rises from 0 to 1.5 over the first half of each pass and falls back
            // to 0 over the second half; at 0.25 and at 0.75 it is 0.75.
            if(scale<0.5){
                setIconScale(3*scale);
            }else {
                setIconScale(3*Math.abs(scale-1));
            }

        });
        // setAppInfoList must be called first with a non-null list; one pass runs per icon, and
        // one with no icon, so that the animation ends.
        iconAnimator.setRepeatCount(Math.max(appIconList.size()-1, 0));
        iconAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The ring animator repeats without end, so it must be cancelled here or it keeps
                // redrawing the view.
                bgAnimator.cancel();
                iconAnimator.cancel();
                if(listener!=null){
                    listener.onCloseAppEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
                // This runs between passes, so with three icons index goes 0, 1, 2 across the
                // three passes.
                index++;
            }
        });

        iconAnimator.start();
        bgAnimator.start();
    }

    public void setAppInfoList(List<Drawable> list){
        appIconList = list;
    }

    public void setListener(AnimationListener listener)
    {
        this.listener = listener;
    }

    public interface AnimationListener{
        void onCloseAppEnd();
    }

}
