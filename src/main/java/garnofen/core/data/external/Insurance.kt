package garnofen.core.data.external

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The insurance booked with a rental: the base cost in its currency and the cost charged to the
 * customer in theirs.
 */
@Parcelize
data class Insurance(
    var company: String? = null,
    var id: String? = null,
    var cost: Double? = null,
    var currency: String? = null,
    var costCharge: Double? = null,
    var currencyCharge: String? = null,
    var companyPolicyURL: String? = null
) : Parcelable
