/*
 * Builds a payment data request with GooglePayWrapper from a filled GooglePayRequestData and reads
 * the resulting JSON back key by key. The single test checks where each input lands: gateway
 * merchant, card networks, merchant id and name, price, country and currency. It also checks that
 * the first allowed method is a CARD tokenised through a PAYMENT_GATEWAY.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import garnofen.core.ui.modules.payment.options.googlepay.model.CardNetworkData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.MerchantInfo
import garnofen.core.ui.modules.payment.options.googlepay.model.PaymentGatewayData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Google Pay sheet is asked for the amount due now, tokenised through the vendor's gateway,
 * for the card networks the vendor takes.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayWrapperTest {

    @Test
    fun thePaymentRequestCarriesTheGatewayTheNetworksTheMerchantAndTheFinalPrice() {
        // Arguments are positional: gateway merchant id, the networks in order, merchant id and
        // name, a total of 123.5, country, currency, and a last string that no assertion reads.
        val request = GooglePayWrapper().getPaymentDataRequest(
            GooglePayRequestData(
                PaymentGatewayData("vendor-merchant"),
                listOf(CardNetworkData("VISA"), CardNetworkData("MASTERCARD")),
                MerchantInfo("merchant-1", "Rentals"),
                123.5,
                "IE",
                "EUR",
                "TEST"
            )
        )

        // Only the first entry of allowedPaymentMethods is inspected.
        val card = request.getJSONArray("allowedPaymentMethods").getJSONObject(0)
        assertEquals("CARD", card.getString("type"))
        // join on a JSONArray keeps each string's quotes, giving "VISA","MASTERCARD", so the
        // quotes are stripped before comparing; the order follows the input list.
        assertEquals("VISA,MASTERCARD", card.getJSONObject("parameters").getJSONArray("allowedCardNetworks").join(",").replace("\"", ""))
        val gateway = card.getJSONObject("tokenizationSpecification")
        assertEquals("PAYMENT_GATEWAY", gateway.getString("type"))
        // The gateway name is set by the wrapper, not passed in; only gatewayMerchantId comes from
        // PaymentGatewayData.
        assertEquals("cybersource", gateway.getJSONObject("parameters").getString("gateway"))
        assertEquals("vendor-merchant", gateway.getJSONObject("parameters").getString("gatewayMerchantId"))
        val transaction = request.getJSONObject("transactionInfo")
        // The Double 123.5 comes out as the string 123.5, not padded to two decimals, and the
        // price status is FINAL.
        assertEquals("123.5", transaction.getString("totalPrice"))
        assertEquals("FINAL", transaction.getString("totalPriceStatus"))
        assertEquals("IE", transaction.getString("countryCode"))
        assertEquals("EUR", transaction.getString("currencyCode"))
        assertEquals("merchant-1", request.getJSONObject("merchantInfo").getString("merchantId"))
        assertEquals("Rentals", request.getJSONObject("merchantInfo").getString("merchantName"))
    }
}
