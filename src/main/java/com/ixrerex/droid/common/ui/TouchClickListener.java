/*
 * Turns raw touch events on a view into click callbacks: a GestureDetector is fed every event, and
 * onClick is called only once it reports a single tap-up, so subclasses can handle the click.
 */
package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import roboguice.util.Ln;

public class TouchClickListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    /**
     * Shared listener whose true tap-up answer makes the detector report the tap as handled.
     */
    private final static GestureDetector.SimpleOnGestureListener singleTapListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

    };

    private final static GestureDetector.SimpleOnGestureListener longPressListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public void onLongPress(MotionEvent e) {
        }

    };

    private final GestureDetector detector;

    public TouchClickListener(Context context) {
        this(context, true, true);
    }

    public TouchClickListener(Context context, boolean singleTap, boolean longPress) {
        // A detector exists only when single taps are requested; without it, onTouch always
        // returns false.
        this.detector = singleTap ? new GestureDetector(context, singleTapListener) : null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Ln.i("touch %d", event.getAction());
        // Returns true only when the detector reports a tap-up and onClick also returns true.
        // Returning false lets the view's own touch handling continue.
        return (detector != null && detector.onTouchEvent(event)) && onClick(v);
    }

    /**
     * Hook for subclasses; the base version declines the click.
     */
    public boolean onClick(View v) {

        return false;
    }

    public boolean onLongClick(View v) {

        return false;
    }

}
