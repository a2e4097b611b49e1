/*
 * VerticalTextView that applies the EJ font the same way as EJTextView: from ejFontType when
 * inflated, and REGULAR when built in code.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrerex.droid.common.widget.VerticalTextView;
import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

/**
 * 
 * Horizontal to vertical text widget
 */
public class EJVerticalTextView extends VerticalTextView {
    public EJVerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    public EJVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EJStyles.apply(context, this, attrs, 0);
    }

    public EJVerticalTextView(Context context) {
        super(context);
        setFontType(FontType.REGULAR);
    }

    /**
     * Private, so the font can only come from XML or from the code constructor's REGULAR default.
     */
    private void setFontType(FontType type) {
        EJStyles.setFontType(getContext(), this, type);
    }

}
