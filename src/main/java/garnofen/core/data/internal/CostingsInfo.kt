package garnofen.core.data.internal

import androidx.room.ColumnInfo
import java.io.Serializable

/**
 * The price columns of a stored booking (embedded in bookings).
 */
data class CostingsInfo(
    @ColumnInfo(name = "garnofenCash")
    val isGarnofenCashSpecialOffer: Boolean = false,
    val garnofenCashDiscount: Double? = null,
    val customerCurrency: String? = null,
    val chargeCurrency: String? = null,
    val rentalPrice: Double? = null,
    val totalPrice: Double? = null,
    val totalPaid: Double? = null,
    val outstandingAmount: Double? = null,
    val exchangeRate: Double? = null
) : Serializable {
    // The table has pay-later columns that the generated BookingDao_Impl neither writes nor reads,
    // so these hold what is known in memory only.
    var isPayLater: Boolean? = null
    var payLaterDate: String? = null
    var payLaterPrice: Double? = null
}
