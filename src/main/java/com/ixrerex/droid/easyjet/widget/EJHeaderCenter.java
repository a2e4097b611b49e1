/*
 * Builds the same two-line white header as EJHeader, but centred horizontally, with a black drop
 * shadow on both lines. It reads its attributes from the same EJHeader styleable. Title and sub
 * text can only come from XML, since setTitle and setSubText are private, so a header built with
 * the one-argument constructor shows nothing. Lines without text stay GONE.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

public class EJHeaderCenter extends LinearLayout {
    private static final int TEXT_COLOR = Color.WHITE;
    private static final int H2_FONT_SIZE = 18;
    private static final int H1_FONT_SIZE = 40;

    private EJAutoResizeTextView h1;
    private EJAutoResizeTextView h2;

    public EJHeaderCenter(Context context) {
        super(context);
        initViews(context);
    }

    public EJHeaderCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EJHeader);
        setTitle(typedArray.getString(R.styleable.EJHeader_headerTitle));
        setSubText(typedArray.getString(R.styleable.EJHeader_headerSubText));
        // Each size call is guarded by hasValue, so the 40sp and 18sp sizes from initViews remain
        // unless the attribute is set. A set value is in pixels, hence PX.
        if (typedArray.hasValue(R.styleable.EJHeader_headerTitleSize)) h1.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.EJHeader_headerTitleSize, H1_FONT_SIZE));
        if (typedArray.hasValue(R.styleable.EJHeader_headerSubTextSize)) h2.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.EJHeader_headerSubTextSize, H2_FONT_SIZE));
        h1.setGravity(Gravity.CENTER_HORIZONTAL);
        h2.setGravity(Gravity.CENTER_HORIZONTAL);
        // Shadow radius 1 with a 2px downward offset and no horizontal offset.
        h1.setShadowLayer(1, 0, 2, Color.BLACK);
        h2.setShadowLayer(1, 0, 2, Color.BLACK);
        final boolean singleLine = typedArray.getBoolean(R.styleable.EJHeader_headerSingleLine, true);
        h1.setSingleLine(singleLine);
        // The sub line may wrap. Only the headline's single-line mode follows the attribute, which
        // defaults to true.
        h2.setSingleLine(false);

        typedArray.recycle();
    }

    private void initViews(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(LP.linear());

        h1 = new EJAutoResizeTextView(context);
        h1.setTextColor(TEXT_COLOR);
        h1.setTextSize(H1_FONT_SIZE);
        h1.setFontType(FontType.HEADLINE);
        h1.setSingleLine(true);
        addView(h1, LP.linear());

        h2 = new EJAutoResizeTextView(context);
        h2.setTextColor(TEXT_COLOR);
        h2.setTextSize(H2_FONT_SIZE);
        h2.setFontType(FontType.REGULAR);
        addView(h2, LP.linear());

        h1.setVisibility(GONE);
        h2.setVisibility(GONE);

        // The XML constructor overrides this and lets the sub line wrap.
        h2.setSingleLine(true);

    }

    private void setTitle(String string) {
        h1.setText(string);
        h1.setVisibility(EJStringUtils.hasText(string) ? VISIBLE : GONE);
    }

    private void setSubText(String string) {
        h2.setText(string);
        h2.setVisibility(EJStringUtils.hasText(string) ? VISIBLE : GONE);
    }
}
