/*
 * CurrencyView variant whose symbol, whole and fraction parts are EJAutoResizeTextViews styled
 * through EJStyles. The XML constructor gives all three parts one font type and applies the size
 * and colour only when they are given. setCurrency sets the fraction digit count from the currency
 * code and then hands off to the parent.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.common.widget.AutoResizeTextView;
import com.ixrerex.droid.common.widget.CurrencyView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.EJCurrencyUtils;
import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

public class EJCurrencyView extends CurrencyView {

    public EJCurrencyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // -1 marks a size that was not given.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EJStyles, 0, 0);

        // The same ejFontType value, with a default of 0, goes to all three parts.
        EJStyles.setFontType(context, symbolText, a.getInt(R.styleable.EJStyles_ejFontType, 0));
        EJStyles.setFontType(context, wholeText, a.getInt(R.styleable.EJStyles_ejFontType, 0));
        EJStyles.setFontType(context, fractionText, a.getInt(R.styleable.EJStyles_ejFontType, 0));

        int _fontSize = a.getDimensionPixelSize(R.styleable.EJStyles_ejFontSize, -1);

        if (_fontSize != -1) {
            setRawTextSize(_fontSize);
        }

        ColorStateList _color = a.getColorStateList(R.styleable.EJStyles_ejTextColor);

        if (_color != null) {
            setTextColor(_color);
        }

        a.recycle();
    }

    public EJCurrencyView(Context context) {
        // Calls the parent with null attributes, so none of the EJStyles reading above runs for
        // views made in code.
        super(context, null);
    }

    @Override
    protected void initViews(Context context) {
        // The fraction part is scaled to 0.6 everywhere; the symbol and whole parts drop to 0.8
        // only at 120 dpi and otherwise keep the parent's scales.
        fractionTextScale = 0.6;

        if (UIUtils.getDisplayMetrics().densityDpi == 120) {
            symbolTextScale = 0.8;
            wholeTextScale = 0.8;
        }

        super.initViews(context);
    }

    @Override
    protected AutoResizeTextView createTextView(Context context) {
        // Makes each part an EJAutoResizeTextView, which the casts in setFontType depend on.
        return new EJAutoResizeTextView(context);
    }

    public void setFontType(FontType fontType) {
        ((EJAutoResizeTextView) symbolText).setFontType(fontType);
        ((EJAutoResizeTextView) wholeText).setFontType(fontType);
        ((EJAutoResizeTextView) fractionText).setFontType(fontType);
    }

    @Override
    public void setCurrency(String code, double amount) {
        // The padding is 2 raw pixels on the symbol's right side.
        symbolText.setPadding(0, 0, 2, 0);

        // A blank or null code keeps the previous fractionDigits; it must be set before the parent
        // formats the amount.
        if (code != null && EJStringUtils.hasText(code)) {
            this.fractionDigits = EJCurrencyUtils.getCurrency(code).getDecimalPlaces();
        }

        super.setCurrency(code, amount);
    }
}
