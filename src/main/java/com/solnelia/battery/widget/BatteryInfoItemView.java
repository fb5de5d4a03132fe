/*
 * Compound row view that inflates battery_info_item into itself and shows an icon, a title and a
 * value. When the view is built from XML, those three come from the BatteryInfoItemView styleable
 * attributes. setBatteryValue later replaces the value text and keeps a copy in batteryValue.
 */
package com.solnelia.battery.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnelia.battery.R;

public class BatteryInfoItemView extends LinearLayout {

    public String batteryValue;
    TextView titleView, valueView;
    ImageView iconView;

    public BatteryInfoItemView(Context context) {
        // Passes null attributes, so the lookups fall back to the default capacity icon and to
        // null title and value.
        this(context, null);
    }

    public BatteryInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BatteryInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BatteryInfoItemView);
        // Falls back to ic_battery_capacity when no icon attribute is given.
        int imageId = typedArray.getResourceId(R.styleable.BatteryInfoItemView_batteryIcon, R.mipmap.ic_battery_capacity);
        String title = typedArray.getString(R.styleable.BatteryInfoItemView_batteryTitle);
        String value = typedArray.getString(R.styleable.BatteryInfoItemView_batteryValue);
        // Recycled before inflating, once every attribute value has been copied into locals.
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Adds the item layout's views as children of this view, so the findViewById calls below
        // can reach them.
        inflater.inflate(R.layout.battery_info_item, this); //布局inflate到当前LinearLayout中

        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        valueView = findViewById(R.id.value);

        iconView.setImageResource(imageId);
        titleView.setText(title);
        valueView.setText(value);
    }

    /**
     * Safe to call only after init has run, which every constructor does; the value from XML is
     * never copied into batteryValue.
     */
    public void setBatteryValue(String value) {
        batteryValue = value;
        valueView.setText(value);
    }
}
