/*
 * Holds the process-wide tracker in a static field. get returns the installed tracker, or a
 * fallback that only writes to the Ln log when none is set, so callers never need a null check.
 * set installs one tracker directly, or wraps several in a ComplexTracker that passes each call to
 * all of them.
 */
package com.ixrerex.droid.common.stats;

import android.content.Context;

import roboguice.util.Ln;

/**
 * Abstraction for all trackers.
 *
 */
public abstract class Tracker {

    /**
     * Null until set is called, and set back to null by set((Tracker[]) null).
     */
    private static Tracker current;

    /**
     * So clients, aren't required to handle null cases.
     *
     * @return the {@link Tracker} implementation. May be a no-op if there is no current
     *         implementation.
     */
    public static Tracker get() {
        if (current != null) {
            return current;
        }
        return noOpTracker;
    }

    /**
     * A null array clears the tracker, so get falls back to the logging no-op. A single element is
     * stored unwrapped. Zero elements still build a ComplexTracker with an empty array; get then
     * returns it instead of the no-op, and calls on it do nothing.
     */
    public static void set(Tracker... trackers) {
        if (trackers == null) {
            current = null;
        } else if (trackers.length == 1) {
            current = trackers[0];
        } else {
            current = new ComplexTracker(trackers);
        }
    }

    public abstract void trackPageViewStart(Context context, String pageName);

    public abstract void trackPageViewEnd(Context context);

    public abstract void trackEvent(String category, String action, String label, int value);

    /**
     * Records an error for given key.
     */
    public abstract void error(String key, Throwable e);

    public abstract void shutdown();

    /**
     * Calls the trackers in array order. If one throws, the trackers after it do not receive that
     * call.
     */
    private static class ComplexTracker extends Tracker {

        /**
         * Keeps the array passed to set; no copy is made here.
         */
        private final Tracker[] trackers;

        private ComplexTracker(Tracker[] trackers) {
            this.trackers = trackers;
        }

        @Override
        public void trackPageViewStart(Context context, String pageName) {
            for (Tracker tracker : trackers) {
                tracker.trackPageViewStart(context, pageName);
            }
        }

        @Override
        public void trackPageViewEnd(Context context) {
            for (Tracker tracker : trackers) {
                tracker.trackPageViewEnd(context);
            }
        }

        @Override
        public void trackEvent(String category, String action, String label, int value) {
            for (Tracker tracker : trackers) {
                tracker.trackEvent(category, action, label, value);
            }
        }

        @Override
        public void error(String key, Throwable e) {
            for (Tracker tracker : trackers) {
                tracker.error(key, e);
            }
        }

        @Override
        public void shutdown() {
            for (Tracker tracker : trackers) {
                tracker.shutdown();
            }
        }
    }

    /**
     * Used only by get when current is null. Nothing is sent anywhere; calls only produce log
     * lines.
     */
    private static Tracker noOpTracker = new Tracker() {
        @Override
        public void trackPageViewStart(Context context, String key) {
            Ln.i("trackPageViewStart=%s", key);
        }

        @Override
        public void trackPageViewEnd(Context context) {
            Ln.i("trackPageViewEnd=%s");
        }

        @Override
        public void error(String key, Throwable e) {
            Ln.e("error '" + key + "'", e);
        }

        @Override
        public void trackEvent(String category, String action, String label, int value) {
            Ln.i("trackEvent=%s,%s,%s,%d", category, action, label, value);
        }

        @Override
        public void shutdown() {
            // Do nothing
        }
    };
}
