package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the Google Pay sheet is opened with: gateway, card networks, merchant and the price due now. */
@Parcelize
data class GooglePayRequestData(
    val paymentGatewayData: PaymentGatewayData,
    val allowedCardNetworks: List<CardNetworkData>,
    val merchantInfo: MerchantInfo,
    val totalPrice: Double,
    val countryCode: String,
    val currencyCode: String,
    val ctSdkEnvironment: String
) : Parcelable
