/*
 * Builds a vertical two-line header in code: a large white headline above a smaller white sub
 * line, both auto-resizing text views. Each line stays GONE until setTitle or setSubText gives it
 * non-blank text, so an empty header takes no space. The XML constructor reads the title, sub
 * text, both sizes and the headline's single-line flag from the EJHeader attributes.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

/**
 * Header view of the app with 2 lines, first one H1 w/ big font, 2nd one H2
 * with smaller font
 * 
 */
public class EJHeader extends LinearLayout {
    private static final int TEXT_COLOR = Color.WHITE;
    private static final int H2_FONT_SIZE = 18;
    private static final int H1_FONT_SIZE = 40;

    private EJAutoResizeTextView h1;
    private EJAutoResizeTextView h2;

    public EJHeader(Context context) {
        super(context);
        initViews(context);
    }

    public EJHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EJHeader);

        setTitle(typedArray.getString(R.styleable.EJHeader_headerTitle));
        setSubText(typedArray.getString(R.styleable.EJHeader_headerSubText));
        // getTextSize returns pixels, so the fallback keeps the 40sp and 18sp sizes set in
        // initViews. The result is applied in PX for the same reason.
        h1.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.EJHeader_headerTitleSize, h1.getTextSize()));
        h2.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.EJHeader_headerSubTextSize, h2.getTextSize()));

        // The headline is single-line unless the attribute says otherwise. Views built from XML
        // let the sub line wrap, which overrides the setting in initViews.
        final boolean singleLine = typedArray.getBoolean(R.styleable.EJHeader_headerSingleLine, true);
        h1.setSingleLine(singleLine);
        h2.setSingleLine(false);
        typedArray.recycle();
    }

    private void initViews(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(LP.linear());

        h1 = new EJAutoResizeTextView(context);
        h1.setTextColor(TEXT_COLOR);
        // Without a unit, setTextSize takes the value as sp.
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

        // Headers built in code keep a single-line sub line; only the XML constructor turns
        // wrapping on.
        h2.setSingleLine(true);

    }

    public void setTitle(String string) {
        h1.setText(string);
        h1.setVisibility(EJStringUtils.hasText(string) ? VISIBLE : GONE);
    }

    public void setSubText(String string) {
        h2.setText(string);
        h2.setVisibility(EJStringUtils.hasText(string) ? VISIBLE : GONE);
    }
}
