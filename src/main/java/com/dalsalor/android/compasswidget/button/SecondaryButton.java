/*
 * Builds an outlined button from the theme's secondaryButtonColor, with a transparent fill, a 1 dp
 * border and text in the same colour; disabled variants lower the alpha. The constructor works out
 * all colours first. It then wraps a StateListDrawable of inset outlined shapes in a
 * RippleDrawable whose mask limits the ripple to a rounded rectangle.
 */
package com.dalsalor.android.compasswidget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.ixrerex.droid.easyjet.R;
import java.util.Arrays;

import theme.ThemeColors;


public class SecondaryButton extends AppCompatButton {

    private int backgroundColor;
    private int borderColor;
    /**
     * In ARGB, 0 is fully transparent, so the fill shows whatever lies behind the button.
     */
    private int clearColor;

    private int rippleColor;
    private int pressedBackgroundColor;
    private int disabledBorderColor;

    private static final int[] enabledNotPressedStates = new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed};
    private static final int[] disabledStates = new int[]{-android.R.attr.state_enabled};
    private static final int[] enabledPressedStates = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    public SecondaryButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        backgroundColor = ThemeColors.resolveColor(context, R.attr.secondaryButtonColor, Color.BLACK);
        borderColor = ThemeColors.resolveColor(context, R.attr.secondaryButtonColor, Color.BLACK);
        clearColor = 0;

        rippleColor = dimColor(borderColor, 20);
        // dimColor only scales alpha, so dimming 0 stays 0 and the disabled fill is as transparent
        // as the enabled one.
        pressedBackgroundColor = dimColor(clearColor, 40);
        disabledBorderColor = dimColor(borderColor, 40);

        setBackground(createRippleBackground());
        setTextColor(createTextColorStateList());
    }

    private Drawable createRippleBackground()
    {
        return new RippleDrawable(
                ColorStateList.valueOf(rippleColor),
                createBorderStateList(),
                createRippleMask(Color.BLACK)
        );
    }

    private StateListDrawable createBackgroundStateList()
    {
        StateListDrawable stateList = new StateListDrawable();

        stateList.addState(enabledNotPressedStates, createOutlinedDrawable(clearColor, borderColor));
        // This list has no pressed entry; createBorderStateList appends it afterwards.
        stateList.addState(disabledStates, createOutlinedDrawable(pressedBackgroundColor, disabledBorderColor));

        return stateList;
    }

    private int dimColor(int color, float percent)
    {
        int alpha = Color.alpha(color);
        // Worked example: alpha 255 with percent 40 becomes round(255 × 0.6) = 153, and with
        // percent 20 it becomes 204.
        int newAlpha = Math.round(alpha * (1 - percent / 100f));
        return Color.argb(newAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    private Drawable createOutlinedDrawable(int fillColor, int strokeColor)
    {
        GradientDrawable drawable = new GradientDrawable();

        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(2));
        drawable.setColor(fillColor);
        drawable.setStroke(dpToPx(1), strokeColor);

        Drawable[] layers = new Drawable[] { drawable };
        LayerDrawable layerList = new LayerDrawable(layers);

        // The 6 dp inset on every side draws the outline inside the button's bounds.
        return new InsetDrawable(layerList, dpToPx(6));
    }

    private StateListDrawable createBorderStateList()
    {
        StateListDrawable stateList = createBackgroundStateList();
        // This entry is appended last, but the earlier entries exclude pressed or disabled
        // buttons, so an enabled, pressed button still reaches it.
        stateList.addState(enabledPressedStates, createOutlinedDrawable(clearColor, borderColor));
        return stateList;
    }

    private ColorStateList createTextColorStateList()
    {
        int[][] states = new int[][]{
                new int[]{ android.R.attr.state_enabled },
                new int[]{ -android.R.attr.state_enabled }
        };

        int[] colors = new int[]{
                backgroundColor,
                dimColor(backgroundColor, 40)
        };

        return new ColorStateList(states, colors);
    }

    private int dpToPx(int dp)
    {
        // applyDimension returns a float and the cast truncates it: 6 dp at density 2.625 is
        // 15.75, which gives 15 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics()
        );
    }

    private Drawable createRippleMask(int color)
    {
        // The eight values are x and y radii for the four corners; 3.0 is used in pixels with no
        // dp conversion.
        float[] radii = new float[8];
        Arrays.fill(radii, 3.0f);

        RoundRectShape shape = new RoundRectShape(radii, null, null);
        ShapeDrawable mask = new ShapeDrawable(shape);

        // An opaque colour makes the whole rounded rectangle count as ripple area.
        mask.getPaint().setColor(color);

        return mask;
    }
}
