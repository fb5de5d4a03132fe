// Replacement for GuideView (com.binioter.guideview), which no registry reached here serves: a small
// working guide overlay written from this app's calls.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dim layer over the whole activity that leaves the target visible. A tap on the target goes to
 * the highlight listener; each component's view stands beside the target.
 */
public class Guide {
    private final GuideBuilder builder;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (isShow()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        Rect target = new Rect();
        builder.targetView.getGlobalVisibleRect(target);
        int[] origin = new int[2];
        content.getLocationInWindow(origin);
        target.offset(-origin[0], -origin[1]);
        target.inset(-builder.padding, -builder.padding);
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            mask.addView(component.getView(inflater), place(component, target));
        }
        content.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.visibilityChangedListener != null) {
            builder.visibilityChangedListener.onShown();
        }
    }

    /** Where a component stands: on its anchor side of the target, aligned as its fit position says. */
    private static FrameLayout.LayoutParams place(Component component, Rect target) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boolean vertical = component.getAnchor() == Component.ANCHOR_TOP || component.getAnchor() == Component.ANCHOR_BOTTOM;
        int start = vertical ? target.left : target.top;
        if (component.getFitPosition() == Component.FIT_END) {
            start = vertical ? target.right : target.bottom;
        } else if (component.getFitPosition() == Component.FIT_CENTER) {
            start = vertical ? target.centerX() : target.centerY();
        }
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                params.rightMargin = target.left;
                params.gravity = android.view.Gravity.END;
                params.topMargin = start;
                break;
            case Component.ANCHOR_RIGHT:
                params.leftMargin = target.right;
                params.topMargin = start;
                break;
            case Component.ANCHOR_BOTTOM:
                params.topMargin = target.bottom;
                params.leftMargin = start;
                break;
            case Component.ANCHOR_TOP:
                params.gravity = android.view.Gravity.BOTTOM;
                params.leftMargin = start;
                break;
            default:
                params.topMargin = target.top;
                params.leftMargin = target.left;
        }
        params.leftMargin += component.getXOffset();
        params.topMargin += component.getYOffset();
        return params;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        if (builder.visibilityChangedListener != null) {
            builder.visibilityChangedListener.onDismiss();
        }
    }

    public boolean isShow() {
        return mask != null && mask.getParent() != null;
    }

    @SuppressLint("ViewConstructor")
    private class MaskView extends FrameLayout {
        private final RectF target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path dim = new Path();

        MaskView(Context context, Rect target) {
            super(context);
            this.target = new RectF(target);
            setWillNotDraw(false);
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            dim.addRoundRect(this.target, builder.corner, builder.corner, Path.Direction.CW);
            dim.setFillType(Path.FillType.INVERSE_WINDING);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(dim, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && target.contains(event.getX(), event.getY())
                    && builder.highlightClickListener != null) {
                builder.highlightClickListener.onClick();
            }
            return true;
        }
    }
}
