/*
 * Turns vendor availability results into a flat list of per-vendor payment types, then derives
 * Google Pay inputs from that list. toPaymentTypesByVendor walks each vendor's OTA payment types
 * and keeps card entries and supported alternative entries, which are GOOGLE_PAY or PAYPAL under
 * type ALTERNATIVE. It does this only for vendors that offer at least one supported alternative.
 * The other two public functions read that list: one maps card codes to Google card network names
 * through a fixed table, the other picks out the Google Pay entry. The object holds no mutable
 * state, so its calls can come in any order.
 */
package garnofen.core.ui.modules.payment.options.mapper

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.OtaPaymentTypes
import garnofen.core.ui.modules.payment.options.googlepay.model.CardNetworkData
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor

object OtaPaymentTypesMapper {

    private const val OTA_CARD_CODE_AMERICAN_EXPRESS = "AX"
    private const val OTA_CARD_CODE_DISCOVER = "DS"
    private const val OTA_CARD_CODE_MASTERCARD = "MC"
    private const val OTA_CARD_CODE_VISA = "VI"

    private const val GOOGLE_CARD_NETWORK_AMERICAN_EXPRESS = "AMEX"
    private const val GOOGLE_CARD_NETWORK_DISCOVER = "DISCOVER"
    private const val GOOGLE_CARD_NETWORK_MASTERCARD = "MASTERCARD"
    private const val GOOGLE_CARD_NETWORK_VISA = "VISA"

    /**
     * Maps OTA card codes to Google card network names; codes missing from this table are dropped
     * by toGoogleCardNetworksData rather than raising an error.
     */
    private val otaPaymentTypeMap = hashMapOf(
        OTA_CARD_CODE_AMERICAN_EXPRESS to GOOGLE_CARD_NETWORK_AMERICAN_EXPRESS,
        OTA_CARD_CODE_DISCOVER to GOOGLE_CARD_NETWORK_DISCOVER,
        OTA_CARD_CODE_MASTERCARD to GOOGLE_CARD_NETWORK_MASTERCARD,
        OTA_CARD_CODE_VISA to GOOGLE_CARD_NETWORK_VISA
    )

    fun toPaymentTypesByVendor(vehVendorAvails: ArrayList<VehVendorAvail>): List<PaymentTypesByVendor> {
        val paymentTypes: MutableList<PaymentTypesByVendor> = mutableListOf()
        vehVendorAvails.forEach { vendorAvail ->
            val otaPaymentTypes = vendorAvail.info?.tpaExtensions?.otaPaymentTypes
            otaPaymentTypes?.let { paymentTypesList ->
                if (paymentTypesList.any { isSupportedAlternativePayment(it.type, it.code) }) {
                    paymentTypesList.forEach { otaPaymentType ->
                        val paymentType: PaymentTypesByVendor =
                            if (otaPaymentType.type.equals("CARD", true)) {
                                PaymentTypesByVendor.CardPaymentType(
                                    vendorCode = vendorAvail.vendor?.code.orEmpty(),
                                    paymentCode = otaPaymentType.code.orEmpty()
                                )
                            } else {
                                // Unsupported alternatives and entries of any other type yield
                                // null and are skipped by return@forEach, which ends only the
                                // current iteration.
                                if (isSupportedAlternativePayment(
                                        otaPaymentType.type,
                                        otaPaymentType.code
                                    )
                                ) {
                                    paymentType(otaPaymentType, vendorAvail.vendor?.code)
                                } else {
                                    null
                                }
                            } ?: return@forEach

                        paymentTypes.add(paymentType)
                    }
                }
            }
        }
        return paymentTypes
    }

    /**
     * A null type or code never matches here, because equals on a nullable String is true only
     * when both sides are null.
     */
    private fun isSupportedAlternativePayment(paymentType: String?, code: String?): Boolean =
        paymentType.equals("ALTERNATIVE", ignoreCase = true) && isSupportedPayment(code)

    private fun isSupportedPayment(code: String?): Boolean =
        code.equals("GOOGLE_PAY", ignoreCase = true) || code.equals("PAYPAL", ignoreCase = true)

    /**
     * Null fields become empty strings; the descriptor is passed by position as the fifth
     * constructor argument.
     */
    private fun paymentType(otaPaymentTypes: OtaPaymentTypes, vendorCode: String?) =
        PaymentTypesByVendor.AlternativePaymentType(
            vendorCode = vendorCode.orEmpty(),
            paymentCode = otaPaymentTypes.code.orEmpty(),
            merchantId = otaPaymentTypes.merchantId.orEmpty(),
            currency = otaPaymentTypes.currency.orEmpty(),
            otaPaymentTypes.descriptor.orEmpty()
        )

    /**
     * Only card entries count, and the lookup is case-sensitive with no de-duplication, so [VI,
     * VI, vi] gives two VISA items and drops "vi".
     */
    fun toGoogleCardNetworksData(paymentTypes: List<PaymentTypesByVendor>): List<CardNetworkData> =
        paymentTypes
            .filterIsInstance<PaymentTypesByVendor.CardPaymentType>()
            .mapNotNull { otaPaymentTypeMap[it.paymentCode] }
            .map { CardNetworkData(cardNetwork = it) }

    /**
     * Unlike the gating checks, this comparison is exact, so "google_pay" is not found; with
     * several vendors the first match in list order wins, and null means none.
     */
    fun toGoogleAlternativePaymentType(paymentTypes: List<PaymentTypesByVendor>): PaymentTypesByVendor.AlternativePaymentType? =
        paymentTypes
            .filterIsInstance<PaymentTypesByVendor.AlternativePaymentType>()
            .find { it.paymentCode == "GOOGLE_PAY" }
}
