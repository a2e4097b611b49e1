/*
 * Builds a button whose background and text colours for the enabled, pressed and disabled states
 * come from one base colour and two percentages read from XML attributes. The constructor reads
 * the attributes first, then builds a StateListDrawable background and a ColorStateList text
 * colour from them, so every colour is fixed at construction. stateDrawable picks a rounded,
 * optionally stroked GradientDrawable or a plain ColorDrawable depending on showBorder. Both
 * builders switch on a single state attribute, where a negative value means the state is absent.
 */
package com.dalsalor.android.compasswidget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;


import com.ixrerex.droid.easyjet.R;
import color.ColorUtils;

public class PercentageBasedStateButton extends AppCompatButton
{
    /**
     * A value of 0 also means "not set": a zero base colour sends the pressed state to the
     * fallback-colour path.
     */
    private int backgroundBaseColor = 0;
    private int textColor = 0;
    private int borderColor = 0;
    private boolean showBorder;
    private boolean applyStatesToBorder;
    private int borderRadius;
    private float pressedTintPercentage;
    private float disabledColorPercentage;
    /**
     * A leading minus on a state attribute makes StateListDrawable match only when that state is
     * off, so this entry excludes pressed buttons.
     */
    private static final int[] enabledNotPressedStates = new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed};
    private static final int[] disabledStates = new int[]{-android.R.attr.state_enabled};
    private static final int[] enabledPressedStates = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    public PercentageBasedStateButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Attributes must be read before the drawables are built, because every builder reads the
        // fields set here.
        readAttributes(context, attrs);

        setBackground(createBackgroundStateList());
        setTextColor(createTextColorStateList());
    }

    private StateListDrawable createBackgroundStateList()
    {
        StateListDrawable stateList = new StateListDrawable();

        // The three entries cannot overlap (enabled and not pressed, disabled, enabled and
        // pressed), so the order in which StateListDrawable tests them does not change the result.
        // The single value passed to stateDrawable picks the switch branch; state_enabled matches
        // no case and takes the default, plain colours.
        stateList.addState(enabledNotPressedStates, stateDrawable(android.R.attr.state_enabled));
        stateList.addState(disabledStates, stateDrawable(-android.R.attr.state_enabled));
        stateList.addState(enabledPressedStates, stateDrawable(android.R.attr.state_pressed));

        return stateList;
    }

    private Drawable createRoundedDrawable(int fillColor, int strokeColor, int cornerRadius)
    {
        GradientDrawable drawable = new GradientDrawable();

        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(cornerRadius));
        drawable.setColor(fillColor);

        // A stroke is added only when its colour differs from the fill.
        if (strokeColor != fillColor)
        {
            drawable.setStroke(dpToPx(1), strokeColor);
        }

        return drawable;
    }

    private ColorStateList createTextColorStateList()
    {
        // ColorStateList returns the colour of the first matching entry; there are only enabled
        // and disabled entries, so pressed text keeps the enabled colour.
        int[][] states = new int[][] {
                new int[]{ android.R.attr.state_enabled },
                new int[]{ -android.R.attr.state_enabled }
        };

        int[] colors = new int[] {
                textColorForState(android.R.attr.state_enabled),
                textColorForState(-android.R.attr.state_enabled)
        };

        return new ColorStateList(states, colors);
    }

    private int dpToPx(int dp)
    {
        // Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.625 gives
        // 10.5 + 0.5 = 11 px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private Drawable createBorderedDrawable(int state)
    {
        switch (state)
        {
            case android.R.attr.state_pressed:
                // With no base colour, the pressed fill is getFallbackColorForTransparent faded by
                // disabledColorPercentage rather than a darkened base.
                if (backgroundBaseColor != 0)
                {
                    // applyStatesToBorder, true by default, decides whether the stroke follows the
                    // fill's pressed tint or stays at borderColor.
                    int pressedStrokeColor = applyStatesToBorder ? ColorUtils.darken(borderColor, pressedTintPercentage) : borderColor;
                    return createRoundedDrawable(ColorUtils.darken(backgroundBaseColor, pressedTintPercentage), pressedStrokeColor, borderRadius);
                }
                int pressedStrokeColor = applyStatesToBorder ? ColorUtils.fade(borderColor, disabledColorPercentage) : borderColor;
                return createRoundedDrawable(ColorUtils.fade(getFallbackColorForTransparent(), disabledColorPercentage), pressedStrokeColor, borderRadius);

            case -android.R.attr.state_enabled:
                // The disabled state fades both fill and stroke by disabledColorPercentage,
                // whatever applyStatesToBorder says.
                return createRoundedDrawable(ColorUtils.fade(backgroundBaseColor, disabledColorPercentage), ColorUtils.fade(borderColor, disabledColorPercentage), borderRadius);

            default:
                return createRoundedDrawable(backgroundBaseColor, borderColor, borderRadius);
        }
    }

    private ColorDrawable createBackgroundDrawable(int state)
    {
        switch (state) {
            case android.R.attr.state_pressed:
                if (backgroundBaseColor != 0)
                {
                    return new ColorDrawable(ColorUtils.darken(backgroundBaseColor, pressedTintPercentage));
                }
                return new ColorDrawable(ColorUtils.fade(getFallbackColorForTransparent(), disabledColorPercentage));

            case -android.R.attr.state_enabled:
                return new ColorDrawable(ColorUtils.fade(backgroundBaseColor, disabledColorPercentage));

            default:
                return new ColorDrawable(backgroundBaseColor);
        }
    }

    private int textColorForState(int state)
    {
        switch (state) {
            case android.R.attr.state_enabled:
                return textColor;
            case -android.R.attr.state_enabled:
                return ColorUtils.fade(textColor, disabledColorPercentage);
            default:
                return textColor;
        }
    }

    private Drawable stateDrawable(int state)
    {
        if (showBorder)
        {
            return createBorderedDrawable(state);
        }
        return createBackgroundDrawable(state);
    }

    private int getFallbackColorForTransparent()
    {
        // Prefers the border colour and falls back to the text colour when no border colour was
        // given; both can be 0.
        if (borderColor == 0)
        {
            return textColor;
        }
        return borderColor;
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        // Only android:textColor is requested here, so index 0 refers to it.
        TypedArray androidAttrs = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.textColor
        });

        TypedArray customAttrs = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PercentageBasedStateButton,
                0,
                0
        );

        try {
            // Without android:textColor the text colour is 0, which in ARGB is fully transparent.
            textColor = androidAttrs.getColor(0, 0);

            showBorder = customAttrs.getBoolean(
                    R.styleable.PercentageBasedStateButton_showBorder,
                    false);

            applyStatesToBorder = customAttrs.getBoolean(
                    R.styleable.PercentageBasedStateButton_applyStatesToBorder,
                    true);

            borderColor = customAttrs.getColor(
                    R.styleable.PercentageBasedStateButton_borderColor,
                    0);

            // Read as a plain int in dp; createRoundedDrawable converts it to pixels.
            borderRadius = customAttrs.getInt(
                    R.styleable.PercentageBasedStateButton_borderRadius,
                    0);

            backgroundBaseColor = customAttrs.getColor(
                    R.styleable.PercentageBasedStateButton_backgroundBaseColor,
                    0);

            pressedTintPercentage = customAttrs.getFloat(
                    R.styleable.PercentageBasedStateButton_percentageOfBlackTintWhenPressed,
                    0f);

            disabledColorPercentage = customAttrs.getFloat(
                    R.styleable.PercentageBasedStateButton_percentageOfBackgroundColorWhenDisabled,
                    0f);

        } finally {
            // Both arrays are recycled in finally, so they are released even if a lookup throws.
            androidAttrs.recycle();
            customAttrs.recycle();
        }
    }
}
