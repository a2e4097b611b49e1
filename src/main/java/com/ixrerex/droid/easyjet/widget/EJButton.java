/*
 * Button that applies the EJStyles attributes when built from XML. Unlike EJEditText, its
 * code-only constructor sets no font type.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

public class EJButton extends Button {
    public EJButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EJStyles.apply(context, this, attrs, defStyle);
    }

    public EJButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        EJStyles.apply(context, this, attrs, 0);
    }

    public EJButton(Context context) {
        super(context);
    }

    public void setFontType(FontType fontType) {
        EJStyles.setFontType(getContext(), this, fontType);
    }

    /**
     * Only the background and click listener change; isEnabled is left as it was.
     */
    public void disable() {
        setBackgroundResource(R.drawable.background_button_disabled);
        setOnClickListener(null);
    }
}
