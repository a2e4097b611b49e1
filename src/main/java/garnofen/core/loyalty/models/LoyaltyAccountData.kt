package garnofen.core.loyalty.models

/**
 * The customer's loyalty account, as the loyalty account request reads it: the member's surname and
 * the mileage balance with its unit, which the landing's loyalty account banner shows.
 */
class LoyaltyAccountData(
    val userSurname: String? = null,
    val mileageBalance: String? = null,
    val mileageUnit: String? = null
)
