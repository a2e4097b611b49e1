package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The price part of a car block, in the terms PriceDisplayFactory takes. */
@Parcelize
data class CarBlockDataPriceDisplay(
    val isDailyPrice: Boolean,
    val totalPrice: String,
    val localisedTotalPriceBeforeDiscount: String,
    val hasDiscount: Boolean,
    val pricePerDay: String?,
    val duration: Int?,
    val isCustomCashTreatment: Boolean
) : Parcelable
