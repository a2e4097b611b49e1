/*
 * Animates the map's bottom padding from zero toward a height given in dp, converting each step to
 * pixels with the screen density.
 */
package com.dalrevio.sdk.internal;

import android.animation.ValueAnimator;

class FR24Proxy$FR24ProxyInternal$SmallCabPaddingListener
implements ValueAnimator.AnimatorUpdateListener {
    final FR24Proxy$FR24ProxyInternal internal;
    final int heightValue;

    FR24Proxy$FR24ProxyInternal$SmallCabPaddingListener(FR24Proxy$FR24ProxyInternal internal, int heightValue) {
        this.internal = internal;
        this.heightValue = heightValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Uses the animated fraction rather than the value. At a fraction of 0.5 with a height of
        // 100, the padding is 50 dp before conversion, and the float is truncated to an int.
        float fractionValue = valueAnimator.getAnimatedFraction() * (float)this.heightValue;
        this.internal.googleMap.setPadding(0, 0, 0, ScreenHelpers.dps((int)fractionValue, this.internal.density));
    }
}
