/*
 * Runnable that reveals the small thumbnail container and then starts the given animator, for
 * posting with a delay.
 */
package com.dalrevio.sdk.internal;

import android.animation.ObjectAnimator;
import android.view.View;

class FR24Proxy$FR24ProxyInternal$DelayedThumbnailAnimation
implements Runnable {
    final FR24Proxy$FR24ProxyInternal internal;
    final ObjectAnimator animator;

    FR24Proxy$FR24ProxyInternal$DelayedThumbnailAnimation(FR24Proxy$FR24ProxyInternal internal, ObjectAnimator animator) {
        this.internal = internal;
        this.animator = animator;
    }

    @Override
    public void run() {
        // Visibility is set before the animator starts, so the animation plays on a view that is
        // already shown.
        this.internal.smallThumbContainer.setVisibility(View.VISIBLE);
        this.animator.start();
    }
}
