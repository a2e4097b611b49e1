/*
 * Builds the JSON that the Google Pay API expects and turns its answers into GooglePayResponse
 * values. baseCardPaymentMethod describes a card method limited to the given networks and to
 * CRYPTOGRAM_3DS. getPaymentDataRequest adds gateway tokenization, transaction info and merchant
 * info to make a full payment request, while isReadyToPayRequest uses the bare card method for a
 * readiness check. Both write into the single shared baseRequest object. createPaymentsClient
 * picks the Wallet environment and theme, and fromPaymentDataToGooglePayResponse reads the card
 * details and token out of the returned PaymentData.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.content.Context
import garnofen.core.ui.modules.payment.options.googlepay.model.CardNetworkData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.utils.ThemeUtil
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("TooManyFunctions")
internal class GooglePayWrapper @Inject constructor() {

    /**
     * Shared by both request builders, which add their keys to this same object rather than to a
     * copy, so keys put by one call stay on it for the next.
     */
    private val baseRequest =
        JSONObject()
            .apply {
                put("apiVersion", 2)
                put("apiVersionMinor", 0)
            }
    private val allowedCardAuthMethods = JSONArray(listOf("CRYPTOGRAM_3DS"))

    /**
     * Each CardNetworkData contributes only its cardNetwork string to allowedCardNetworks; an
     * empty list gives an empty array.
     */
    private fun baseCardPaymentMethod(cardNetworksData: List<CardNetworkData>): JSONObject {
        val cardNetworks = cardNetworksData.map { it.cardNetwork }

        val parameters =
            JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", JSONArray(cardNetworks))
                put("billingAddressRequired", false)
            }

        return JSONObject()
            .apply {
                put("type", "CARD")
                put("parameters", parameters)
            }
    }

    /**
     * Only the exact string "PRODUCTION" selects the production environment; anything else, such
     * as "production" or "SANDBOX", falls back to the test environment.
     */
    private fun toGoogleEnvironment(environment: String) =
        when(environment) {
            "PRODUCTION" -> WalletConstants.ENVIRONMENT_PRODUCTION
            else -> WalletConstants.ENVIRONMENT_TEST
        }

    fun createPaymentsClient(context: Context, environment: String): PaymentsClient {
        // The sheet's light or dark theme follows the app's mode at the moment the client is
        // created.
        val isDarkTheme = ThemeUtil.isDarkMode(context)

        return Wallet.getPaymentsClient(
            context,
            Wallet.WalletOptions.Builder()
                .setEnvironment(toGoogleEnvironment(environment))
                .setTheme(if (isDarkTheme) (WalletConstants.THEME_DARK) else (WalletConstants.THEME_LIGHT))
                .build(),
        )
    }

    /**
     * Reads paymentMethodData.info.cardDetails, info.cardNetwork, description,
     * tokenizationData.token and tokenizationData.type from the PaymentData JSON. A missing key or
     * malformed JSON throws, and the catch turns any exception into a GooglePayResponseError with
     * code 1 and the exception message, so this method returns a response instead of throwing.
     */
    fun fromPaymentDataToGooglePayResponse(paymentData: PaymentData): GooglePayResponse =
        try {
            val paymentMethodData =
                JSONObject(paymentData.toJson())
                    .getJSONObject("paymentMethodData")
            val cardInfo =
                paymentMethodData
                    .getJSONObject("info")

            val token =
                paymentMethodData
                    .getJSONObject("tokenizationData")

            val cardDetails = cardInfo.getString("cardDetails")
            val cardNetwork = cardInfo.getString("cardNetwork")

            // The card's text for the payment screen (e.g. "Visa •••• 1234").
            val description = paymentMethodData.getString("description")

            val tokenString = token.getString("token")
            val tokenType = token.getString("type")

            GooglePayResponse.GooglePayResponseData(
                gPayCardDetails = cardDetails,
                gPayCardNetwork = cardNetwork,
                description = description,
                token = tokenString,
                tokenType = tokenType,
            )
        } catch (error: Exception) {
            val googlePayError =
                GooglePayResponse.GooglePayResponseError(
                    CT_GOOGLE_PAY_ERROR_PARSING,
                    "Error parsing PaymentData | ${error.message}",
                )

            googlePayError
        }

    /**
     * Assembles a full payment request with one CARD method. Its tokenizationSpecification sends
     * the gateway name and gateway merchant id. The request also carries a FINAL total with
     * country and currency, the merchant's id and name, and no shipping address. The object
     * returned is baseRequest itself.
     */
    fun getPaymentDataRequest(requestData: GooglePayRequestData): JSONObject {
        val jsonParameters =
            JSONObject(
                mapOf(
                    "gateway" to requestData.paymentGatewayData.gateway,
                    "gatewayMerchantId" to requestData.paymentGatewayData.gatewayMerchantId,
                ),
            )

        val tokenizationSpecification =
            JSONObject()
                .apply {
                    put("type", "PAYMENT_GATEWAY")
                    put("parameters", jsonParameters)
                }

        val cardPaymentMethod =
            baseCardPaymentMethod(requestData.allowedCardNetworks)
                .apply { put("tokenizationSpecification", tokenizationSpecification) }

        val transactionInfo =
            JSONObject().apply {
                // The total goes into the JSON as a string, not a number.
                put("totalPrice", requestData.totalPrice.toString())
                put("totalPriceStatus", "FINAL")
                put("countryCode", requestData.countryCode)
                put("currencyCode", requestData.currencyCode)
                put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")
            }

        val merchantInfo =
            JSONObject().apply {
                put("merchantId", requestData.merchantInfo.merchantId)
                put("merchantName", requestData.merchantInfo.merchantName)
            }

        return baseRequest.apply {
            put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
            put("transactionInfo", transactionInfo)
            put("merchantInfo", merchantInfo)
            put("shippingAddressRequired", false)
        }
    }

    /**
     * Returns null instead of throwing when building or parsing the JSON fails with a
     * JSONException.
     */
    fun isReadyToPayRequest(cardNetworksData: List<CardNetworkData>): IsReadyToPayRequest? =
        try {
            val baseCardPaymentMethod =
                baseCardPaymentMethod(cardNetworksData)
            baseRequest.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod))
            val isReadyToPayJson = baseRequest.toString()
            IsReadyToPayRequest.fromJson(isReadyToPayJson)
        } catch (e: JSONException) {
            null
        }

    /**
     * Error codes placed in GooglePayResponseError are 1 for unparsable PaymentData, 2 for a
     * RESULT_OK without payment data and 3 for a RESULT_ERROR without a readable Status. The
     * activity pairs codes 2 and 3 with the RESULT_INTENT and AUTO_RESOLVER messages.
     */
    companion object {

        const val CT_GOOGLE_PAY_ERROR_RESULT_INTENT = 2
        private const val CT_GOOGLE_PAY_ERROR_PARSING = 1
        const val CT_GOOGLE_PAY_ERROR_STATUS_INTENT = 3

        const val GOOGLE_PAY_ERROR_RESULT_INTENT_MESSAGE = "onActivityResult: Intent data is null"
        const val GOOGLE_PAY_ERROR_ON_ACTIVITY_RESULT_MESSAGE =
            "onActivityResult error"
        const val GOOGLE_PAY_ERROR_IS_READY_TO_PAY_UNKNOWN_MESSAGE =
            "isReadyToPay: Unknown error message"
        const val GOOGLE_PAY_ERROR_AUTO_RESOLVER_MESSAGE =
            "onActivityResult: AutoResolveHelper status intent is null"
    }
}
