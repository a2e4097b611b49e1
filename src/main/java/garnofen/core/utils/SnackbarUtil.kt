package garnofen.core.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The SDK's messages at the bottom of a screen (a connection error, ...).
 */
object SnackbarUtil {

    @JvmStatic
    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
