/*
 * Shows or hides its content with a drop-down animation, either from toggle() or, when
 * reactOnTouch is set, from touches on the box itself. toggle() marks the box as animating, makes
 * it visible and posts startDropdown() 10 ms later. The animation's start and end callbacks then
 * keep the animating flag, flip expanded and notify the ExpandBoxListener. The box also registers
 * as the animation's AlphaListener, and linearAlpha fades the text and backgrounds of its content.
 * A box that starts collapsed is shrunk to height 1 and hidden once it is attached to a window.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixrerex.droid.common.ui.animation.AlphaListener;
import com.ixrerex.droid.common.ui.animation.DropdownAnimation;
import com.ixrerex.droid.common.utils.AttrUtils;

public class ExpandBox extends FrameLayout implements View.OnTouchListener, Animation.AnimationListener, AlphaListener {

    public static final String XMLNS = "http://schemas.android.com/apk/res/com.widget.test";
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the view, and the delayed startDropdown() runs there.
     */
    Handler handler = new Handler();
    /**
     * To indicate if the view is toggling at the moment.
     */
    private boolean animating;
    /**
     * Read once from the layout attributes. onAttachedToWindow uses it to decide whether to start
     * collapsed, whatever toggles happen later.
     */
    private final boolean initiallyExpanded;
    private boolean expanded;
    private final boolean reactOnTouch;
    private DropdownAnimation dropdownAnimation;
    private final boolean fadeOnAnimation;
    private ExpandBoxListener listener;

    public ExpandBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initiallyExpanded = AttrUtils.getHackBAttr(attrs, "expanded", false);
        this.expanded = this.initiallyExpanded;
        this.reactOnTouch = AttrUtils.getHackBAttr(attrs, "reactOnTouch", false);
        this.fadeOnAnimation = AttrUtils.getHackBAttr(attrs, "fadeOnAnimation", false);
        // The box listens to its own touches only when reactOnTouch is set. Every touch event then
        // calls toggle().
        if (reactOnTouch) {
            this.setOnTouchListener(this);
        }
    }

    /**
     * Toggles the view between being expanded and collapsed.
     */
    synchronized public boolean toggle() {
        // A call made while an animation is pending or running is refused and returns false, so
        // the state cannot flip twice. onTouch passes this result on, so only the touch that
        // starts a toggle is consumed.
        if (animating) {
            return false;
        } else {
            // Set here and not only in onAnimationStart, because the animation begins 10 ms later
            // and calls made in between must already be refused.
            animating = true;
            scheduleAnimation();
        }
        return true;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return toggle();
    }

    /**
     * expanded flips only here, so during the animation isExpanded() still reports the state being
     * left. A box that has just collapsed ends up GONE.
     */
    public void onAnimationEnd(Animation animation) {
        Log.d("COMMON:EXPAND_BOX", "Finished animation.");
        animating = false;

        expanded = !expanded;
        if (listener != null) {
            listener.expansionFinished(expanded);
        }
        setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        Log.d("COMMON:EXPAND_BOX", "Starting animation.");
        animating = true;
        if (listener != null) {
            // Passes the target state, which is the negation of expanded because expanded has not
            // flipped yet.
            listener.expansionStarted(!expanded);
        }
    }

    public void setListener(ExpandBoxListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing unless the box has exactly one child. If that child is a ViewGroup, each direct
     * child that is a TextView gets its text and hint colours faded, and each direct child with a
     * background gets that background faded; deeper descendants are left alone. A lone TextView
     * child gets its colours faded but not its background.
     */
    public void linearAlpha(int alpha) {
        if (this.getChildCount() == 1) {
            View child = this.getChildAt(0);
            if (child instanceof ViewGroup) {
                ViewGroup childGroup = (ViewGroup) child;
                for (int i = 0; i < childGroup.getChildCount(); ++i) {
                    View subChild = childGroup.getChildAt(i);
                    if (subChild instanceof TextView) {
                        TextView cast = (TextView) subChild;
                        cast.setTextColor(cast.getTextColors().withAlpha(alpha));
                        cast.setHintTextColor(cast.getHintTextColors().withAlpha(alpha));
                    }
                    if (subChild.getBackground() != null) {
                        subChild.getBackground().setAlpha(alpha);
                    }
                }
            } else if (child instanceof TextView) {
                TextView cast = (TextView) child;
                cast.setTextColor(cast.getTextColors().withAlpha(alpha));
                cast.setHintTextColor(cast.getHintTextColors().withAlpha(alpha));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initiallyExpanded) {
            // Edits the existing layout params in place, so the box must already have them when it
            // is attached.
            this.getLayoutParams().height = 1;
            setVisibility(View.GONE);
        }
    }

    /**
     * To start drop-down animation.
     */
    private void scheduleAnimation() {
        // Shown first so the animation has a visible view to run on. The dropdown itself starts on
        // a later handler message, 10 ms on.
        setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            public void run() {
                startDropdown();
            }
        }, 10);
    }

    /**
     * Start drop down animation.
     */
    private void startDropdown() {
        if (dropdownAnimation == null) {
            // The direction is fixed from expanded when the animation is first built: UP from an
            // expanded box, DOWN from a collapsed one. Later toggles reuse the same instance and
            // call resetDirection instead.
            dropdownAnimation = new DropdownAnimation(this, (expanded ? DropdownAnimation.Direction.UP : DropdownAnimation.Direction.DOWN), fadeOnAnimation);
            dropdownAnimation.setAlphaListener(this);
            dropdownAnimation.setAnimationListener(this);

        } else {
            dropdownAnimation.resetDirection();
        }

        startAnimation(dropdownAnimation);
    }

    /**
     * Zero strength turns off the top fading edge that View would otherwise draw.
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        return 0;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0;
    }

    /**
     * expansionStarted receives the state being entered and expansionFinished the state reached.
     * Both are called from the animation callbacks.
     */
    public interface ExpandBoxListener {

        void expansionFinished(boolean nowExpanded);

        void expansionStarted(boolean toExpand);

    }

}
