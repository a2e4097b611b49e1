/*
 * Holds one sink's frame-rate state, starting at 60 fps, where the interval is 1e9 / 60 truncated
 * to 16666666 ns.
 */
package cydalor

import sdk.SdkInfo
import java.util.concurrent.TimeUnit

internal class FrameStatsState(
  private val vitalObserver: VitalObserver,
) : FrameSink {
  val sdkInfo: SdkInfo = SdkInfo.DEFAULT
  var expectedFps = 60.0
  var frameIntervalNanos = (NANOS_PER_SECOND / expectedFps).toLong()
  var currentFps = 60.0

  private companion object {
    private val NANOS_PER_SECOND =
      TimeUnit.SECONDS.toNanos(1).toDouble()
  }
}
