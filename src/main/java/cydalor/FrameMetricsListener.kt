/*
 * Copies each frame's FrameMetrics into the owner's shared snapshot, then pushes the refresh rate,
 * and on API 31 and up the frame deadline, into every sink. Which values are copied depends on the
 * owner's reported SDK level, following the API levels at which those FrameMetrics constants were
 * added.
 */
package cydalor

import android.view.FrameMetrics
import android.view.Window

internal class FrameMetricsListener(
  private val owner: FrameStateListener,
) : Window.OnFrameMetricsAvailableListener {

  override fun onFrameMetricsAvailable(
    window: Window,
    metrics: FrameMetrics,
    dropCount: Int
  ) {
    // The snapshot is the same object for every sink and is refilled on each pass, so fields gated
    // by a level the device lacks keep their earlier values.
    for (index in 0 until owner.sinks.size) {
      val sink = owner.sinks[index]
      // Without a display the refresh rate falls back to 60.0.
      val refreshRate = owner.display?.refreshRate?.toDouble() ?: 60.0
      val converted = owner.snapshot
      converted.refreshRate = refreshRate

      val sdkInfo = owner.sdkInfo
      if (sdkInfo.sdkInt >= 24) {
        converted.dropCount = dropCount
        converted.metric0 = metrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION)
        converted.metric1 = metrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION)
        converted.metric2 = metrics.getMetric(FrameMetrics.ANIMATION_DURATION)
        converted.metric3 = metrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION)
        converted.metric4 = metrics.getMetric(FrameMetrics.DRAW_DURATION)
        converted.metric5 = metrics.getMetric(FrameMetrics.SYNC_DURATION)
        converted.metric6 = metrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION)
        converted.metric7 = metrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION)
        converted.metric8 = metrics.getMetric(FrameMetrics.TOTAL_DURATION)
        // FIRST_DRAW_FRAME reads 1 for a window's first drawn frame, so it is stored as a boolean.
        converted.isMetric9One = metrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME) == 1L
      }
      if (sdkInfo.sdkInt >= 26) {
        converted.metric10 = metrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP)
        converted.metric11 = metrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP)
      }
      if (sdkInfo.sdkInt >= 31) {
        converted.metric12 = metrics.getMetric(FrameMetrics.GPU_DURATION)
        converted.metric13 = metrics.getMetric(FrameMetrics.DEADLINE)
      }
      // Each sink must be a FrameStatsState; only currentFps is updated, plus frameIntervalNanos
      // from DEADLINE on API 31 and up.
      sink as FrameStatsState
      sink.currentFps = converted.refreshRate
      if (sink.sdkInfo.sdkInt >= 31) {
        sink.frameIntervalNanos = converted.metric13
      }
    }
  }
}
