/*
 * AutoResizeTextView that applies the EJStyles attributes when built from XML and the REGULAR font
 * type when built in code. setFontType can change the font later through EJStyles.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrerex.droid.common.widget.AutoResizeTextView;
import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

public class EJAutoResizeTextView extends AutoResizeTextView {

    public EJAutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes 0 as the default style when none is given.
        EJStyles.apply(context, this, attrs, 0);
    }

    public EJAutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    public EJAutoResizeTextView(Context context) {
        super(context);
        setFontType(FontType.REGULAR);
    }

    public void setFontType(FontType fontType) {
        EJStyles.setFontType(getContext(), this, fontType);
    }
}
