/*
 * Keeps maxTextSize as the size last asked for in pixels, and refits whenever the text, the view's
 * size or the requested size changes. fitText measures the text as one line with a copy of the
 * paint. It lowers the size 1 px at a time until the text fits or reaches the floor, then applies
 * the result without touching maxTextSize.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-size-fits text view: the text shrinks, down to a floor, until it fits the view's width.
 * The size set last is the largest it takes.
 */
public class AutoResizeTextView extends TextView {

    /**
     * The floor is in pixels; shrinking stops once the size is at or below it.
     */
    private static final float MIN_TEXT_SIZE_PX = 8f;

    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize reports pixels whatever unit was passed, so maxTextSize is always in pixels.
        maxTextSize = getTextSize();
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // The TextView constructor sets its text before maxTextSize is assigned, so that field is
        // still 0 here then. Before layout the width is 0, and onSizeChanged refits later.
        if (width <= 0 || maxTextSize <= 0) {
            return;
        }
        // Measures with a copy so that trial sizes never change the paint that draws the view.
        TextPaint paint = new TextPaint(getPaint());
        String text = getText().toString();
        float size = maxTextSize;
        paint.setTextSize(size);
        // From a 20 px start, each pass removes 1 px, so at most 12 passes run before reaching 8.
        while (size > MIN_TEXT_SIZE_PX && paint.measureText(text) > width) {
            size -= 1f;
            paint.setTextSize(size);
        }
        // Calls the super method directly, because the override would reset maxTextSize to the
        // shrunk size and call fitText again.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
