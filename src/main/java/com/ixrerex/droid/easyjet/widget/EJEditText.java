/*
 * EditText that applies the EJStyles attributes when built from XML and the REGULAR font type when
 * built in code. The font setter is private, so callers cannot change the font afterwards.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

public class EJEditText extends EditText {
    public EJEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    public EJEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        EJStyles.apply(context, this, attrs, 0);
    }

    public EJEditText(Context context) {
        super(context);
        setFontType(FontType.REGULAR);
    }

    private void setFontType(FontType fontType) {
        EJStyles.setFontType(getContext(), this, fontType);
    }
}
