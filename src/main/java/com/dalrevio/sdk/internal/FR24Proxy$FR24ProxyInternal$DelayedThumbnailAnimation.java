package com.dalrevio.sdk.internal;

import android.animation.ObjectAnimator;

class FR24Proxy$FR24ProxyInternal$DelayedThumbnailAnimation
implements Runnable {
    final FR24Proxy$FR24ProxyInternal this$0;
    final ObjectAnimator val$animator;

    FR24Proxy$FR24ProxyInternal$DelayedThumbnailAnimation(FR24Proxy$FR24ProxyInternal internal, ObjectAnimator animator) {
        this.this$0 = internal;
        this.val$animator = animator;
    }

    @Override
    public void run() {
        // Shown before the animator starts so the animation is visible from its first frame.
        this.this$0.smallThumbContainer.setVisibility(0);
        this.val$animator.start();
    }
}
