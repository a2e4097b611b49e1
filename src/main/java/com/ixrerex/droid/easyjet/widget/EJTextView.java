/*
 * TextView that applies the EJ font: from the ejFontType attribute when inflated from XML, REGULAR
 * when built in code, and any FontType later through setFontType.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

/**
 * Custom textview with XML attribs
 * 
 */
public class EJTextView extends TextView {
    public EJTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    public EJTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EJStyles.apply(context, this, attrs, 0);
    }

    public EJTextView(Context context) {
        super(context);
        // Views built in code have no attributes to read, so the regular font is set explicitly.
        setFontType(FontType.REGULAR);
    }

    public void setFontType(FontType type) {
        EJStyles.setFontType(getContext(), this, type);
    }

}
