/*
 * Resolves the theme's colorPrimary once, when the view is built, with black as the fallback, and
 * applies it as the view's image tint. The one-argument constructor delegates to the two-argument
 * one, so both paths apply the same tint.
 */
package com.dalsalor.android.compasswidget.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import com.ixrerex.droid.easyjet.R;

import theme.ThemeColors;

/**
 * Image view that tints whatever image it shows with the theme's primary colour.
 */
public class AutoTintImageView extends AppCompatImageView {

    public AutoTintImageView(Context context) {
        this(context, null);
    }

    public AutoTintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is read only at this point, so a later theme change does not retint an
        // existing view.
        ImageViewCompat.setImageTintList(this,
                ColorStateList.valueOf(ThemeColors.resolveColor(context, R.attr.colorPrimary, Color.BLACK)));
    }
}
