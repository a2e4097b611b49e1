/*
 * Returns the current window's insets as WindowInsetsCompat, read through
 * WindowManager.getCurrentWindowMetrics, which needs API level 30; the !! throws if no
 * WindowManager is returned.
 */
package app.insets

import android.content.Context
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object InsetsReader {

    fun getCurrentInsets(context: Context): WindowInsetsCompat {
        val wm = context.getSystemService(WindowManager::class.java)!!
        val windowInsets = wm.currentWindowMetrics.windowInsets
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null)
    }
}
