/*
 * Builds a window status log line only when invoked: mode 0 reads disabling, 1 resuming and any
 * other value starting, each followed by the window's string form.
 */
package cydalor

import android.view.Window
import kotlin.jvm.internal.Lambda

internal class WindowStateMessage(
  private val window: Window,
  private val mode: Int
) : Function0<String>, Lambda<String>(0) {
  
  override fun invoke(): String {
    return when(this.mode) {
      0 -> "Disabling cydaLor for window " + this.window
      1 -> "Resuming cydaLor for window " + this.window
      else -> {
        "Starting cydaLor for window " + this.window
      }
    }
  }
}
