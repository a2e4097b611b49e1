/*
 * Radio button that takes its typeface from the ejFontType XML attribute through EJStyles, or from
 * setFontType at runtime.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

/**
 * Radio button view
 * 
 */
public class EJRadioButton extends RadioButton {
    public EJRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    public EJRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        EJStyles.apply(context, this, attrs, 0);
    }

    public EJRadioButton(Context context) {
        // Unlike EJTextView, this constructor applies no custom font, so the platform default
        // stays until setFontType is called.
        super(context);
    }

    public void setFontType(FontType type) {
        EJStyles.setFontType(getContext(), this, type);
    }
}
