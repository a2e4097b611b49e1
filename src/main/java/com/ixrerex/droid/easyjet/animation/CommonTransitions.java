/*
 * Plays an entrance animation on a view. After a start delay, the view shrinks from 1.2 to normal
 * scale while its alpha fades from 0 to 1, slowed by a decelerate interpolator. The one-argument
 * overload uses the default delay.
 */
package com.ixrerex.droid.easyjet.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CommonTransitions {

    public static void jumpInFadeInAnimation(View v) {
        jumpInFadeInAnimation(v, initialDelay);
    }

    public static void jumpInFadeInAnimation(View v, long delay) {
        float viewHeight = v.getMeasuredHeight();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(v, "translationY", viewHeight, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.2f, 1f);
        ValueAnimator alphaAnim = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        translationY.setDuration(mediumDuration);
        scaleX.setDuration(shortDuration);
        scaleY.setDuration(shortDuration);
        alphaAnim.setDuration(shortDuration);

        AnimatorSet animSet = new AnimatorSet();
        animSet.setStartDelay(delay);
        animSet.setInterpolator(new DecelerateInterpolator());
        // Scale on both axes and alpha start together, and each runs for shortDuration.
        animSet.play(scaleX).with(scaleY).with(alphaAnim);
        animSet.start();
    }

    /**
     * Delay and duration values are in milliseconds. With these values the default entrance starts
     * 800 ms after the call and finishes 400 ms after that.
     */
    private static final int initialDelay = 800;
    private static final int mediumDuration = 600;
    private static final int shortDuration = 400;
}
