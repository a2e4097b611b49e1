package garnofen.core.loyalty.mapper

import garnofen.api.ota.common.loyalty.CustomerLoyaltyDetails
import garnofen.core.data.session.SessionData

import javax.inject.Inject

/**
 * The customer's loyalty membership as the requests carry it: the programme of the SDK's loyalty
 * settings and the passenger's membership id, or null when the programme is off or the id is
 * missing or not one the programme accepts.
 */
class LoyaltyRequestBuilder @Inject constructor(private val sessionData: SessionData) {

    fun build(): CustomerLoyaltyDetails? {
        val loyalty = sessionData.loyalty()
        val membershipId = sessionData.passenger().custLoyaltyMembershipId
        return if (loyalty.isLoyaltyAvailable() && !membershipId.isNullOrEmpty() && loyalty.isMembershipIdValid(membershipId)) {
            CustomerLoyaltyDetails(loyalty.programId(), membershipId)
        } else {
            null
        }
    }
}
