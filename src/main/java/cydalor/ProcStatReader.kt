/*
 * Reads this process's CPU time from /proc/self/stat and returns null when the file is missing,
 * unreadable or too short, or when the field is not numeric.
 */
package cydalor

import files.canReadSafe
import files.existsSafe
import files.readTextSafe
import logging.Logger2
import java.io.File

internal class ProcStatReader(private val internalLogger: Logger2) : CpuTicksSource {

  override fun readCpuTicks(): Double? {
    var now: Double? = null
    if (statFile.existsSafe(internalLogger) && statFile.canReadSafe(internalLogger)) {
      var statContents = statFile.readTextSafe(Charsets.UTF_8, internalLogger) ?: return null
      val stats = statContents.split(' ')
      if (stats.size > 13) {
        // Index 13 is the fourteenth space-separated field, which in the standard stat layout is
        // user-mode CPU time in clock ticks.
        now = stats[13].toDoubleOrNull()
      }
    }
    return now
  }

  private companion object {
    private val statFile = File("/proc/self/stat")
  }
}
