/*
 * Lays out children like a FrameLayout but, when a maxHeight dimension is set in XML, measures
 * itself with that height as an upper limit; without it, measuring is left unchanged.
 */
package com.dalsalor.android.compasswidget.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixrerex.droid.easyjet.R;


/**
 * Frame layout whose height can be capped by the maxHeight attribute read from
 * R.styleable.BoxedFrameLayout.
 */
public class BoxedFrameLayout extends FrameLayout {
    /**
     * Stays -3 when attrs is null or maxHeight is absent, and onMeasure caps the height only when
     * the value differs from -3.
     */
    private int maxHeight = -3;

    public BoxedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public BoxedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BoxedFrameLayout);
            maxHeight = attributes.getDimensionPixelSize(R.styleable.BoxedFrameLayout_maxHeight, -3);
            // Recycling returns the TypedArray to the shared pool, so the value has to be read
            // before this call.
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight == -3) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The parent's height spec is replaced rather than combined: with maxHeight 300,
            // EXACTLY 500 becomes AT_MOST 300. The width spec passes through unchanged.
            int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
        }
    }
}
