/*
 * TextView that takes its typeface from EJStyles: each constructor lets the platform TextView
 * finish its own setup first, then passes the XML attributes and style to EJStyles.apply.
 * setFontType can change the font afterwards.
 */
package com.ixrerex.droid.easyjet.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.widget.EJStyles;

@SuppressLint("AppCompatCustomView")
public class EJTextView extends TextView {

    public EJTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument form passes 0 as defStyle to EJStyles.
        EJStyles.apply(context, this, attrs, 0);
    }

    public EJTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    public void setFontType(EJStyles.FontType fontType) {
        EJStyles.setFontType(getContext(), this, fontType);
    }
}
