/*
 * Shows a money amount as three single-line text views side by side: the symbol or code, the whole
 * units and a two-digit fraction. setAmount rounds the absolute amount to cents once and splits it
 * into whole and fractional parts. A minus sign appears only when the rounded value is non-zero.
 * The text size setters convert a size to pixels and pass it to setRawTextSize, which scales each
 * part by its own factor and sets padding. Subclasses can replace the text view factory, the
 * scales and the fraction digits, which take effect the next time sizes or amounts are applied.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.common.ui.LP;

import java.text.NumberFormat;

public class CurrencyView extends LinearLayout {

    protected TextView symbolText;
    protected TextView fractionText;
    protected TextView wholeText;
    /**
     * With a 30px base size the fraction is drawn at 15px.
     */
    protected double fractionTextScale = 0.5;
    protected double symbolTextScale = 1;
    protected double wholeTextScale = 1;
    /**
     * Only compared with zero: any positive value shows exactly two fraction digits, and zero or
     * less hides the fraction.
     */
    protected int fractionDigits = 2;
    
    /**
     * Points at the one static instance, so every view shares it; changing it through
     * getAmountFormat affects all of them.
     */
    protected NumberFormat amountFormat = numberFormat;
    
    /**
     * Uses the default locale's grouping as it stood at class load; 12345 whole units format as
     * "12,345" in an English locale.
     */
    private static NumberFormat numberFormat = NumberFormat.getNumberInstance();

    static {
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setMinimumFractionDigits(0);
    }
    
	public void setTextColor(int color) {
		this.setTextColor(ColorStateList.valueOf(color));
	}
	
	public void setTextColor(ColorStateList color) {
		symbolText.setTextColor(color);
		wholeText.setTextColor(color);
		fractionText.setTextColor(color);
	}

    public CurrencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void updateVisibility() {
        // Undoes a GONE set by an earlier call with no fraction digits; INVISIBLE parts are left
        // as they are.
        if (View.GONE == fractionText.getVisibility()) {
            fractionText.setVisibility(View.VISIBLE);
        }
        if (View.GONE == wholeText.getVisibility()) {
            wholeText.setVisibility(View.VISIBLE);
        }
        if (View.GONE == symbolText.getVisibility()) {
            symbolText.setVisibility(View.VISIBLE);
        }
    }

    protected AutoResizeTextView createTextView(Context context) {
        return new AutoResizeTextView(context);
    }

    protected void initViews(Context context) {
        setOrientation(HORIZONTAL);
        symbolText = createTextView(context);
        wholeText = createTextView(context);
        fractionText = createTextView(context);
        symbolText.setLines(1);
        wholeText.setLines(1);
        fractionText.setLines(1);
        symbolText.setIncludeFontPadding(false);
        wholeText.setIncludeFontPadding(false);
        fractionText.setIncludeFontPadding(false);
        addView(symbolText, LP.linear(false, false));
        addView(wholeText, LP.linear(false, false));
        // Only the fraction view gets the other layout flag.
        addView(fractionText, LP.linear(false, true));
        // This starting size is raw pixels, not sp.
        setRawTextSize(15);
    }

    public void setAmount(String symbol, double amount) {
        updateVisibility();
        if (symbol != null) {
            symbolText.setText(symbol);
            // For -12.346: 1234.6 rounds to 1235 cents, so whole shows "-12" and fraction "35".
            long cents = Math.round(Math.abs(amount) * 100);
            // Integer division drops the cents, so the formatter only ever sees whole units.
            wholeText.setText((amount < 0 && cents > 0 ? "-" : "") + amountFormat.format(cents / 100));
            if (fractionDigits > 0) {
            	// Only the fractional part is formatted, as two digits of the rounded amount.
            	// For example, 12.34 gives "34" here, with "12" in wholeText.
            	String frac = String.format("%02d", cents % 100);
            	fractionText.setText(frac);
            }
            else {
            	fractionText.setVisibility(GONE);
            }
        }
        else {
            // A null symbol blanks all three parts and ignores the amount.
            symbolText.setText("");
            wholeText.setText("");
            fractionText.setText("");
        }
    }

    /**
     * Shows the amount with its currency code in the symbol part.
     */
    public void setCurrency(String code, double amount) {
        setAmount(code, amount);
    }

    public void setCurrency(TCurrency currency) {
        setCurrency(currency.getCode(), currency.getAmount());
    }

    public void applyTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;

        // Without a context, the system display metrics are used.
        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();
        // At a scale factor of 2, setTextSize(15) gives a 30px base: 30px symbol and whole part,
        // 15px fraction.
        setRawTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
    }

    protected NumberFormat getAmountFormat() {
        return amountFormat;
    }

    protected void setRawTextSize(float size) {
        symbolText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (size * symbolTextScale));
        wholeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (size * wholeTextScale));
        fractionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (size * fractionTextScale));
        // Padding follows the base size: at 30px the fraction gets 3px on its left and the symbol
        // 6px on its right.
        fractionText.setPadding((int)(size * 0.1), 0, 0, 0);
        symbolText.setPadding(0, 0, (int)(size * 0.2), 0);
    }

    public void setTextSize(float size) {
        applyTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
    
}
