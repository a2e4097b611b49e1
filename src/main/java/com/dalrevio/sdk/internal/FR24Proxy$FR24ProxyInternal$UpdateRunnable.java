/*
 * Runs one tick of the update loop. If 8 seconds have passed since the last refresh it refreshes
 * the flight data; otherwise it animates the aircraft by the time since the last tick, but only
 * when zoomed in. It then reschedules itself every 250 ms while updating is on and the view is not
 * paused.
 */
package com.dalrevio.sdk.internal;

class FR24Proxy$FR24ProxyInternal$UpdateRunnable
implements Runnable {
    final FR24Proxy$FR24ProxyInternal internal;

    FR24Proxy$FR24ProxyInternal$UpdateRunnable(FR24Proxy$FR24ProxyInternal internal) {
        this.internal = internal;
    }

    @Override
    public void run() {
        long now = this.internal.getSystemTimeInMs();
        long deltaTime = now - this.internal.lastDelta;
        if (now - this.internal.lastUpdate >= 8000L) {
            this.internal.lastUpdate = now;
            this.internal.updateFlightData();
        } else {
            if (this.internal.triggerAnimation) {
                this.internal.animateFlight(deltaTime);
            }
            // lastDelta is not advanced on refresh ticks, so the next animation step covers both
            // intervals. For ticks at 0, 250 (a refresh) and 500, the step at 500 gets a delta of
            // 500.
            this.internal.lastDelta = now;
        }
        if (this.internal.isUpdating && !this.internal.isPaused) {
            this.internal.handler.postDelayed(this, 250L);
        }
    }
}
