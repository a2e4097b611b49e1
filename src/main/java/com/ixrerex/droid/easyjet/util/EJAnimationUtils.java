/*
 * Provides a matched pair of fade-and-slide animation sets for showing and hiding a view, and two
 * listeners that change a view's visibility when an animation starts. Each set runs a vertical
 * translate and an alpha change together over the same duration and holds its final frame. One of
 * the listeners can be attached to set the view's visibility as the motion begins.
 */
package com.ixrerex.droid.easyjet.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class EJAnimationUtils {

    /**
     * Duration in milliseconds, shared by both parts of every set.
     */
    private final static int animationDuration = 500;
    /**
     * Vertical offset as a fraction of the view's own height, because the translations use
     * RELATIVE_TO_SELF. On a 40-pixel-high view, 0.25 gives a 10-pixel slide.
     */
    private final static float floatLabelAnimationDistance = 0.25f;

    /**
     * Animation for making an object fade in whilst simultaneously translating the Y coord
     */
    public static AnimationSet fadeInTranslationAnimation() {

        // Passing true makes the child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        
        // Starts a quarter of the view's height below its laid-out position and slides up into
        // place while the alpha runs from transparent to opaque.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, 
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, EJAnimationUtils.floatLabelAnimationDistance, 
                Animation.RELATIVE_TO_SELF, 0.0f);
        translate.setStartOffset(0);
        translate.setDuration(EJAnimationUtils.animationDuration); 
        // Fill-after keeps the end position once the animation finishes, instead of snapping back
        // to the start.
        translate.setFillAfter(true);
        animationSet.addAnimation(translate);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setStartOffset(0); 
        alphaAnimation.setDuration(EJAnimationUtils.animationDuration);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        
        return animationSet;
    }
    
    /**
     * Animation for making an object fade out whilst simultaneously translating the Y coord
     */
    public static AnimationSet fadeOutTranslationAnimation() {

        AnimationSet animationSet = new AnimationSet(true);

        // Mirror of the fade-in: moves down from its place by a quarter of its height while fading
        // out. With fill-after, the view stays transparent and offset after the animation ends.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, 
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, 
                Animation.RELATIVE_TO_SELF, EJAnimationUtils.floatLabelAnimationDistance);
        translate.setStartOffset(0);
        translate.setDuration(EJAnimationUtils.animationDuration); 
        translate.setFillAfter(true);
        animationSet.addAnimation(translate);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setStartOffset(0);
        alphaAnimation.setDuration(EJAnimationUtils.animationDuration);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }    

    /**
     * AnimationListener which sets the visibility to VISIBLE when the animation starts.  VISIBLE is retained after the animation ends.
     */
    public static Animation.AnimationListener viewVisibleAtStartAnimationListener(final View view) {
            
        return new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            
        };
    }

    /**
     * AnimationListener which sets the visibility to INVISIBLE when the animation starts.  INVISIBLE is retained after the animation ends.
     */
    public static Animation.AnimationListener viewInvisibleAtStartAnimationListener(final View view) {
        
        return new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
            }
        };
    }    
}
