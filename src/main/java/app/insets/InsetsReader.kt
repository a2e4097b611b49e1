package app.insets

import android.content.Context
import android.view.WindowManager
import compat.InsetsCompat

object InsetsReader {

    fun getCurrentInsets(context: Context): InsetsCompat {
        val wm = context.getSystemService(WindowManager::class.java)
        // WindowManager.currentWindowMetrics needs API level 30 or higher.
        val windowInsets = wm.currentWindowMetrics.windowInsets
        return InsetsCompat.toInsetsCompat(windowInsets, null)
    }
}
