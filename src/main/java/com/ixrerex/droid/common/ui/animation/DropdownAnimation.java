/*
 * Animates a view's layout height between zero and its measured natural height: it grows for DOWN
 * and shrinks for UP over 600 ms with accelerate-decelerate easing. With fade on, it also moves
 * the background alpha and an optional AlphaListener from 0 to 255, or back. resetDirection flips
 * the direction and resets the animation, so one instance can replay the opposite move.
 */
package com.ixrerex.droid.common.ui.animation;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Basic animation which changes the height of a View depending on a Direction Enum (UP/DOWN).
 * Optionally sets the background alpha as it dropping
 * 
 *
 */
public class DropdownAnimation extends Animation {

    public enum Direction {
        UP, DOWN
    }

    protected View v;
    protected int targetHeight;
    protected Direction direction;
    protected boolean fade;
    protected AlphaListener listener;

    public DropdownAnimation(View targetView, Direction direction, boolean fade) {
        this.v = targetView;

        // Measuring with unspecified specs gives the unconstrained height the view wants. This is
        // captured once, here, as the fully open height.
        targetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        targetHeight = targetView.getMeasuredHeight();
        this.direction = direction;
        this.fade = fade;
        this.setDuration(600);
        this.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {

        int newHeight;

        if (direction == Direction.DOWN) {
            // e.g. a 200px view at interpolated time 0.5 gets 100px and alpha 127.
            newHeight = (int) (targetHeight * interpolatedTime);
            if (fade) {
                setAlpha((int) (255 * interpolatedTime));
            }
        } else {
            newHeight = (int) (targetHeight * (1 - interpolatedTime));
            if (fade) {
                setAlpha((255) - (int) (255 * interpolatedTime));
            }
            // When shrinking, the height stops at 1px instead of reaching 0.
            if (newHeight == 0) {
                newHeight = 1;
            }
        }

        // Height is set through the layout params and a layout request on every frame, matching
        // willChangeBounds returning true.
        v.getLayoutParams().height = newHeight;
        v.requestLayout();
    }

	/**
	 * The background is skipped if the view has none; the listener receives the same 0–255 value.
	 */
	protected void setAlpha(int alpha) {
		if (this.v.getBackground() != null) {
			v.getBackground().setAlpha(alpha);
		}
		if (listener != null) {
			listener.linearAlpha(alpha);
		}
	}
    
	public void resetDirection() {
		if(direction == Direction.DOWN) {
			direction = Direction.UP;
		} else {
			direction = Direction.DOWN;
		}
		this.reset();
	}
	
    public String getDirection() {
    	return this.direction.toString();
    }
    
    public void setAlphaListener(AlphaListener listener) {
    	this.listener = listener;
    }
    
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
