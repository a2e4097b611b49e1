/*
 * Button that takes its typeface from EJStyles: each constructor lets the platform Button finish
 * its own setup first, then passes the XML attributes and style to EJStyles.apply. setFontType can
 * change the font afterwards.
 */
package com.ixrerex.droid.easyjet.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.ixrerex.droid.easyjet.widget.EJStyles;

@SuppressLint("AppCompatCustomView")
public class EJButton extends Button {

    public EJButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    public EJButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The two-argument form passes 0 as defStyle to EJStyles.
        EJStyles.apply(context, this, attrs, 0);
    }

    /**
     * Goes straight to EJStyles, so it overrides any font set from XML.
     */
    public void setFontType(final EJStyles.FontType fontType) {
        EJStyles.setFontType(getContext(), this, fontType);
    }
}
