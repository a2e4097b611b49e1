/*
 * Animates the layout weight of a progress bar from one fraction to another, while a plane icon
 * flips with rotationY to face the direction of travel. initWeight must run first; it sets the
 * starting weight from the ratio of icon width to screen width. animateTransition builds a
 * one-second slide animator. When it starts a 200 ms rotation, the slide is handed to that
 * rotation and begins only when the rotation ends. The flags rotationStarted, currentRotation and
 * shouldRestorePlaneIconDirection carry this handoff between listeners. cancelAnimations stops
 * both animators and drops them.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.databinding.PlaneTransitionViewBinding

class CalendarPlaneTransitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: PlaneTransitionViewBinding = PlaneTransitionViewBinding.inflate(LayoutInflater.from(context), this, true)
    val planeIconWidth: ImageView
        get() = binding.transitionPlaneIcon
    var slideAnimator: ValueAnimator? = null
    var rotateObjectAnimator: ObjectAnimator? = null
    var rotationStarted = false
    var currentWeight = 0.0f
    var initialTransitionWeight = 0.0f
    var currentRotation = 0.0f
    var shouldRestorePlaneIconDirection = false

    fun animateTransition(
        beginTransitionAnimationValue: Float,
        endTransitionAnimationValue: Float
    ) {
        shouldRestorePlaneIconDirection = false
        // A target of exactly 0.5 is pushed right by half the initial weight. For example, an
        // initial weight of 0.1 turns 0.5 into 0.55.
        val finalEndTransitionAnimationValue = if (endTransitionAnimationValue == 0.5f) {
            endTransitionAnimationValue + (initialTransitionWeight / 2)
        } else {
            endTransitionAnimationValue
        }
        // Cancel any previous animation
        if (slideAnimator != null && slideAnimator!!.isRunning) {
            slideAnimator!!.cancel()
            animateTransition(currentWeight, endTransitionAnimationValue)
            return
        }

        slideAnimator = ValueAnimator.ofFloat(beginTransitionAnimationValue, finalEndTransitionAnimationValue).apply {
            duration = 1000
            addUpdateListener { updateWeight(it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) { /* no-op */
                }

                // After a backward slide, the icon is turned back to 0 degrees. Passing null means
                // nothing is chained after that rotation.
                override fun onAnimationEnd(animator: Animator) {
                    if (shouldRestorePlaneIconDirection) {
                        animateRotation(null, 0f)
                        shouldRestorePlaneIconDirection = false
                    }
                }

                override fun onAnimationCancel(animator: Animator) { /* no-op */ }
                override fun onAnimationRepeat(animator: Animator) { /* no-op */ }
            })
        }
        // Handle rotation
        if (endTransitionAnimationValue < beginTransitionAnimationValue) {
            shouldRestorePlaneIconDirection = true
            animateRotation(slideAnimator, 180f)
        } else if (currentRotation == 0f) {
            animateRotation(slideAnimator, 0f)
        }

        // rotationStarted is set by the rotation's start listener. When a rotation began above,
        // the slide is left for that rotation's end listener to start.
        if (!rotationStarted) {
            slideAnimator?.start()
        }
    }

    fun initWeight(deviceWidth: Int, planeIconWidth: Int) {
        // Example: a 108 px icon on a 1080 px screen gives a weight of 0.1. A deviceWidth of 0
        // gives an infinite weight.
        currentWeight = planeIconWidth / deviceWidth.toFloat()
        initialTransitionWeight = currentWeight
        binding.progressBar.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = initialTransitionWeight
        }
    }

    private fun animateRotation(nextAnimator: ValueAnimator?, endRotation: Float) {
        // Starts from the icon's present rotationY, so an interrupted flip continues from its
        // current angle.
        currentRotation = binding.transitionPlaneIcon.rotationY
        rotateObjectAnimator =
            ObjectAnimator.ofFloat(binding.transitionPlaneIcon, "rotationY", currentRotation, endRotation).apply {
                duration = 200
                addListener(object : Animator.AnimatorListener {
                    // onAnimationEnd also runs after a cancel. This flag keeps a cancelled
                    // rotation from starting the chained slide.
                    private var cancelled = false

                    override fun onAnimationStart(animator: Animator) { /* no op */
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // rotationStarted is cleared on both normal end and cancel, because
                        // onAnimationEnd follows a cancel too.
                        rotationStarted = false
                        if (!cancelled) {
                            nextAnimator?.start()
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        cancelled = true
                    }

                    override fun onAnimationRepeat(animator: Animator) { /* no op */
                    }
                })
                // Sets rotationStarted when the rotation begins. animateTransition reads this flag
                // to decide whether it must start the slide itself.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        rotationStarted = true
                    }

                    override fun onAnimationEnd(animator: Animator) { /* no op */
                    }

                    override fun onAnimationCancel(animator: Animator) { /* no op */
                    }

                    override fun onAnimationRepeat(animator: Animator) { /* no op */
                    }
                })
                start()
            }
    }

    private fun updateWeight(valueAnimator: ValueAnimator) {
        currentWeight = valueAnimator.animatedValue as Float
        // Each frame assigns a new zero-width LinearLayout params carrying the current weight,
        // which makes the bar lay itself out again at the new share of the row.
        binding.progressBar.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = currentWeight
        }
    }

    fun cancelAnimations() {
        // Both animators are cancelled and set to null, so the next animateTransition finds no
        // running slide and builds a new one.
        slideAnimator?.cancel()
        rotateObjectAnimator?.cancel()
        slideAnimator = null
        rotateObjectAnimator = null
    }
}
