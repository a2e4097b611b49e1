package garnofen.core.data.external

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The rental's price in the supplier's currency, and in the customer's.
 */
@Parcelize
data class RentalInfo(
    var cost: String? = null,
    var currency: String? = null,
    var customerCost: String? = null,
    var customerCurrency: String? = null
) : Parcelable
