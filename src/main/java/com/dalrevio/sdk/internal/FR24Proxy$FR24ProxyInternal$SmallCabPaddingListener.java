package com.dalrevio.sdk.internal;

import android.animation.ValueAnimator;

class FR24Proxy$FR24ProxyInternal$SmallCabPaddingListener
implements ValueAnimator.AnimatorUpdateListener {
    final FR24Proxy$FR24ProxyInternal this$0;
    final int val$heightValue;

    FR24Proxy$FR24ProxyInternal$SmallCabPaddingListener(FR24Proxy$FR24ProxyInternal internal, int heightValue) {
        this.this$0 = internal;
        this.val$heightValue = heightValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, fraction 0.5 and height 200 give 100, converted with the screen density.
        float fractionValue = valueAnimator.getAnimatedFraction() * (float)this.val$heightValue;
        this.this$0.googleMap.setPadding(0, 0, 0, ScreenHelpers.dps((int)fractionValue, this.this$0.density));
    }
}
