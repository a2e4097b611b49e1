package garnofen.core.data.internal

import java.io.Serializable

/**
 * The driver columns of a stored booking (embedded in bookings).
 */
data class UserDetails(
    val userName: String? = null,
    val userSurname: String? = null,
    val userEmail: String? = null,
    val userPhone: String? = null,
    val userAddress: String? = null,
    val userCity: String? = null,
    val userPostcode: String? = null,
    val userCountry: String? = null,
    val userFlightNumber: String? = null,
    val userAge: String? = null,
    val userCustLoyaltyMembershipId: String? = null,
    val userCustLoyaltyProgramId: String? = null,
    val userCustLoyaltyPointsEarned: String? = null,
    val userStateProv: String? = null,
    val userDocId: String? = null
) : Serializable
