package com.ixrerex.droid.easyjet.ui.widget;

import com.ixrerex.droid.easyjet.widget.EJStyles;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrerex.droid.common.widget.AutoResizeTextView;

/**
 * Widget variant of AutoResizeTextView that takes its font from EJStyles, either from XML
 * attributes or, when built in code, as the regular font.
 */
public class EJAutoResizeTextView extends AutoResizeTextView {

    public EJAutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EJStyles.apply(context, this, attrs, 0);
    }

    public EJAutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    /**
     * Built in code, so there are no attributes to read. The regular font is set directly.
     */
    public EJAutoResizeTextView(Context context) {
        super(context);
        setFontType(EJStyles.FontType.REGULAR);
    }

    public void setFontType(EJStyles.FontType fontType) {
        EJStyles.setFontType(getContext(), this, fontType);
    }
}
