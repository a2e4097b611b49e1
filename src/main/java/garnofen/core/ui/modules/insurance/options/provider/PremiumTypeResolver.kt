/*
 * Chooses a PremiumInsuranceType for the current booking by reading the insurance company short
 * name from SessionData and passing control to a per-provider rule. Each rule reads the passenger
 * country code, and the AWN and AXA rules also read the pickup location country code. Each rule
 * then returns the variant for the first condition that matches.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.data.session.SessionData
import javax.inject.Inject

class PremiumTypeResolver @Inject constructor(
        private val sessionData: SessionData
) {

    /**
     * Any other company name, including null, yields Unknown.
     */
    fun resolve(): PremiumInsuranceType {
        val companyShortName = sessionData.insurance().companyShortName

        return when (companyShortName) {
            PremiumInsuranceType.AWN -> resolveAwn(sessionData)
            PremiumInsuranceType.AXA -> resolveAxa(sessionData)
            PremiumInsuranceType.ALLIANZ_US -> resolveAllianz(sessionData)
            else -> PremiumInsuranceType.Unknown
        }
    }

    /**
     * Only a US passenger country gives AllianzUS; any other country, including null, gives
     * Unknown.
     */
    private fun resolveAllianz(sessionData: SessionData): PremiumInsuranceType {
        val countryCode = sessionData.settings().getPassengerCountryCode(sessionData.passenger())
        return if (countryCode == PremiumInsuranceType.US) {
            PremiumInsuranceType.AllianzType.AllianzUS
        } else {
            PremiumInsuranceType.Unknown
        }
    }

    private fun resolveAwn(sessionData: SessionData): PremiumInsuranceType {
        val passengerCountryCode = sessionData.settings().getPassengerCountryCode(sessionData.passenger())
        val pickupCountryCode = sessionData.rentalCore().mPickupLocation?.countryCode
        val isPickupLocationUS = pickupCountryCode == PremiumInsuranceType.US
        val isPassengerCountryAUS = isPassengerCountryAUSAndNZ(passengerCountryCode)
        val isCdwAwnInsurance = sessionData.insurance().product?.name == PremiumInsuranceType.CDW
        val isExcessAwnInsurance = sessionData.insurance().product?.name == PremiumInsuranceType.EXCESS
        val isPassengerCanadian = passengerCountryCode == PremiumInsuranceType.CANADA

        // Branch order matters. A Canadian passenger with product name EXCESS gets Excess. An AU
        // passenger with no product who picks up in the US fails the first branch and reaches
        // AdditionalCoverUS. A Canadian passenger with no product falls through to Default.
        return when {
            sessionData.insurance().product == null && !isPickupLocationUS && isPassengerCountryAUS -> PremiumInsuranceType.AwnPremiumType.Default
            isExcessAwnInsurance && isPassengerCanadian -> PremiumInsuranceType.AwnPremiumType.Excess
            isCdwAwnInsurance && isPassengerCanadian -> PremiumInsuranceType.AwnPremiumType.Cdw
            isPickupLocationUS && isPassengerCountryAUS -> PremiumInsuranceType.AwnPremiumType.AdditionalCoverUS
            else -> PremiumInsuranceType.AwnPremiumType.Default
        }
    }

    private fun resolveAxa(sessionData: SessionData): PremiumInsuranceType {
        val countryCode = sessionData.settings().getPassengerCountryCode(sessionData.passenger())
        val pickupCountryCode = sessionData.rentalCore().mPickupLocation?.countryCode
        val isPickupLocationUS = pickupCountryCode == PremiumInsuranceType.US


        // The Swiss check runs first, so a CH passenger picking up in the US gets Switzerland, not
        // AdditionalCoverUS.
        return when {
            countryCode == PremiumInsuranceType.SWITZERLAND -> PremiumInsuranceType.AxaPremiumType.Switzerland
            isPickupLocationUS -> PremiumInsuranceType.AxaPremiumType.AdditionalCoverUS
            else -> PremiumInsuranceType.AxaPremiumType.Default
        }
    }

    /**
     * True only for AU or NZ; a null code is not in the list, so it gives false.
     */
    private fun isPassengerCountryAUSAndNZ(countryCode: String?) = countryCode in listOf(PremiumInsuranceType.AU, PremiumInsuranceType.NZ)
}
