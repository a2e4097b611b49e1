/*
 * A horizontal scroll view that ignores user touch and jumps once to a set offset. Each measure
 * pass starts a 700 ms timer, and the first timer to finish scrolls to initialOffset and sets a
 * flag so that later timers do nothing.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that ignores touch input and scrolls once to an initial offset
 */
public class LockableHorizontalScrollView extends HorizontalScrollView {

    /**
     * Must be set through setInitialOffset before the first timer finishes, or the one-time scroll
     * uses 0.
     */
    private int initialOffset;
    /**
     * Once true, no later timer scrolls again, even though every onMeasure starts a new one.
     */
    private boolean horizontalScrollInitialised = false;

    public LockableHorizontalScrollView(Context context) {
        super(context);
        init(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // apply the initial offset shortly after measuring, only once
        CountDownTimer initialiseFieldTimer = new CountDownTimer(700, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //no-op
            }

            @Override
            public void onFinish() {
                if (!horizontalScrollInitialised) {
                    scrollTo(initialOffset, 0);
                    horizontalScrollInitialised = true;
                }
            }
        };
        initialiseFieldTimer.start();
    }

    /**
     * The scroll offset change when the view is first initiated
     *
     * @param offset The corresponding scroll offset value
     */
    public void setInitialOffset(int offset) {
        initialOffset = offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means touches are neither intercepted nor
        // handled, so the user cannot scroll.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
