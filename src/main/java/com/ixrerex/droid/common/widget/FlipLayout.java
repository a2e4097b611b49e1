package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.ui.animation.Flip3DAnimation;

/**
 * Base Layout to provide a simple flip layout. It's assumed that there's two views with it's
 * respective id's set ({@code R.id.flipFront} and {@code R.id.flipBack}) and the default one
 * must be shown, and hide the other, using {@link View#GONE}.
 */
public class FlipLayout extends FrameLayout {

    public static interface FlipListener {
        public void flipStarted();

        public void flipFinished();
    }

    /**
     * Null means no callbacks are made.
     */
    private FlipListener flipListener;

    /** which side is currently displayed: 0 for the front view, 1 for the back view */
    private int displayedSide;

    private View frontView;
    private View backView;

    public FlipLayout(final Context context) {
        super(context);
    }

    public FlipLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void flip() {
        // Find the center of the container
        final float centerX = getViewWidth() / 2.0f;
        final float centerY = getViewHeight() / 2.0f;
        // First half of a flip: the front turns 0 to 90, the back turns 360 to 270. The second
        // half in SwapViews shows the other side from 270 to 360 or from 90 to 0, so the swap
        // happens while the view is edge-on.
        int subsideFrontStart = displayedSide == 0 ? 0 : 360;
        int screenFrontStart = displayedSide == 0 ? 90 : 270;
        // Create a new 3D rotation with the supplied parameter
        // The animation listener is used to trigger the next animation
        final Flip3DAnimation rotation = new Flip3DAnimation(subsideFrontStart, screenFrontStart, centerX, centerY,
                310.0f, true);
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView());

        runFlipAnimation(rotation);
    }

    public void setFlipListener(FlipListener flipListener) {
        this.flipListener = flipListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The state always starts on the front. checkViewSetup requires the back to be GONE, so
        // this value and the views' visibility agree.
        displayedSide = 0;
        frontView = (View) findViewById(R.id.flipFront);
        backView = (View) findViewById(R.id.flipBack);
        if (!checkViewSetup()) {
            throw new RuntimeException(
                    "Flip Layout must contain views with ids 'com.ixrerex.droid.common.R.flipFront' and "
                            + "'com.ixrerex.droid.common.R.flipBack'. The back view must have visibility set to 'View.GONE'");
        }
        // Keeps drawing caches across animations, so the rotating view need not be redrawn every
        // frame.
        setPersistentDrawingCache(PERSISTENT_ANIMATION_CACHE);
    }

    private float getViewWidth() {
        return displayedSide == 0 ? frontView.getWidth() : backView.getWidth();
    }

    private float getViewHeight() {
        return displayedSide == 0 ? frontView.getHeight() : backView.getHeight();
    }

    private boolean checkViewSetup() {
        return frontView != null && backView != null && backView.getVisibility() == GONE;
    }

    /**
     * This class listens for the end of the first half of the animation. It then posts a new action that effectively
     * swaps the views when the container is rotated 90 degrees and thus invisible.
     * 
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        public void onAnimationStart(final Animation animation) {
            if (flipListener != null) {
                flipListener.flipStarted();
            }
        }

        public void onAnimationEnd(final Animation animation) {
            // Queued with post so the swap and the second animation run after this callback
            // returns.
            post(new SwapViews());
        }

        public void onAnimationRepeat(final Animation animation) {
        }
    }

    /**
     * This class is responsible for swapping the views and start the second half of the animation.
     */
    private final class SwapViews implements Runnable {
        public void run() {
            // Measured before displayedSide is toggled, so the pivot comes from the side that is
            // turning away.
            final float centerX = getViewWidth() / 2.0f;
            final float centerY = getViewHeight() / 2.0f;
            Flip3DAnimation rotation;

            if (displayedSide == 0) {
                frontView.setVisibility(GONE);
                backView.setVisibility(VISIBLE);
                backView.requestFocus();
                rotation = new Flip3DAnimation(270, 360, centerX, centerY, 310.0f, false);
                // Set before runFlipAnimation so the second half runs on the view just made
                // visible.
                displayedSide = 1; // show back view
            } else {
                frontView.setVisibility(VISIBLE);
                backView.setVisibility(GONE);
                frontView.requestFocus();
                rotation = new Flip3DAnimation(90, 0, centerX, centerY, 310.0f, false);
                displayedSide = 0; // show front view
            }

            rotation.setDuration(500);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            rotation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {
                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    if (flipListener != null) {
                        flipListener.flipFinished();
                    }
                }
            });
            runFlipAnimation(rotation);
        }
    }

    /**
     * Always animates the side that displayedSide names.
     */
    private void runFlipAnimation(final Animation rotation) {
        if (displayedSide == 0) {
            frontView.startAnimation(rotation);
        } else {
            backView.startAnimation(rotation);
        }
    }
}
