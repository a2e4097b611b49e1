/*
 * Builds the insurance options UI model from a list of options, an availability item and an
 * insurance quote response. Amounts are formatted with UnitsConverter, and the injected currency
 * is used whenever a charge lacks one. premiumType decides which option becomes the premium bundle
 * and which UI data class is returned. The bundles are built before that choice, so they are built
 * even when the result is null.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.safeDouble
import javax.inject.Inject
import javax.inject.Named

class InsuranceUIDataMapper @Inject constructor(@Named("Currency") private val defaultCurrency: String) {

    /**
     * Reads the first quote charge typed "daily.price". A null quote, missing extensions or no
     * match all leave the default currency and pass a null amount to safeDouble.
     */
    private fun InsuranceQuoteRS?.dailyPrice(): String {
        val charge = this?.tpaExtensions?.charges?.firstOrNull {
            it.type == "daily.price"
        }
        val value = charge?.amount.safeDouble()
        val currency = charge?.currency ?: defaultCurrency
        return UnitsConverter.doubleToMoney(value, currency)
    }

    /**
     * Formats this option's insuranceAmount, and uses the injected currency when the amount object
     * or its currency is null.
     */
    private fun InsuranceModelData.totalPrice(): String {
        val value = insuranceAmount?.amount
        val currency = insuranceAmount?.currency ?: defaultCurrency
        return UnitsConverter.doubleToMoney(value, currency)
    }

    fun mapToInsuranceUIData(
        insuranceData: List<InsuranceModelData>,
        availabilityItem: AvailabilityItem?,
        insuranceQuoteRS: InsuranceQuoteRS?,
        premiumType: Int
    ): InsuranceUIData? {

        // Both the premium and the limited bundles show the excess from this "policy.limit"
        // charge.
        val charge = insuranceQuoteRS?.tpaExtensions?.charges?.firstOrNull {
            it.type == "policy.limit"
        }
        val selectedInsurance = insuranceData.firstOrNull {
            it.type == premiumType
        }
        val url = selectedInsurance?.actionItems?.firstOrNull {
            it.action == "IPID_LINK"
        }?.url ?: ""

        // Searches only the first data block for the first paragraph with orderId 8 and type
        // SUBFOOTER. Only the premiumType 4 result uses this text; it is empty when nothing
        // matches.
        val totalExcess = insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.paragraph?.firstOrNull {
            it.orderId == 8 && it.type == "SUBFOOTER"
        }?.text ?: ""

        val totalExcessValue: String = charge?.amount.safeDouble().let {
            UnitsConverter.doubleToMoney(it, charge?.currency ?: defaultCurrency)
        }

        // True only when some vehicle charge has this purpose and its inclusion flag converts to
        // true. A null or empty list gives false.
        val hasVehicle: Boolean = availabilityItem?.rentalRate?.vehicleCharges?.takeIf { !it.isNullOrEmpty() }
            ?.any { it.purpose == "602.VCP.X" && it.includedInRate.toBoolean() } ?: false

        val hasThird = availabilityItem?.hasThirdPartyProtection ?: false

        // The selected premium type takes precedence over the fixed ids; unknown ids map to Unit and are left out
        val bundles: List<InsuranceBundle> = insuranceData.map {
            // With premiumType 0, for example, options of type 0 become premium bundles rather
            // than limited ones, and the method then returns null because 0 matches no branch
            // below.
            when (it.type) {
                premiumType -> PremiumInsuranceBundle(
                    excessValue = totalExcessValue,
                    pricePerDay = insuranceQuoteRS.dailyPrice(),
                    totalPrice = it.totalPrice(),
                    iconUrl = it.insuranceDetails?.iconUrl,
                    iconRes = it.insuranceDetails?.iconRes ?: 0
                )
                0 -> LimitedInsuranceBundle(
                    excessValue = totalExcessValue,
                    hasBreakdownAssistance = hasVehicle,
                    hasThirdPartyLiability = hasThird
                )
                2 -> ZeroExcessInsuranceBundle(
                    deposit = it.bundleItems?.firstOrNull {
                        it.type == "DEPOSIT"
                    }?.value ?: "",
                    excessValue = it.bundleItems?.firstOrNull {
                        it.type == "ZERO_EXCESS"
                    }?.value ?: "",
                    totalPrice = it.totalPrice()
                )
                else -> Unit
            }
        }.filterIsInstance<InsuranceBundle>()

        // Types 1 and 3 share one UI data class and differ only in its boolean flag. Type 2 and
        // any other value return null.
        return when (premiumType) {
            1 -> AxaInsuranceUIData(bundles, url, false)
            3 -> AxaInsuranceUIData(bundles, url, true)
            4 -> AwnInsuranceUIData(bundles, totalExcess)
            else -> null
        }
    }
}
