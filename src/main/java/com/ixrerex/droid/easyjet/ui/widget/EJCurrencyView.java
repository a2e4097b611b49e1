package com.ixrerex.droid.easyjet.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.ixrerex.droid.common.widget.AutoResizeTextView;
import com.ixrerex.droid.common.widget.CurrencyView;
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil;

import com.ixrerex.droid.common.utils.UIUtils;

import hc.Styleable;

import ok.StringUtils2;

public class EJCurrencyView extends CurrencyView {

    public EJCurrencyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Values are read by index into Styleable.EJStyles: 0 is the style, 1 the colours and 2
        // the size. Reordering that array changes what each read returns.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.EJStyles, 0, 0);
        FontHelper.applyStyle(symbolText, a.getInt(0, 0));
        FontHelper.applyStyle(wholeText, a.getInt(0, 0));
        FontHelper.applyStyle(fractionText, a.getInt(0, 0));
        // -1 means the size attribute is absent, so the base text size is kept.
        final int currencyTextSize = a.getDimensionPixelSize(2, -1);
        if (currencyTextSize != -1) {
            setRawTextSize(currencyTextSize);
        }
        final ColorStateList textColors = a.getColorStateList(1);
        if (textColors != null) {
            setTextColor(textColors);
        }
        a.recycle();
    }

    @Override
    protected AutoResizeTextView createTextView(Context context) {
        return new EJAutoResizeTextView(context);
    }

    @Override
    protected void initViews(Context context) {
        // Scales are assigned before super.initViews runs. The fraction is always 0.6. Low-density
        // screens also shrink the symbol and whole parts to 0.8.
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

        // fractionDigits changes only for a non-empty code. Otherwise the previous value carries
        // over into super.setAmount.
        if (currencyCode != null && StringUtils2.isNotEmpty(currencyCode)) {
            fractionDigits = CurrencyUtil.getCurrencyCodeDecimalPlaces();
        }

        super.setAmount(currencyCode, amount);
    }

    public void setFontType(FontHelper.FontType fontType) {
        ((EJTextView) symbolText).setFontType(fontType);
        ((EJTextView) wholeText).setFontType(fontType);
        ((EJTextView) fractionText).setFontType(fontType);
    }

}
