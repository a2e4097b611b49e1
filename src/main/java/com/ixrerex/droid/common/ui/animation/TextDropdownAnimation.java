/*
 * The same height animation as DropdownAnimation, for a TextView: fading also applies to the text
 * and hint colours, and the UP direction lets the height reach 0 instead of stopping at 1px.
 */
package com.ixrerex.droid.common.ui.animation;

import android.view.animation.Transformation;
import android.widget.TextView;

public class TextDropdownAnimation extends DropdownAnimation {

    public TextDropdownAnimation(TextView targetView, Direction direction, boolean fade) {
        super(targetView, direction, fade);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        int newHeight;

        if (direction == Direction.DOWN) {
            newHeight = (int) (targetHeight * interpolatedTime);
            if (fade) {
                setAlpha((int) (255 * interpolatedTime));
            }
        } else {
            newHeight = (int) (targetHeight * (1 - interpolatedTime));
            if (fade) {
                setAlpha((255) - (int) (255 * interpolatedTime));
            }
        }
        v.getLayoutParams().height = newHeight;
        v.requestLayout();
    }

    /**
     * Applies alpha to the text and hint colours first, then the base class applies it to the
     * background and the listener.
     */
    protected void setAlpha(int alpha) {
        TextView tv = (TextView) v;
        tv.setTextColor(tv.getTextColors().withAlpha(alpha));
        tv.setHintTextColor(tv.getHintTextColors().withAlpha(alpha));
        super.setAlpha(alpha);
    }
}
