/*
 * Sets the map's bottom padding from an animator's value on each frame, so the visible map area
 * follows the cab extension as it animates.
 */
package com.dalrevio.sdk.internal;

import android.animation.ValueAnimator;

class FR24Proxy$FR24ProxyInternal$CabExtensionPaddingListener
implements ValueAnimator.AnimatorUpdateListener {
    final FR24Proxy$FR24ProxyInternal internal;

    FR24Proxy$FR24ProxyInternal$CabExtensionPaddingListener(FR24Proxy$FR24ProxyInternal internal) {
        this.internal = internal;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, which are passed straight through as padding
        // in pixels; the small-cab listener instead converts dp with ScreenHelpers.dps.
        this.internal.googleMap.setPadding(0, 0, 0, (Integer)valueAnimator.getAnimatedValue());
    }
}
