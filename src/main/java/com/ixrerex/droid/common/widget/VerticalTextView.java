/*
 * A TextView drawn turned a quarter turn. It is measured with the width and height specs swapped,
 * and the result is swapped back so the laid-out text fits the turned box. Bottom gravity picks a
 * counterclockwise turn and is replaced by top gravity; any other gravity gives a clockwise turn.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Class to render text vertically in screen.
 */
public class VerticalTextView extends TextView {
    final boolean clockwise;

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final int gravity = getGravity();
        // For example, BOTTOM|LEFT becomes TOP|LEFT with clockwise false.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            clockwise = false;
        } else {
            clockwise = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Given 100 wide by 400 high, the text is laid out 400 wide by 100 high, then stored as
        // 100 by 400.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        if (clockwise) {
            // Moving to the right edge and turning +90 makes the text read downward; the other
            // branch moves to the bottom and turns -90 so it reads upward.
            canvas.translate(getWidth(), 0);
            canvas.rotate(+90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // The padding offset is applied after the turn, so it acts in the text's own axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
