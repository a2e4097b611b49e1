package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The supplier's logo and the one to load when it fails. */
@Parcelize
data class CarBlockDataSupplierLogo(
    val logoUrl: String,
    val fallbackLogoUrl: String?
) : Parcelable
