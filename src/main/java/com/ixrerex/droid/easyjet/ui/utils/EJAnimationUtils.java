/*
 * Builds view-animation sets that slide a view by a quarter of its own height while fading it, and
 * listeners that change a view's visibility when an animation begins. fadeInTranslationAnimation
 * moves the view up into place from 25% below while it goes from transparent to opaque, and
 * fadeOutTranslationAnimation does the reverse. Each call returns new objects, so sets made for
 * different views share no state.
 */
package com.ixrerex.droid.easyjet.ui.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public final class EJAnimationUtils {

    private EJAnimationUtils() {
    }

    /**
     * Every translate here uses RELATIVE_TO_SELF, so this is a fraction of the view's own height:
     * on a 40-pixel view the slide covers 10 pixels.
     */
    private static final float FLOAT_LABEL_ANIMATION_DISTANCE = 0.25f;
    private final static int ANIMATION_DURATION = 500;

    public static AnimationSet fadeInTranslationAnimation() {
        // Passing true makes both child animations share the set's interpolator.
        AnimationSet fadeInAnimation = new AnimationSet(true);
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, FLOAT_LABEL_ANIMATION_DISTANCE,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        anim.setStartOffset(0);
        anim.setDuration(ANIMATION_DURATION);
        // Fill-after keeps the end position and opacity once the animation stops, instead of
        // snapping back.
        anim.setFillAfter(true);
        fadeInAnimation.addAnimation(anim);

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setStartOffset(0);
        animation.setDuration(ANIMATION_DURATION);
        animation.setFillAfter(true);
        fadeInAnimation.addAnimation(animation);
        return fadeInAnimation;
    }

    public static AnimationSet fadeOutTranslationAnimation() {
        AnimationSet fadeOutAnimation = new AnimationSet(true);
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, FLOAT_LABEL_ANIMATION_DISTANCE);
        anim.setStartOffset(0);
        anim.setDuration(ANIMATION_DURATION);
        anim.setFillAfter(true);
        fadeOutAnimation.addAnimation(anim);

        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setStartOffset(0);
        animation.setDuration(ANIMATION_DURATION);
        animation.setFillAfter(true);
        // Because of fill-after, the view stays transparent and shifted after this set ends,
        // although its visibility property is unchanged.
        fadeOutAnimation.addAnimation(animation);
        return fadeOutAnimation;
    }

    public static Animation.AnimationListener viewVisibleAtStartAnimationListener(final View view ) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                // A view that was hidden becomes visible as soon as the animation starts, so its
                // fade-in can be seen.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                /* no-op */
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
                /* no-op */
            }
        };
    }

    public static Animation.AnimationListener viewInvisibleAtStartAnimationListener(final View view) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                // The view is hidden as soon as the animation begins, not when it finishes.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                /* no-op */
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                /* no-op */
            }
        };
    }

}
