/*
 * A LinearLayout row that inflates a shared item layout into itself, then fills its icon, its
 * title and an optional divider from XML attributes.
 */
package com.solnelia.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnelia.main.R;

public class MeItemView extends LinearLayout {

    /**
     * Only this constructor skips init, so a row created in code has no inflated children.
     */
    public MeItemView(Context context) {
        super(context);
    }

    public MeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray meItemView = context.obtainStyledAttributes(attrs, R.styleable.MeItemView);
        // Defaults are the ic_agreement icon and a shown underline. A missing title gives null,
        // which setText displays as empty text.
        int icon = meItemView.getResourceId(R.styleable.MeItemView_meItemIcon, R.mipmap.ic_agreement);
        String title = meItemView.getString(R.styleable.MeItemView_meItemTitle);
        boolean showUnderline = meItemView.getBoolean(R.styleable.MeItemView_showUnderline, true);

        // Recycled right after reading, since every value is already copied into locals.
        meItemView.recycle();

        // Inflates with this view as root and attaches the result, so the ids below are found
        // among the new children.
        LayoutInflater.from(context).inflate(R.layout.layput_me_item, this);

        ImageView layout_icon = findViewById(R.id.icon);
        TextView layout_title = findViewById(R.id.title);
        View view = findViewById(R.id.view);

        layout_icon.setImageResource(icon);
        layout_title.setText(title);

        if (!showUnderline) {
            view.setVisibility(GONE);
        }

    }

}
