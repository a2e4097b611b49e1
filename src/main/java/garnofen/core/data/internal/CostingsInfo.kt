package garnofen.core.data.internal

import androidx.room.ColumnInfo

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
)
