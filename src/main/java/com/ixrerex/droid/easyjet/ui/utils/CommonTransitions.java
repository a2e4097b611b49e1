/*
 * Gives a view an entrance animation in one call: it scales the view from 1.2 down to its normal
 * size on both axes while fading it from transparent to opaque. The three animators run together
 * in one AnimatorSet, which waits for the given delay (800 ms by default) before starting.
 */
package com.ixrerex.droid.easyjet.ui.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class CommonTransitions {
    private final static int INITIAL_DELAY = 800;
    private final static int MEDIUM_DURATION = 600;
    private final static int SHORT_DURATION = 400;

    private CommonTransitions() {
    }

    public static void jumpInFadeInAnimation(final View targetView) {
        jumpInFadeInAnimation(targetView, INITIAL_DELAY);
    }

    public static void jumpInFadeInAnimation(final View targetView, final long startDelay) {
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(targetView, "translationY",
                new float[]{targetView.getMeasuredHeight(), 0});
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(targetView, "scaleX",
                new float[]{1.2f, 1});
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(targetView, "scaleY",
                new float[]{1.2f, 1});
        ValueAnimator alphaAnimation = ObjectAnimator.ofFloat(targetView, "alpha",
                new float[]{0, 1});

        translateAnimation.setDuration(MEDIUM_DURATION);
        scaleXAnimation.setDuration(SHORT_DURATION);
        scaleYAnimation.setDuration(SHORT_DURATION);
        alphaAnimation.setDuration(SHORT_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(startDelay);
        // An interpolator set on the AnimatorSet replaces each child's own, so all three slow down
        // together towards the end of their 400 ms.
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleXAnimation).with(scaleYAnimation).with(alphaAnimation);
        animatorSet.start();
    }

}
