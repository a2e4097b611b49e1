/*
 * Draws a drawable inside text so it sits vertically centred on the surrounding font rather than
 * on the baseline. getSize reports the image width but keeps the paint's own font metrics, and
 * draw shifts the canvas before painting. Both go through getCachedDrawable, which holds the
 * drawable only weakly and fetches it again once it has been collected.
 */
package com.ixrerex.droid.easyjet.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    private WeakReference<Drawable> mDrawableRef;

    public CenteredImageSpan(Context context, final int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getCachedDrawable();
        Rect rect = drawable.getBounds();
        // Copying the paint's metrics means the image never makes the line taller; the line is as
        // tall as the text alone.
        if (fontMetricsInt != null) {
            final Paint.FontMetricsInt origFontMetrics = paint.getFontMetricsInt();
            fontMetricsInt.ascent = origFontMetrics.ascent;
            fontMetricsInt.descent = origFontMetrics.descent;
            fontMetricsInt.top = origFontMetrics.top;
            fontMetricsInt.bottom = origFontMetrics.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int baseline, int bottom, @NonNull Paint paint) {
        Drawable drawable = getCachedDrawable();

        canvas.save();
        int drawableHeight = drawable.getIntrinsicHeight();
        final int fontAscent = paint.getFontMetricsInt().ascent;
        final int fontDescent = paint.getFontMetricsInt().descent;
        // Ascent is negative. With a drawable height of 24, ascent -28 and descent 8 this gives
        // (24 - 8 - 28) / 2 = -6, and with bottom 40 and a bounds bottom of 24 the canvas moves
        // down 40 - 24 - 6 = 10.
        int center = (drawableHeight - fontDescent + fontAscent) / 2;
        int translateYBy = bottom - drawable.getBounds().bottom + center;
        canvas.translate(x, translateYBy);
        drawable.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        Drawable d = null;
        if (mDrawableRef != null) {
            d = mDrawableRef.get();
        }
        // A null here covers both the first call and a drawable the collector has reclaimed.
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }
        return d;
    }
}
