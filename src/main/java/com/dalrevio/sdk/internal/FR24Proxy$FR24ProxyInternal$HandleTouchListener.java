/*
 * Tracks the vertical direction of a drag on the handle through the shared lastY and pulledDown
 * fields, and toggles the cab when the finger is released.
 */
package com.dalrevio.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

class FR24Proxy$FR24ProxyInternal$HandleTouchListener
implements View.OnTouchListener {
    final FR24Proxy$FR24ProxyInternal internal;

    FR24Proxy$FR24ProxyInternal$HandleTouchListener(FR24Proxy$FR24ProxyInternal internal) {
        this.internal = internal;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Other actions are ignored.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.internal.lastY = motionEvent.getRawY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Compares the raw screen Y with the down position, so any move below it counts as
            // pulled down. Only the latest move event decides the direction.
            boolean movedDown = motionEvent.getRawY() - this.internal.lastY > 0.0f;
            this.internal.pulledDown = movedDown;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.internal.lastY = 0.0f;
            // Toggles when the cab is extended and was pulled down, or collapsed and was not
            // pulled down; the other two combinations leave the cab as it is.
            if (this.internal.cabExteneded && this.internal.pulledDown || !this.internal.cabExteneded && !this.internal.pulledDown) {
                this.internal.toggleHandle();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
