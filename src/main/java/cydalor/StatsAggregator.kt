/*
 * Keeps a running count, minimum, maximum and mean of reported values for each listener. On every
 * value it sends each listener its updated summary, all under the listeners map lock.
 */
package cydalor

import kotlin.math.max
import kotlin.math.min

internal class StatsAggregator : VitalObserver {
  private val listeners = mutableMapOf<VitalListener, VitalSummary>()
  private var lastValue = Double.NaN

  override fun onValue(value: Double) {
    synchronized(listeners) {
      lastValue = value
      for (listener in listeners.keys) {
        notifyListener(listener, value)
      }
    }
  }

  override fun addListener(listener: VitalListener) {
    synchronized(listeners) {
    val lastValue = this.lastValue
    listeners.put(listener, VitalSummary.EMPTY)
    // A listener added after values have arrived is sent the latest one at once; NaN means none
    // has arrived yet.
    if (!lastValue.isNaN()) {
      notifyListener(listener, lastValue)
    }
    }
  }

  override fun removeListener(listener: VitalListener) {
    synchronized(listeners) { listeners.remove(listener) }
  }

  fun notifyListener(listener: VitalListener, value: Double) {
    synchronized(listeners) {
    val oldStats = listeners[listener] ?: VitalSummary.EMPTY

    val count = oldStats.count + 1
    // Incremental mean: with a stored count of 2 and mean of 10, a value of 16 gives a count of 3
    // and a mean of (2 * 10 + 16) / 3 = 12.
    val mean = (oldStats.count * oldStats.mean + value) / count
    val stats =
      VitalSummary(count, min(value, oldStats.min), max(value, oldStats.max), mean)
    listener.onStats(stats)
    synchronized(listeners) { listeners.put(listener, stats) }
    }
  }
}
