/*
 * Shows a money amount split into symbol, whole and fraction parts, each an EJAutoResizeTextView
 * styled from the EJStyles XML attributes. Before the parent builds its views, it shrinks the
 * fraction part, and on low-density screens the symbol and whole parts as well. Each time an
 * amount is set, the number of decimal places comes from CurrencyUtil.
 */
package com.ixrerex.droid.easyjet.ui.widget;

import com.ixrerex.droid.easyjet.widget.EJStyles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.ixrerex.droid.common.widget.AutoResizeTextView;
import com.ixrerex.droid.common.widget.CurrencyView;
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil;

import com.ixrerex.droid.common.utils.UIUtils;

import com.ixrerex.droid.easyjet.R;

import com.ixrerex.droid.common.utils.EJStringUtils;

public class EJCurrencyView extends CurrencyView {

    public EJCurrencyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Values are read by their R.styleable.EJStyles index: the font type, the colours and the
        // size.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EJStyles, 0, 0);
        // The same ejFontType value, default 0, goes to all three parts.
        EJStyles.setFontType(context, symbolText, a.getInt(R.styleable.EJStyles_ejFontType, 0));
        EJStyles.setFontType(context, wholeText, a.getInt(R.styleable.EJStyles_ejFontType, 0));
        EJStyles.setFontType(context, fractionText, a.getInt(R.styleable.EJStyles_ejFontType, 0));
        // -1 marks a missing ejFontSize, so the current size is kept.
        final int currencyTextSize = a.getDimensionPixelSize(R.styleable.EJStyles_ejFontSize, -1);
        if (currencyTextSize != -1) {
            setRawTextSize(currencyTextSize);
        }
        // Without ejTextColor the parts keep their current colours.
        final ColorStateList textColors = a.getColorStateList(R.styleable.EJStyles_ejTextColor);
        if (textColors != null) {
            setTextColor(textColors);
        }
        a.recycle();
    }

    @Override
    protected AutoResizeTextView createTextView(Context context) {
        // setFontType casts all three parts to EJAutoResizeTextView, so they must come from this
        // factory.
        return new EJAutoResizeTextView(context);
    }

    @Override
    protected void initViews(Context context) {
        // The scales are set before super.initViews so that it can use them; fractions are drawn
        // at 0.6 of the size.
        fractionTextScale = 0.6;
        if (UIUtils.getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_LOW) {
            symbolTextScale = 0.8;
            wholeTextScale = 0.8;
        }
        super.initViews(context);
    }

    @Override
    public void setAmount(String currencyCode, double amount) {
        symbolText.setPadding(0, 0, 2, 0);

        // With a non-empty code, fractionDigits comes from CurrencyUtil before super.setAmount
        // formats the amount; a null or empty code keeps the previous fractionDigits.
        if (currencyCode != null && EJStringUtils.hasLength(currencyCode)) {
            fractionDigits = CurrencyUtil.getCurrencyCodeDecimalPlaces();
        }

        super.setAmount(currencyCode, amount);
    }

    public void setFontType(EJStyles.FontType fontType) {
        ((EJAutoResizeTextView) symbolText).setFontType(fontType);
        ((EJAutoResizeTextView) wholeText).setFontType(fontType);
        ((EJAutoResizeTextView) fractionText).setFontType(fontType);
    }

}
