package com.solnelia.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The star rating slot of the native-ad layouts. AdUtils looks it up and shows nothing in it.
 */
public class XLHRatingBar extends View {
    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
