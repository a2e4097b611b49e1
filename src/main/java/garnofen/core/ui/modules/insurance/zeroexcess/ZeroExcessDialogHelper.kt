package garnofen.core.ui.modules.insurance.zeroexcess

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.utils.CTSettings
import javax.inject.Inject

/**
 * The zero excess upsell: a dialog over the SDK's activity that offers a car's zero excess cover
 * before its details, for a partner whose configuration enables the upsell (enableZeroExcessUpSell).
 */
class ZeroExcessDialogHelper @Inject constructor(
    private val garnofenActivity: GarnofenActivity,
    private val ctSettings: CTSettings
) {

    /**
     * Shows the upsell: its continue button runs [onShowMe] (the cover is shown first), its cancel
     * button [onNoThanks] (the car's details).
     * @return false when it is not shown: the partner does not enable the upsell.
     */
    fun show(
        title: String,
        body: String,
        @DrawableRes icon: Int,
        onShowMe: () -> Unit,
        onNoThanks: () -> Unit
    ): Boolean {
        if (ctSettings.findPartner()?.enableZeroExcessUpSell != true) return false
        AlertDialog.Builder(garnofenActivity)
            .setIcon(icon)
            .setTitle(title)
            .setMessage(body)
            .setCancelable(false)
            .setPositiveButton(garnofenActivity.getString(R.string.CTA_continue)) { _, _ -> onShowMe() }
            .setNegativeButton(garnofenActivity.getString(R.string.CTA_cancel)) { _, _ -> onNoThanks() }
            .show()
        return true
    }
}
