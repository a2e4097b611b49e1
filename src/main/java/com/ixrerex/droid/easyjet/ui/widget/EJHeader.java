package com.ixrerex.droid.easyjet.ui.widget;

import com.ixrerex.droid.easyjet.widget.EJStyles;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.ixrerex.droid.common.ui.LP;

import com.ixrerex.droid.easyjet.R;

import com.ixrerex.droid.common.utils.EJStringUtils;

public class EJHeader extends LinearLayout {

    private EJAutoResizeTextView titleView;
    private EJAutoResizeTextView subTextView;

    /**
     * initViews must run first, because the setters below dereference titleView and subTextView.
     */
    public EJHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

        // Each attribute is read by its R.styleable.EJHeader index. The size defaults of 40 and 18
        // match those set in initViews.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EJHeader);
        setTitle(a.getString(R.styleable.EJHeader_headerTitle));
        setSubText(a.getString(R.styleable.EJHeader_headerSubText));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.EJHeader_headerTitleSize, titleView.getTextSize()));
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.EJHeader_headerSubTextSize, subTextView.getTextSize()));
        // The headerSingleLine boolean, default true, decides whether the title stays on one line. The
        // subtext is always allowed to wrap, which overrides the single-line setting from
        // initViews.
        boolean showlogo = a.getBoolean(R.styleable.EJHeader_headerSingleLine, true);
        titleView.setSingleLine(showlogo);
        subTextView.setSingleLine(false);
        a.recycle();
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(LP.linear());

        titleView = new EJAutoResizeTextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(40);
        titleView.setFontType(EJStyles.FontType.HEADLINE);
        titleView.setSingleLine(true);
        addView(titleView, LP.linear());

        subTextView = new EJAutoResizeTextView(context);
        subTextView.setTextColor(Color.WHITE);
        subTextView.setTextSize(18);

        subTextView.setFontType(EJStyles.FontType.REGULAR);
        addView(subTextView, LP.linear());

        // Both views start hidden. setTitle and setSubText reveal them only when they are given
        // text.
        titleView.setVisibility(GONE);
        subTextView.setVisibility(GONE);
        subTextView.setSingleLine(true);
    }

    public void setSubText(String subText) {
        subTextView.setText(subText);
        // The view is GONE unless EJStringUtils.hasLength accepts the text, so an empty header
        // takes no layout space.
        subTextView.setVisibility(EJStringUtils.hasLength(subText) ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(EJStringUtils.hasLength(title) ? VISIBLE : GONE);
    }
}
