package com.dalrevio.sdk.internal;

class FR24Proxy$FR24ProxyInternal$UpdateRunnable
implements Runnable {
    final FR24Proxy$FR24ProxyInternal this$0;

    FR24Proxy$FR24ProxyInternal$UpdateRunnable(FR24Proxy$FR24ProxyInternal internal) {
        this.this$0 = internal;
    }

    @Override
    public void run() {
        long now = this.this$0.getSystemTimeInMs();
        long deltaTime = now - this.this$0.lastDelta;
        // A refresh runs once 8000 ms pass since the last one, for example lastUpdate 0 and now
        // 8000.
        if (now - this.this$0.lastUpdate >= 8000L) {
            this.this$0.lastUpdate = now;
            this.this$0.updateFlightData();
        } else {
            if (this.this$0.triggerAnimation) {
                this.this$0.animateFlight(deltaTime);
            }
            // lastDelta is not advanced on refresh ticks, so the next delta spans them.
            this.this$0.lastDelta = now;
        }
        // Rescheduling stops once paused or not updating; it restarts only by posting again.
        if (this.this$0.isUpdating && !this.this$0.isPaused) {
            this.this$0.handler.postDelayed(this, 250L);
        }
    }
}
