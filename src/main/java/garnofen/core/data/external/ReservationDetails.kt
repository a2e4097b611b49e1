package garnofen.core.data.external

import android.os.Parcelable
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A booked rental as the SDK hands it to its host: the reservation ids, the driver, both
 * locations and times, the insurance, the price and the car.
 */
@Parcelize
data class ReservationDetails(
    var status: String? = null,
    var resId: String? = null,
    var resuid: String? = null,
    var clientId: String? = null,
    var givenName: String? = null,
    var surname: String? = null,
    var pickUpDateTime: String? = null,
    var returnDateTime: String? = null,
    var pickupLocation: LocationDetails? = null,
    var returnLocation: LocationDetails? = null,
    var insurance: Insurance? = null,
    var rentalInfo: RentalInfo? = null,
    var vehicle: VehicleDetails? = null,
    var custLoyalty: CustLoyalty? = null
) : Parcelable {
    /**
     * The extra supplier benefit codes of the booking, for the SDK's own screens.
     */
    @IgnoredOnParcel
    var supplierBenefitCodesApplied: Set<SupplierBenefitCodeApplied>? = null
}
