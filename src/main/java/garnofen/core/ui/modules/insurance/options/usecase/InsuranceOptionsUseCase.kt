/*
 * Decides which insurance providers to offer and exposes the session's insurance state to the
 * options screen. buildInsuranceBundles combines the company short name, whether the rental item
 * has a zero-excess id, the passenger's country and NoLimitedCoverUseCase into one of several key
 * filters over the injected provider map. Selection changes are passed on to
 * SelectInsuranceUseCase, and the remaining members read or initialise session data.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import javax.inject.Inject

internal class InsuranceOptionsUseCase @Inject constructor(
    private val insuranceProviders: Map<Int, @JvmSuppressWildcards InsuranceProvider>,
    private val sessionData: SessionData,
    private val noLimitedCoverUseCase: NoLimitedCoverUseCase,
    private val selectInsuranceUseCase: SelectInsuranceUseCase,
) {

    /**
     * A missing pickup location or country code gives "", which isUKDisclaimerVisible treats as
     * not "US".
     */
    private fun destinationOrBlank() = sessionData.rentalCore().pickupLocation?.countryCode ?: ""

    private fun isAllianzUSInsuranceType() =
        sessionData.insurance().companyShortName == "MONDIAL" &&
            sessionData.passenger().countryISO == "US"

    fun buildInsuranceBundles(): List<InsuranceProvider> {
        // let is called without a safe call, so a null id yields false, and so does an id of 0.
        val rentalItemType = sessionData.transport().rentalItem()?.zeroExcessId.let {
            it != null && it != 0
        }
        val axaOrAwn = sessionData.insurance().companyShortName in listOf("AXA", "AWN")
        val allianzUs = isAllianzUSInsuranceType()
        // showLimitedCover() decides whether key 7 or key 0 is excluded in the branches below.
        val noLimited = noLimitedCoverUseCase.showLimitedCover()

        // The branches are checked in order and the company check comes first. With keys {0, 2, 7,
        // 9}, no zero-excess id and showLimitedCover() true, keys 2 and 7 are removed, giving the
        // providers for 0 and 9 in reverse map order. When no branch matches, no providers are
        // offered.
        return when {
            axaOrAwn && !rentalItemType && noLimited -> insuranceProviders
                .filterKeys { it !in listOf(2, 7) }.values.toList().reversed()
            axaOrAwn && !rentalItemType && !noLimited -> insuranceProviders
                .filterKeys { it !in listOf(2, 0) }.values.toList()
            axaOrAwn && rentalItemType && noLimited -> insuranceProviders
                .filterKeys { it !in listOf(7) }.values.toList()
            axaOrAwn && rentalItemType && !noLimited -> insuranceProviders
                .filterKeys { it !in listOf(0) }.values.toList()
            // Reached only when the company check failed, so these two branches ignore the
            // zero-excess id.
            allianzUs && noLimited -> insuranceProviders
                .filterKeys { it !in listOf(2, 7) }.values.toList().reversed()
            allianzUs && !noLimited -> insuranceProviders
                .filterKeys { it !in listOf(2, 0) }.values.toList()
            else -> emptyList()
        }
    }

    fun initPremiumInsurance(data: InsuranceQuoteRS) {
        sessionData.insurance().setInsurance(
            data, sessionData.rentalCore().totalDurationsInDays()
        )
    }

    fun insurance() = sessionData.insurance()

    /**
     * Gives 0.0 when there is no rental item or it has no excess amount.
     */
    fun insuranceExcessAmount() = sessionData.transport().rentalItem()?.excessAmount ?: 0.0

    fun insuranceExcessCurrencyCode() = sessionData.transport().rentalItem()?.excessCurrencyCode

    /**
     * An insurance is dynamic if its explained data is available and the company is AWN
     */
    fun isDynamicInsurance() = insurance().let {
        it.explained != null && it.companyShortName == "AWN"
    }

    /**
     * True when the insurance select control has any items
     */
    fun isResidencyProvincesAvailable() = sessionData.insurance().selectControl?.items.isNullOrEmpty().not()

    /**
     * The UK Insurance Terms is displayed only if the passenger is a UK member and
     * destination is not US
     **/
    fun isUKDisclaimerVisible(): Boolean =
        sessionData.passenger().countryISO == "GB" && destinationOrBlank() != "US"

    fun resetPremiumInsurance() = selectInsuranceUseCase.resetPremiumInsurance()

    fun resetZeroExcess() = selectInsuranceUseCase.resetZeroExcess()

    fun setLimitedCover() = selectInsuranceUseCase.setLimitedCover()

    fun setPremiumInsurance() = selectInsuranceUseCase.setPremiumInsurance()

    fun setZeroExcess() = selectInsuranceUseCase.setZeroExcess()
}
