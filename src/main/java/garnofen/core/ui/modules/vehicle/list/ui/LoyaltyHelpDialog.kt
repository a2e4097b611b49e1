package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import garnofen.core.R

/**
 * The loyalty chip's help: its text in a dialog the user dismisses.
 */
object LoyaltyHelpDialog {
    fun show(context: Context, helpText: String) {
        MaterialAlertDialogBuilder(context, R.style.AlertDialogCustom)
            .setMessage(helpText)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
