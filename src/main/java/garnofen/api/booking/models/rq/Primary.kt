package garnofen.api.booking.models.rq

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder

import java.io.Serializable

/**
 * The driver of a booking request, from the passenger's details: name, phone (with its country
 * code), e-mail, address (country by ISO code), the searching country as citizenship, document,
 * loyalty membership (when the programme takes it) and the supplier benefit codes applied.
 */
class Primary(
    ctPassenger: CTPassenger,
    settings: Settings,
    engineType: String,
    val supplierBenefitsApplied: Set<SupplierBenefitCodeAppliedRQ>?,
    loyaltyRequestBuilder: LoyaltyRequestBuilder
) : Serializable {
    val givename: String? = ctPassenger.name
    val surname: String? = ctPassenger.surname
    val phoneNumber: String? = ctPassenger.phoneWithCountryCode
    val emailAddress: String? = ctPassenger.email
    val addressLine1: String? = ctPassenger.address
    val city: String? = ctPassenger.city
    val postalCode: String? = ctPassenger.postcode
    val stateProv: String? = ctPassenger.stateProv
    val userCountryCode: String? = ctPassenger.countryISO
    val homeCountryCode: String? = settings.country
    val docId: String? = ctPassenger.docId

    private val customerLoyalty = loyaltyRequestBuilder.build()
    val custLoyaltyProgramId: String? = customerLoyalty?.programID
    val custLoyaltyMembershipId: String? = customerLoyalty?.membershipID
}
