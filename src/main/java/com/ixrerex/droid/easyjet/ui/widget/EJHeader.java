package com.ixrerex.droid.easyjet.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import fc.LayoutParamsFactory;

import hc.Styleable;

import ok.StringUtils2;

public class EJHeader extends LinearLayout {

    private EJAutoResizeTextView titleView;
    private EJAutoResizeTextView subTextView;

    /**
     * initViews must run first, because the setters below dereference titleView and subTextView.
     */
    public EJHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

        // Indexes are positions in Styleable.EJHeader. The size defaults of 40 and 18 match those
        // set in initViews.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.EJHeader);
        setTitle(a.getString(0));
        setSubText(a.getString(2));
        titleView.setTextSize(a.getDimension(4, 40));
        subTextView.setTextSize(a.getDimension(3, 18));
        // The boolean at index 1, default true, decides whether the title stays on one line. The
        // subtext is always allowed to wrap, which overrides the single-line setting from
        // initViews.
        boolean showlogo = a.getBoolean(1, true);
        titleView.setSingleLine(showlogo);
        subTextView.setSingleLine(false);
        a.recycle();
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(LayoutParamsFactory.create());

        titleView = new EJAutoResizeTextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(40);
        titleView.setFontType(FontHelper.FontType.HEADLINE);
        titleView.setSingleLine(true);
        addView(titleView, LayoutParamsFactory.create());

        subTextView = new EJAutoResizeTextView(context);
        subTextView.setTextColor(Color.WHITE);
        subTextView.setTextSize(18);

        subTextView.setFontType(FontHelper.FontType.REGULAR);
        addView(subTextView, LayoutParamsFactory.create());

        // Both views start hidden. setTitle and setSubText reveal them only when they are given
        // text.
        titleView.setVisibility(GONE);
        subTextView.setVisibility(GONE);
        subTextView.setSingleLine(true);
    }

    public void setSubText(String subText) {
        subTextView.setText(subText);
        // The view is GONE unless StringUtils2.isNotEmpty accepts the text, so an empty header
        // takes no layout space.
        subTextView.setVisibility(StringUtils2.isNotEmpty(subText) ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(StringUtils2.isNotEmpty(title) ? VISIBLE : GONE);
    }
}
