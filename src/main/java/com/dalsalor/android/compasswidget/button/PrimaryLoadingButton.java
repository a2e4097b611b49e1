/*
 * A RelativeLayout that acts as a button. It inflates a layout holding a label and a progress bar,
 * paints the inner container with the theme's primary button colour, and takes its enabled state
 * and text from XML attributes. The progress indicator is tinted with the theme's button text
 * colour, and disabling the view halves the container's opacity.
 */
package com.dalsalor.android.compasswidget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import theme.ThemeColors;


public class PrimaryLoadingButton extends RelativeLayout
{
    private RelativeLayout container;
    private TextView label;
    private ProgressBar progressBar;
    private TypedArray attributes;

    public PrimaryLoadingButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        View.inflate(context, R.layout.primary_loading_button, this);

        setBackgroundResource(R.drawable.button_shape);

        label = findViewById(R.id.loadingButtonLabel);
        progressBar = findViewById(R.id.loadingButtonProgressBar);
        container = findViewById(R.id.loading_button_container);

        container.setBackgroundColor(ThemeColors.resolveColor(context, R.attr.primaryButtonColor, Color.BLACK));
        attributes = context.obtainStyledAttributes(attrs, R.styleable.PrimaryLoadingButton, 0, 0);
        // The container must already be looked up here, because the overridden setEnabled changes
        // its alpha.
        setEnabled(attributes.getBoolean(R.styleable.PrimaryLoadingButton_android_enabled, true));
        label.setText(attributes.getString(R.styleable.PrimaryLoadingButton_text));
        attributes.recycle();
        // The array is recycled once read, and clearing the field keeps the recycled instance from
        // being used again.
        attributes = null;

        Drawable progressBarDrawable = progressBar.getIndeterminateDrawable();

        // SRC_IN keeps the drawable's own shape and alpha but replaces its colours with the tint.
        progressBarDrawable.setColorFilter(ThemeColors.resolveColor(context, R.attr.buttonTextColor, Color.BLACK), PorterDuff.Mode.SRC_IN);
        progressBar.setProgressDrawable(progressBarDrawable);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);

        if (enabled)
        {
            container.setAlpha(1.0f);
        }
        else
        {
            container.setAlpha(0.5f);
        }
    }

}
