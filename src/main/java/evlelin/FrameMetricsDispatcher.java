/*
 * Fans out one window's frame-metrics callback to a shared list of listeners, and each listener
 * gets the same window, metrics and drop count.
 */
package evlelin;

import android.os.Handler;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;

public final class FrameMetricsDispatcher implements Window.OnFrameMetricsAvailableListener {
    public static Handler handler;
    public final ArrayList listeners;

    public FrameMetricsDispatcher(ArrayList list) {
        listeners = list;
    }

    // Forwards each frame's metrics to every registered listener
    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int dropCountSinceLastInvocation) {
        // Dispatch holds this object's lock, so list changes made under the same lock never
        // interleave with an iteration.
        synchronized(this) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((Window.OnFrameMetricsAvailableListener) iterator.next()).onFrameMetricsAvailable(window, metrics, dropCountSinceLastInvocation);
            }
        }
    }
}
