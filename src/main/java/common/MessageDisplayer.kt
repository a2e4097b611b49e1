package common

import android.widget.Toast
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.ui.utils.safeToast

/** Shows a message to the user from any screen or thread, as a toast over the application. */
object MessageDisplayer {

    enum class MessageType {
        ERROR
    }

    /** Shows the message; a long message stays on screen for the long toast duration. */
    @JvmStatic
    fun show(message: String, type: MessageType, isLong: Boolean) {
        val duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        safeToast(MainApplication.getInstance(), message, duration).show()
    }
}
