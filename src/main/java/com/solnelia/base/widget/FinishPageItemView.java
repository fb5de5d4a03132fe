/*
 * A tile for the finish page that shows an icon and a name in one of two inflated layouts, picked
 * by isUsed. The XML attributes are read once into fields. Every setter stores its value and calls
 * updateView, which throws away the current child and inflates a fresh one from all the fields.
 * Only the layout for an unused item gets its button background tinted.
 */
package com.solnelia.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnelia.base.R;

public class FinishPageItemView extends LinearLayout
{
    private Drawable itemIcon;
    private boolean isUsed = true;
    private String name;
    private int buttonBgColor;
    View view;

    /**
     * This constructor skips init, so no child layout exists until a setter calls updateView; by
     * then the icon and name are still null and the color 0, while isUsed is true.
     */
    public FinishPageItemView(Context context) {
        super(context);
    }

    public FinishPageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public FinishPageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }


    private void init(Context context, AttributeSet attrs){
        TypedArray typedArray  = context.obtainStyledAttributes(attrs,R.styleable.FinishPageItemView);
        itemIcon = typedArray.getDrawable(R.styleable.FinishPageItemView_itemIcon);
        isUsed = typedArray.getBoolean(R.styleable.FinishPageItemView_isUsed,true);
        name = typedArray.getString(R.styleable.FinishPageItemView_itemName);
        // A missing buttonBg gives 0, which is a fully transparent color.
        buttonBgColor = typedArray.getColor(R.styleable.FinishPageItemView_buttonBg,0);
        typedArray.recycle();
        updateView();
    }

    private void updateView(){
        // The old child is removed before the new one is added, so the findViewById calls below
        // find the new child's views rather than the previous ones.
        if(view!=null)removeView(view);
        addView(view = LayoutInflater.from(getContext()).inflate(isUsed?R.layout.layout_finish_item1:R.layout.layout_finish_item2,this,false));
        ImageView ivIcon = findViewById(R.id.icon);
        TextView tvName = findViewById(R.id.type);
        ivIcon.setImageDrawable(itemIcon);
        tvName.setText(name);
        // The button background must be a GradientDrawable, otherwise the cast throws
        // ClassCastException. It is mutated first, so that other tiles keep their own color.
        if(!isUsed){
            ((GradientDrawable) findViewById(R.id.button).getBackground().mutate()).setColor(buttonBgColor);
        }
    }

    public Drawable getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(Drawable itemIcon) {
        this.itemIcon = itemIcon;
        updateView();
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean used) {
        isUsed = used;
        updateView();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        updateView();
    }

    public void setButtonBgColor(int buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
        updateView();
    }
}
