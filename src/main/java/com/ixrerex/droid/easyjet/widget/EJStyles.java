/*
 * Maps the ejFontType attribute or a FontType value to a typeface that UIUtils loads from one of
 * three font files, and sets it on a TextView. apply reads the attribute, the int overload turns
 * it into a FontType, and the FontType overload does the actual setting.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;

/**
 * Utility class to apply stylings to the ej views
 * 
 */
public class EJStyles {

    public enum FontType {
        HEADLINE("ej_rounded_header.ttf"),
        REGULAR("ej_rounded_book.ttf"),
        BOLD("ej_rounded_demi.ttf");
        private final String fontName;

        private FontType(String fontName) {
            this.fontName = fontName;
        }

        public String getName() {
            return fontName;
        }
    }

    /**
     * These are attribute values, not enum ordinals: 0 means REGULAR here while HEADLINE has
     * ordinal 0, so the two cannot be swapped.
     */
    private static final int FONT_REGULAR = 0;
    private static final int FONT_BOLD = 1;
    private static final int FONT_HEADLINE = 2;

    public static void apply(Context context, TextView view, AttributeSet attrs, int defStyle) {
        // defStyle lets a style supply the font, and a missing attribute yields FONT_REGULAR.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EJStyles, defStyle, 0);
        setFontType(context, view, typedArray.getInt(R.styleable.EJStyles_ejFontType, FONT_REGULAR));
        typedArray.recycle();
    }

    public static void setFontType(Context context, TextView view, int type) {
        FontType fontType;
        switch (type) {
        case FONT_REGULAR:
            fontType = FontType.REGULAR;
            break;
        case FONT_BOLD:
            fontType = FontType.BOLD;
            break;
        case FONT_HEADLINE:
            fontType = FontType.HEADLINE;
            break;
        // Unknown values fall back to REGULAR instead of failing.
        default: {
            fontType = FontType.REGULAR;
        }
        }
        setFontType(context, view, fontType);
    }

    public static void setFontType(Context context, TextView view, FontType type) {
        // Skipped in layout-editor preview, where the view keeps its default typeface.
        if (!view.isInEditMode()) {
            Typeface tf = UIUtils.getTypeface(type.getName());
            view.setTypeface(tf);
        }

    }
}
