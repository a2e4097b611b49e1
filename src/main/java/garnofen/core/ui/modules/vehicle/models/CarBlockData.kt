package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A vehicle card ready to show: the texts, icons and price of one availability item, as
 * CarBlockUseCase builds it and CarBlockViewFull draws it.
 */
@Parcelize
data class CarBlockData(
    val vehicleTitle: String,
    val vehicleSubtitle: String,
    val seatQuantity: String,
    val vehicleTransmission: String,
    val vehicleTransmissionResId: Int,
    val vehicleFuelPolicyItem: CarFeatureItem?,
    val ecoFriendlyOrMileageItem: CarFeatureItem?,
    val pickupText: String,
    val pickupDrawableResId: Int,
    val vehiclePicture: String,
    val customCashTreatmentText: String,
    val specialOfferText: String,
    val vehicleDiscountText: String,
    val carBlockDataPriceDisplay: CarBlockDataPriceDisplay,
    val supplierLogo: CarBlockDataSupplierLogo?,
    val ratingType: String,
    val isEnableSupplierRatings: Boolean,
    val overallReview: Float,
    val loyaltyEnabled: Boolean,
    val carBlockDataLoyalty: CarBlockDataLoyalty,
    val longRangeEVData: LongRangeEVData?
) : Parcelable
